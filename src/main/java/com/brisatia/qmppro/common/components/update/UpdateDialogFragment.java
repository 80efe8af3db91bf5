/*
 * Shows an update prompt built from the UpdateAppBean in its arguments. The update button either
 * installs an APK that is already downloaded or binds DownloadService and starts a download. The
 * order is: onCreate stores the activity, onCreateView binds the views, and onActivityCreated
 * reads the bean in initData. A click then checks the storage permission before installApp runs.
 * Download events come back through a DownloadCallback: in constrained mode it updates the button
 * text, otherwise it closes the dialog. The constraint flag decides whether the dialog hides its
 * close control and whether it stays open through download and install.
 */
package com.brisatia.qmppro.common.components.update;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.application.BaseApplication;
import com.brisatia.qmppro.common.components.update.service.DownloadService;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.AppUpdateUtils;

import java.io.File;
import java.util.Objects;

public class UpdateDialogFragment extends DialogFragment {


    /**
     * Shown as the rationale before the permission is requested again, and again when the
     * permission is refused.
     */
    public static final String TIPS = "请授权访问存储空间权限，否则App无法更新";

    /**
     * 监听用户点击事件
     */
    private IUpdateDialogFragmentListener mUpdateDialogFragmentListener;

    /**
     * dismiss监听
     */
    private IUpdateDialogFragmentDismissListener mUpdateDialogFragmentDismissListener;

    /**
     * 绑定view
     */
    private Unbinder mUnbinder;

    @BindView(R.id.update_dialog_version)
    AppCompatTextView update_dialog_version;
    @BindView(R.id.update_dialog_info)
    AppCompatTextView update_dialog_info;
    @BindView(R.id.update_dialog_update)
    AppCompatTextView update_dialog_update;
    @BindView(R.id.close)
    Group close;

    @BindString(R.string.update_app_update)
    String updateString;
    @BindString(R.string.update_app_install)
    String installString;

    /**
     * 添加监听
     */
    public UpdateDialogFragment setUpdateDialogFragmentListener(IUpdateDialogFragmentListener updateDialogFragmentListener) {
        mUpdateDialogFragmentListener = updateDialogFragmentListener;
        return this;
    }

    public UpdateDialogFragment setUpdateDialogFragmentDismissListener(IUpdateDialogFragmentDismissListener dismissListener) {
        mUpdateDialogFragmentDismissListener = dismissListener;
        return this;
    }

    /**
     * A null bundle leaves the fragment without arguments, and requireArguments in initData then
     * throws.
     */
    public static UpdateDialogFragment newInstance(Bundle bundle) {
        UpdateDialogFragment updateDialogFragment = new UpdateDialogFragment();
        if (bundle != null) {
            updateDialogFragment.setArguments(bundle);
        }
        return updateDialogFragment;
    }

    private UpdateAppBean mUpdateApp;
    private Activity mActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.UpdateAppDialog);
        // Stored for the permission checks in onUpdateClick and for the toasts in the download
        // callback.
        mActivity = getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        assert dialog != null;
        dialog.setCanceledOnTouchOutside(false);
        // Once the bean is loaded, the back key is consumed and sends the user to the home screen
        // instead of closing the dialog, whether or not the update is constrained.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            //监听返回键
            if (keyCode == KeyEvent.KEYCODE_BACK && mUpdateApp != null) {
                startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
                return true;
            }
            return false;
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The dialog is 72% of the screen width; for example, a 1080 px wide screen gives
            // 777.6, truncated to 777 px.
            attributes.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.72f);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.update_app_dialog, container);
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * 初始化界面数据
     */
    private void initData() {
        // The assignment inside the condition also fills mUpdateApp, which installApp, onDismiss
        // and the download callbacks read later. The button shows the install text instead of the
        // update text when AppUpdateUtils reports the APK as already downloaded.
        if ((mUpdateApp = (UpdateAppBean) Objects.requireNonNull(requireArguments()).getSerializable(UpdateAppManager.INTENT_KEY)) != null) {
            update_dialog_version.setText("V" + mUpdateApp.getNewVersion());
            update_dialog_info.setText(mUpdateApp.getContent());
            close.setVisibility(mUpdateApp.isConstraint() ? View.INVISIBLE : View.VISIBLE);
            update_dialog_update.setText(AppUpdateUtils.appIsDownloaded(getContext(), mUpdateApp) ? installString : updateString);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including the close button, install, download finish and
        // download error; mUpdateApp is null if initData never ran.
        if (mUpdateDialogFragmentDismissListener != null) {
            mUpdateDialogFragmentDismissListener.onUpdateDialogDismiss(mUpdateApp);
        }
    }

    /**
     * As soon as the binding from downloadApp connects, the download starts with the service's
     * binder; disconnection is ignored.
     */
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            startDownloadApp((DownloadService.DownloadBinder) service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @OnClick(R.id.update_dialog_update)
    void onUpdateClick() {
        // When a rationale is due, the toast is shown before the request is made again. Request
        // code 1 must match onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(getActivity(), TIPS, Toast.LENGTH_LONG).show();
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            installApp();
        }

    }

    /**
     * The cancel listener is called first, and then dismiss() triggers onDismiss, so a close tap
     * reaches both listeners.
     */
    @OnClick(R.id.update_dialog_close)
    void onCloseClick() {
        if (mUpdateDialogFragmentListener != null) {
            mUpdateDialogFragmentListener.onUpdateNotifyDialogCancel(mUpdateApp);
        }
        dismiss();
    }

    /**
     * Does nothing until startDownloadApp has stored a binder.
     */
    public void cancelDownloadService() {
        if (mDownloadBinder != null) {
            mDownloadBinder.stop("取消下载");
        }
    }

    /**
     * 安装或者下载
     */
    private void installApp() {
        // Outside constrained mode the dialog closes right after install or download begins. In
        // constrained mode it stays open for the progress text and the install step.
        if (AppUpdateUtils.appIsDownloaded(getContext(), mUpdateApp)) {
            AppUpdateUtils.installApp(this, AppUpdateUtils.getAppFile(getContext(), mUpdateApp));
            if (!mUpdateApp.isConstraint())
                dismiss();
        } else {
            downloadApp();
            if (!mUpdateApp.isConstraint())
                dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 from onUpdateClick is handled. A grant continues with installApp; a
        // denial or an empty result shows TIPS and closes the dialog, even in constrained mode.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                installApp();
            } else {
                Toast.makeText(getActivity(), TIPS, Toast.LENGTH_LONG).show();
                dismiss();
            }
        }
    }

    private DownloadService.DownloadBinder mDownloadBinder;

    private void downloadApp() {
        // Binds with the application context rather than the fragment's activity; the download
        // itself starts when conn reports the connection.
        DownloadService.bindService(BaseApplication.getApplication().getApplicationContext(), conn);
    }

    private void startDownloadApp(DownloadService.DownloadBinder downloadBinder) {
        // Without a bean, nothing starts and no binder is kept, so cancelDownloadService stays a
        // no-op.
        if (mUpdateApp != null) {
            mDownloadBinder = downloadBinder;
            downloadBinder.start(BaseApplication.getApplication().getApplicationContext(), mUpdateApp, new DownloadService.DownloadCallback() {
                @Override
                public void onStart() {
                    // Each callback checks isRemoving before touching the dialog. The
                    // background-download toast appears only when the update is not constrained.
                    if (!isRemoving()) {
                        if (!mUpdateApp.isConstraint()) {
                            Toast.makeText(mActivity, "后台下载中，请稍后...", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onProgress(float progress, long total) {
                    if (!isRemoving() && mUpdateApp.isConstraint()) {
                        // A zero total is mapped to 0 of 1 so that the division below cannot be by
                        // zero. For example, progress 512 of total 2048 gives 512*100/2048 = 25,
                        // shown as "25%".
                        if (total == 0) {
                            progress = 0;
                            total = 1;
                        }
                        final float progressValue = progress;
                        final long totalValue = total;
                        // Posting to the button runs the text change on the UI thread, whichever
                        // thread calls onProgress.
                        update_dialog_update.post(() -> update_dialog_update.setText((int) (progressValue * 100 / totalValue) + "%"));
                    }
                }

                @Override
                public void setMax(long total) {
                }

                @Override
                public boolean onFinish(File file) {
                    // A constrained dialog switches the button to the install text and stays open;
                    // otherwise the dialog closes with state loss allowed. True is always returned
                    // to the service.
                    if (!isRemoving()) {
                        if (mUpdateApp.isConstraint()) {
                            update_dialog_update.post(() -> update_dialog_update.setText(installString));
                        } else {
                            dismissAllowingStateLoss();
                        }
                    }
                    return true;
                }

                @Override
                public void onError(String msg) {
                    if (!isRemoving()) {
                        dismissAllowingStateLoss();
                    }
                }

                // Closes only a non-constrained dialog, and always returns false to the service.
                @Override
                public boolean onInstallAppAndAppOnForeground(File file) {
                    if (!mUpdateApp.isConstraint()) {
                        dismiss();
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When request code 99 returns RESULT_CANCELED and the update is constrained, installation
        // starts again if the APK is on disk; in every other case nothing happens.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 99) {
            // 如果弹窗是约束不能取消更新，进行二次校验
            if (mUpdateApp.isConstraint()) {
                if (AppUpdateUtils.appIsDownloaded(getContext(), mUpdateApp)) {
                    AppUpdateUtils.installApp(this, AppUpdateUtils.getAppFile(getContext(), mUpdateApp));
                }
            }
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // When the manager has saved its state or is destroyed, the dialog is not shown, which
        // avoids the state-loss exception from committing the show. In that case
        // cancel_update_time is reset to 0.
        if (manager.isStateSaved()) {
            SharedPreferencesData.getSharedPreferencesData().putData("cancel_update_time", 0);
            return;
        }
        if (Build.VERSION.SDK_INT > 16) {
            if (manager.isDestroyed()) {
                SharedPreferencesData.getSharedPreferencesData().putData("cancel_update_time", 0);
                return;
            }
        }
        super.show(manager, tag);
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets the bound view fields to null, so anything that touches them after this
        // point sees null.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
