/*
 * Base activity that the app's screens extend. It fixes portrait orientation, registers with the
 * app event bus from resume until stop, and listens for screenshots between resume and pause.
 * Fragment navigation is forwarded to a SupportActivityDelegate. Shared helpers cover the soft
 * keyboard, a popup menu, loading and progress dialogs, and web view settings. Server error codes
 * become dialogs: expired or other-device sessions clear stored preferences and lead to login,
 * while lockout dialogs share one slot and send "contact" taps through a login check before
 * opening customer service.
 */
package com.brisatia.qmppro.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.noober.background.BackgroundLibrary;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.execption.AnnotationException;
import com.brisatia.qmppro.aop.execption.NoInitException;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.aop.lib_login.core.ILogin;
import com.brisatia.qmppro.aop.lib_login.core.LoginAssistant;
import com.brisatia.qmppro.aop.lib_login.core.LoginFilterAspect;
import com.brisatia.qmppro.common.application.BaseApplication;
import com.brisatia.qmppro.common.bean.response.ErrorData;
import com.brisatia.qmppro.common.components.view.LoadingView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.BitmapUtils;
import com.brisatia.qmppro.common.utils.DensityUtils;
import com.brisatia.qmppro.common.utils.LogUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.ScreenShotListenManager;
import com.brisatia.qmppro.common.utils.SystemUtil;
import com.brisatia.qmppro.net.ErrorDialogManager;
import com.brisatia.qmppro.ui.apply_try.ApplyTryActivity;
import com.brisatia.qmppro.ui.customer_service.CustomerServiceActivity;
import com.brisatia.qmppro.ui.large_image.LargeImageActivity;
import com.brisatia.qmppro.ui.main.MainActivity;
import com.brisatia.qmppro.ui.message.MessageActivity;
import com.brisatia.qmppro.ui.person_identity.PersonIdentityActivity;
import com.brisatia.qmppro.ui.phone_login.PhoneLoginActivity;

import java.io.FileOutputStream;
import java.lang.reflect.Method;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseAppCompatActivity extends AppCompatActivity implements ISupportActivity {
    /**
     * Built on first use by showOffSiteDialog and reused after that; mExpiredDialog below works
     * the same way.
     */
    private MaterialDialog mOffSiteDialog;
    private MaterialDialog mExpiredDialog;
    protected ImmersionBar mImmersionBar;
    /**
     * Keeps start and stop of the screenshot listener paired, so repeated onResume calls register
     * only once and onPause stops only what was started.
     */
    private boolean isHasScreenShotListener;
    /**
     * Created lazily by showLoading and then reused for the life of the activity.
     */
    private LoadingView mLoadingView;
    /**
     * Read once in onCreate, so a subclass must set it (or call setSetOrientation) before
     * super.onCreate for a change to take effect.
     */
    public boolean isSetOrientation = true;
    /**
     * hideProgress sets this to null after dismissing, so each showProgress after a hide builds a
     * fresh dialog.
     */
    private Dialog mProgressDialog;
    /**
     * Created in onCreate; started and stopped by startScreenShotListen and stopScreenShotListen,
     * and also used by showScreenShotImage to build the bitmap.
     */
    private ScreenShotListenManager screenShotListenManager;

    static {
        // This must run before anything reads unusualToServiceJoinPoint. Vector-from-resources
        // support is switched on once per process, before any activity inflates a layout.
        initJoinPoints();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Every ISupportActivity method in this class forwards here; its onCreate and onDestroy are
     * called from the matching lifecycle methods below.
     */
    SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);
    private AlertDialog mVipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so it is in place before the activity or any subclass
        // inflates a layout.
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
        mDelegate.onCreate(savedInstanceState);
        // requestWindowFeature has to come before content is set; subclasses set their content
        // after calling super.onCreate, so the order holds.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (isSetOrientation) {
            // 固定竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        LogUtils.trace(this);
        // Only creates the manager; it does not listen until onResume calls startScreenShotListen.
        screenShotListenManager = ScreenShotListenManager.newInstance(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存实例状态
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.trace(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.trace(this);
        // onResume runs each time the screen returns, and EventBus rejects a second registration
        // of the same subscriber, so the check is needed.
        if (!AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().register(this);
        }

        // Hook that runs on every resume; subclasses override it to fill the popup menu through
        // getPopMenu and setPopMenuItem.
        setPopMenu();
        startScreenShotListen();
    }

    protected void setPopMenu() {
    }
    public void checkClipData() {
    }

    @Override
    protected void onNewIntent(Intent nowIntent) {
        super.onNewIntent(nowIntent);
        // Without this, getIntent() would keep returning the intent that first launched the
        // activity rather than the newest one.
        setIntent(nowIntent);
    }

    @Override
    protected void onPause() {
        LogUtils.trace(this);
        // Stops before super.onPause, so no screenshot callback can open LargeImageActivity once
        // this screen has left the foreground.
        stopScreenShotListen();
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.trace(this);
        // Any progress dialog is closed and released when the screen stops. After unregistering,
        // onProgress receives no events until the next onResume.
        hideProgress();
        if (AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().unregister(this);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Dismisses the dialog but leaves mProgressDialog set, unlike hideProgress, which also
        // clears the field.
        if (mProgressDialog != null && mProgressDialog.isShowing()) //关闭当前的请求进度
            mProgressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.trace(this);
        // Lets the fragment delegate release its state after the activity's own teardown.
        mDelegate.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Both keys are consumed here and never reach the system handler. Back goes through
        // onBackPressed, so the fragments and the delegate handle it before the activity closes.
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            try {
                // Opens the launcher by sending a MAIN/HOME intent from a new task; a
                // NullPointerException on start is swallowed and the key still counts as handled.
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory("android.intent.category.HOME");
                startActivity(intent);
            } catch (NullPointerException e) {
            }
            //注意此处直接返回true，那么系统就不会处理这个按键事件了
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
            //注意此处直接返回true，那么系统就不会处理这个按键事件了
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public ExtraTransaction extraTransaction() {
        return mDelegate.extraTransaction();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.onCreateFragmentAnimator();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, a tap outside the focused EditText hides the keyboard. Down events then
        // go straight to super and skip the delegate. Every other event is offered to the delegate
        // first, and views never see it if the delegate returns true.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (mDelegate.dispatchTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // Back handling is left entirely to the fragment delegate; super.onBackPressed is not
        // called here.
        mDelegate.onBackPressed();
    }

    @Override
    public void onBackPressedSupport() {
        mDelegate.onBackPressedSupport();
    }

    /**
     * 加载根Fragment, 即Activity内的第一个Fragment 或 Fragment内的第一个子Fragment
     *
     * @param containerId 容器id
     * @param toFragment  目标Fragment
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        mDelegate.loadRootFragment(containerId, toFragment);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBack, boolean allowAnim) {
        mDelegate.loadRootFragment(containerId, toFragment, addToBack, allowAnim);
    }

    /**
     * showPosition indexes toFragments and picks the one that starts visible; the others are
     * loaded into the same container.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        mDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    /**
     * 启动目标Fragment
     *
     * @param targetFragment 目标Fragment
     */
    public void start(ISupportFragment targetFragment) {
        mDelegate.start(targetFragment);
    }

    /**
     * 启动目标Fragment
     * <p>
     * 可设置Fragment的启动模式--> launchMode
     *
     * @param targetFragment 目标Fragment
     * @param launchMode     启动模式:
     *                       1. SingleTask/SingleTop: 栈内复用(只会存在一个)
     *                       2. Standard: 创建新的实例
     */
    public void start(ISupportFragment targetFragment, int launchMode) {
        mDelegate.start(targetFragment, launchMode);
    }

    public void startForResult(ISupportFragment targetFragment, int requestCode) {
        mDelegate.startForResult(targetFragment, requestCode);
    }

    /**
     * start to TargetFragment and Pop Self
     *
     * @param targetFragment 目标fragment
     */
    public void startWithPop(ISupportFragment targetFragment) {
        mDelegate.startWithPop(targetFragment);
    }

    public void replaceFragment(ISupportFragment targetFragment, boolean addToBackStack) {
        mDelegate.replaceFragment(targetFragment, addToBackStack);
    }

    public void pop() {
        mDelegate.pop();
    }


    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, popAnim);
    }

    public ISupportFragment getTopFragment() {
        // Reads the top fragment straight from the support fragment manager rather than through
        // mDelegate.
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        // Searches this activity's support fragment manager for the first fragment of the given
        // class.
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mDelegate.setFragmentAnimator(fragmentAnimator);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        mDelegate.showHideFragment(showFragment);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        mDelegate.showHideFragment(showFragment, hideFragment);
    }

    @Override
    public void post(Runnable runnable) {
    }

    /**
     * @Description: 使用 immersionBar
     */
    protected void setImmerseLayout() {
        // Not called from onCreate; a subclass calls it to opt in. The configured bar is kept in
        // mImmersionBar so subclasses can change it later.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .statusBarColor(R.color.common_bg_color)     //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .autoNavigationBarDarkModeEnable(true, 0.2f) // 此处使用底部导航栏颜色自动变色功能！并且指定黑白切换的阈值，默认状态栏黑白切换的总开关要打开
                .fitsSystemWindows(true)
                .navigationBarWithKitkatEnable(true) //是否可以修改安卓4.4和emui3.1手机导航栏颜色，默认为true
                .navigationBarWithEMUI3Enable(true) //是否可以修改EMUI3，默认为true
                .keyboardEnable(true)  //解决软键盘与底部输入框冲突问题，默认为false
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setOnKeyboardListener(new OnKeyboardListener() {    //软键盘监听回调
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                    }
                })
                .init();
    }

    /**
     * Enables JavaScript, DOM storage, zoom and network images on the given WebView. The user
     * agent keeps its default text, with "; qmp_android" added to the end.
     */
    public void initWebSetting(WebView myWebView) {
        WebSettings settings = myWebView.getSettings();
        settings.setDomStorageEnabled(true);//缓存设置
        settings.setJavaScriptEnabled(true); // 设置js可用
        settings.setSupportZoom(true); //支持缩放
        settings.setBlockNetworkImage(false);//同步加载图片
        // 允许加载http和https混合的页面
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置图片的展示样式
        settings.setLoadWithOverviewMode(true); //自适应手机屏幕
        settings.setUserAgentString(settings.getUserAgentString() + "; qmp_android");//设置useragent
    }

    /**
     * Returns true only when the focused view is an EditText and the tap is outside its window
     * bounds; the et_sendmessage field never hides the keyboard. Example: an EditText at left 100,
     * top 400, size 300x80 gives right 400 and bottom 480; a tap at (250, 450) returns false, and
     * a tap at (250, 500) returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v.getId() == R.id.et_sendmessage)) {
            //点击的是输入框区域，保留点击EditText的事件
            return false;
        } else if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a tap exactly on an edge, such as y == 480 in the
            // example above, counts as outside.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    protected void showInput(final View v) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Shows the keyboard for the given view with SHOW_FORCED; the no-argument showInput
            // below toggles instead, so it hides a keyboard that is already open.
            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        }
    }

    public void showInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideInput(View view) {
        // Nothing is done for a null view, since its window token is needed to hide the keyboard.
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 手机是否开启网络
     */
    public static boolean isNetworkAvailable(Context context) {
        // Returns true only when an active network exists, reports isConnected, and is in the
        // CONNECTED state; if any of these fails, or there is no connectivity service, it returns
        // false.
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    public void showLoading() {
        // One LoadingView per activity, reused by each show.
        if (mLoadingView == null) {
            mLoadingView = new LoadingView(this);
        }
        mLoadingView.show();
    }

    public void dismissLoading() {
        // Safe to call when nothing was ever shown: it returns without effect if the view is null
        // or already hidden.
        if (mLoadingView != null && mLoadingView.isShowing()) {
            mLoadingView.dismiss();
        }
    }

    /**
     * Built lazily by getPopMenu; setPopMenuItem reads it directly, so getPopMenu must run before
     * setPopMenuItem.
     */
    private PopupWindow popmenu;

    public PopupWindow getPopMenu() {
        if (popmenu == null) {
            // Inflated with no parent, so the popup's WRAP_CONTENT size, not a container, decides
            // the layout.
            LinearLayout mMenuView = (LinearLayout) getLayoutInflater().inflate(R.layout.ll_pop_menu, null);
            //创建PopupWindow对象，宽高自适应
            popmenu = new PopupWindow(mMenuView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            //设置可获取焦点
            popmenu.setFocusable(true);
            //设置背景，才有边界动画，无意义的背景也可以
            popmenu.setBackgroundDrawable(new BitmapDrawable());
            //关闭时恢复背景透明度
            popmenu.setOnDismissListener(() -> backgroundAlpha(1f));
        }
        return popmenu;
    }

    protected View setPopMenuItem(int tvid, View.OnClickListener listener) {
        // Looks the item up in the popup's content view, makes it visible and attaches the
        // listener; throws if getPopMenu has not built the popup yet.
        View view = popmenu.getContentView().findViewById(tvid);
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(listener);
        return view;
    }

    /**
     * Sets the whole window's alpha and dim flag; 1f makes it fully opaque again, which both
     * showPopMenu and the popup's dismiss listener use.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void showPopMenu(View targetView) {
        if (popmenu == null) {
            getPopMenu();
        }
        // A second call while the menu is open does nothing, so it is never shown twice on top of
        // itself.
        if (!popmenu.isShowing()) {
            targetView.getLocationOnScreen(new int[2]);
            backgroundAlpha(1f);
            //显示在目标View右侧下方
            popmenu.showAsDropDown(targetView, targetView.getWidth(), 0);
        }
    }

    protected void dismissPopMenu() {
        if (popmenu != null) {
            popmenu.dismiss();
        }
    }

    /**
     * Clears all stored preferences before anything else. Only 10001 and 20002 show a dialog, both
     * with isRefreshMain false; any other code only clears the data.
     */
    void removeAllData(int errorCode) {
        SPrefUtils.removeAll(this);
        // 10001: 登录已过期，20002: 账号在另一台设备登录
        if (errorCode == 10001) {
            showExpiredDialog(false);
        } else if (errorCode == 20002) {
            showOffSiteDialog(false);
        }
    }

    /**
     * One slot shared by all five lockout-style dialogs; each shows only when the slot is empty,
     * and the dismiss listener empties it again, so at most one of them is open at a time.
     */
    private MaterialDialog mErrorDialog;

    /**
     * Fills the lockout message template with status, reason text, client IP, app label and
     * version, platform, OS version, stored nickname and request URL, in that order. The positive
     * button goes through the login-checked unusualToService; the negative button runs the
     * caller's callback. errorData.getData() must not be null.
     */
    void showIpLockoutDialog(ErrorData errorData, MaterialDialog.SingleButtonCallback callback) {
        if (!isFinishing() && mErrorDialog == null) {
            String content = String.format(getString(R.string.error_data_lockout_message),
                    errorData.getStatus(),
                    "ip被封",
                    errorData.getData().getIp(),
                    getString(R.string.app_name) + " 3.2.5",
                    "Android", "Android " + SystemUtil.getSystemVersion(),
                    SPrefUtils.loadUserNickName(this),
                    errorData.getUrl());
            mErrorDialog = new MaterialDialog.Builder(this)
                    .title(getString(R.string.error_lockout_alert_title))
                    .content(content)
                    .positiveText(getString(R.string.error_contract))
                    .onPositive((dialog, which) -> unusualToService())
                    .negativeText(getString(R.string.error_ok))
                    .onNegative(callback)
                    .dismissListener(dialog -> mErrorDialog = null)
                    .canceledOnTouchOutside(false)
                    .build();
            mErrorDialog.show();
        }
    }

    /**
     * Same flow as showIpLockoutDialog, with a different reason text; it shares the same
     * mErrorDialog slot, so it is skipped while another lockout dialog is open.
     */
    void showUserLockoutDialog(ErrorData errorData, MaterialDialog.SingleButtonCallback callback) {
        if (!isFinishing() && mErrorDialog == null) {
            String content = String.format(getString(R.string.error_data_lockout_message),
                    errorData.getStatus(),
                    "用户被封",
                    errorData.getData().getIp(),
                    getString(R.string.app_name) + " 3.2.5",
                    "Android", "Android " + SystemUtil.getSystemVersion(),
                    SPrefUtils.loadUserNickName(this),
                    errorData.getUrl());
            mErrorDialog = new MaterialDialog.Builder(this)
                    .title(getString(R.string.error_lockout_alert_title))
                    .content(content)
                    .positiveText(R.string.error_contract)
                    .onPositive((dialog, which) -> unusualToService())
                    .negativeText(R.string.error_ok)
                    .onNegative(callback)
                    .dismissListener(dialog -> mErrorDialog = null)
                    .canceledOnTouchOutside(false)
                    .build();
            mErrorDialog.show();
        }
    }

    /**
     * Same template and button wiring as the other lockout dialogs, with only the reason text
     * changed.
     */
    void showUnAccessDialog(ErrorData errorData, MaterialDialog.SingleButtonCallback callback) {
        if (!isFinishing() && mErrorDialog == null) {
            String content = String.format(getString(R.string.error_data_lockout_message),
                    errorData.getStatus(),
                    "禁止访问",
                    errorData.getData().getIp(),
                    getString(R.string.app_name) + " 3.2.5",
                    "Android", "Android " + SystemUtil.getSystemVersion(),
                    SPrefUtils.loadUserNickName(this),
                    errorData.getUrl());
            mErrorDialog = new MaterialDialog.Builder(this)
                    .title(getString(R.string.error_lockout_alert_title))
                    .content(content)
                    .positiveText(R.string.error_contract)
                    .onPositive((dialog, which) -> unusualToService())
                    .negativeText(getString(R.string.error_ok))
                    .onNegative(callback)
                    .dismissListener(dialog -> mErrorDialog = null)
                    .canceledOnTouchOutside(false)
                    .build();
            mErrorDialog.show();
        }
    }

    /**
     * Same template and button wiring as the other lockout dialogs; shown only when no other
     * dialog holds mErrorDialog and the activity is not finishing.
     */
    void showOftenDialog(ErrorData errorData, MaterialDialog.SingleButtonCallback callback) {
        if (!isFinishing() && mErrorDialog == null) {
            String content = String.format(getString(R.string.error_data_lockout_message),
                    errorData.getStatus(), "合作接口繁忙",
                    errorData.getData().getIp(),
                    getString(R.string.app_name) + " 3.2.5",
                    "Android", "Android " + SystemUtil.getSystemVersion(),
                    SPrefUtils.loadUserNickName(this),
                    errorData.getUrl());
            mErrorDialog = new MaterialDialog.Builder(this)
                    .title(getString(R.string.error_lockout_alert_title))
                    .content(content)
                    .positiveText(R.string.error_contract)
                    .onPositive((dialog, which) -> unusualToService())
                    .negativeText(getString(R.string.error_ok))
                    .onNegative(callback)
                    .dismissListener(dialog -> mErrorDialog = null)
                    .canceledOnTouchOutside(false)
                    .build();
            mErrorDialog.show();
        }
    }

    /**
     * Same template and button wiring as the other lockout dialogs, with a re-login reason text;
     * the negative callback from the caller decides what happens next.
     */
    void showReLoginDialog(ErrorData errorData, MaterialDialog.SingleButtonCallback callback) {
        if (!isFinishing() && mErrorDialog == null) {
            String content = String.format(getString(R.string.error_data_lockout_message),
                    errorData.getStatus(), "需要您重新登录",
                    errorData.getData().getIp(),
                    getString(R.string.app_name) + " 3.2.5",
                    "Android", "Android " + SystemUtil.getSystemVersion(),
                    SPrefUtils.loadUserNickName(this),
                    errorData.getUrl());
            mErrorDialog = new MaterialDialog.Builder(this)
                    .title(getString(R.string.error_lockout_alert_title))
                    .content(content)
                    .positiveText(R.string.error_contract)
                    .onPositive((dialog, which) -> unusualToService())
                    .negativeText(getString(R.string.error_ok))
                    .onNegative(callback)
                    .dismissListener(dialog -> mErrorDialog = null)
                    .canceledOnTouchOutside(false)
                    .build();
            mErrorDialog.show();
        }
    }

    void showCommonErrorToast(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Both cancel paths are switched off, so this dialog closes only through its confirm button.
     */
    private void showCommonDialog(ErrorData data) {
        new MaterialDialog.Builder(this)
                .content(data.getMessage())
                .positiveText(R.string.sure)
                .onPositive((dialog, which) -> dialog.dismiss())
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .build().show();
    }

    public void showNetErrorToast() {
        Toast.makeText(this, "网络请求失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears the task and starts MainActivity fresh, passing the error code as "common_error_code"
     * for it to act on.
     */
    public void toMainAndRefresh(int errorCode) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("common_error_code", errorCode);
        startActivity(intent);
    }

    /**
     * The dialog and its positive action are built on the first call, so the isRefreshMain from
     * that call stays in effect for later calls. If the window has no focus, nothing is shown and
     * nothing retries.
     */
    public void showExpiredDialog(boolean isRefreshMain) {
        if (mExpiredDialog == null) {
            mExpiredDialog = new MaterialDialog.Builder(this)
                    .content("登录已过期，请重新登录")
                    .positiveText(R.string.sure)
                    .onPositive((dialog, which) ->
                            toLogin(isRefreshMain))
                    .canceledOnTouchOutside(false)
                    .cancelable(false)
                    .build();
        }
        if (hasWindowFocus()) {
            mExpiredDialog.show();
        }

    }

    /**
     * Same rules as showExpiredDialog: built once with the first isRefreshMain, shown only while
     * the window has focus, and not cancellable.
     */
    public void showOffSiteDialog(boolean isRefreshMain) {
        if (mOffSiteDialog == null) {
            mOffSiteDialog = new MaterialDialog.Builder(this)
                    .content("检测到您的账号在另一台设备登录")
                    .positiveText(R.string.sure)
                    .onPositive((dialog, which) ->
                            toLogin(isRefreshMain))
                    .canceledOnTouchOutside(false)
                    .cancelable(false)
                    .build();
        }

        if (hasWindowFocus()) {
            mOffSiteDialog.show();
        }
    }

    /**
     * Receives every String posted on the app event bus while this activity is registered, that
     * is, from onResume to onStop, and only reacts to the two progress tags; other strings are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgress(String tag){
        if(tag.equals("key_progress_start")){
            showProgress();
        }else  if(tag.equals("key_progress_stop")){
            hideProgress();
        }
    }

    public void showProgress() {
        // Nothing is shown while finishing, so no dialog is attached to a window that is going
        // away.
        if (isFinishing()) return;
        if (mProgressDialog == null) {
            mProgressDialog = new Dialog(this, R.style.ContentTransparent);
            mProgressDialog.setContentView(R.layout.layout_progress_view);
            ContentLoadingProgressBar progressBar = mProgressDialog.findViewById(R.id.item_progressbar);
            if (progressBar != null) {
                progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.progress_color),
                        PorterDuff.Mode.SRC_IN);
            }
            // Back cancels the dialog, but touches outside it do not.
            mProgressDialog.setCancelable(true);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }

        mProgressDialog.show();
    }

    public void hideProgress() {
        if (mProgressDialog != null) {
            // Clearing the field after dismiss is what lets showProgress build a new dialog next
            // time.
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    public void toChat(String userId, String userNick, String userAvatar) {
        // MessageActivity reads these extras to open a one-to-one chat (chatType 1) with the given
        // user.
        Intent intent = new Intent(this, MessageActivity.class);
        intent.putExtra("showView", "message_chat");
        intent.putExtra("chatType", 1);
        intent.putExtra("userId", userId);
        intent.putExtra("userNick", userNick);
        intent.putExtra("userAvatar", userAvatar);
        startActivity(intent);
    }

    /**
     * Shared by showNotInvestorDialog and showRegisterDialog: whichever builds it first fixes its
     * texts, button behaviour and dismiss listener, and later calls only show it again.
     */
    private AlertDialog mRegisterDialog;

    public void showNotInvestorDialog(DialogInterface.OnDismissListener mOnDismissListener) {
        String info = "仅认证投资人拥有此权限";
        String update = "联系客服";
        // Built only on the first call; the dismiss listener passed later is ignored while the
        // first one stays attached.
        if (mRegisterDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.register_dialog, null);
            mRegisterDialog = new AlertDialog.Builder(this, R.style.custom_dialog2)
                    .setView(view)
                    .setCancelable(false)
                    .create();
            TextView infoView = (TextView) view.findViewById(R.id.register_dialog_info);
            TextView updateView = (TextView) view.findViewById(R.id.register_dialog_update);
            ImageView closeView = (ImageView) view.findViewById(R.id.register_dialog_close);
            infoView.setText(info);
            updateView.setText(update);
            updateView.setOnClickListener(v -> {
                startActivity(new Intent(getApplicationContext(), CustomerServiceActivity.class));
            });

            closeView.setOnClickListener(v -> mRegisterDialog.dismiss());
            mRegisterDialog.setOnDismissListener(mOnDismissListener);
        }
        if (!mRegisterDialog.isShowing()) {
            mRegisterDialog.show();
            // The size is set after show() so it applies to the window the dialog now has; 257x441
            // dp are converted to pixels for the screen's density.
            mRegisterDialog.getWindow().setLayout(DensityUtils.dip2px(this, 257), DensityUtils.dip2px(this, 441));
            mRegisterDialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

    /**
     * needDismiss picks what the second button does: true only closes the dialog, false opens
     * PersonIdentityActivity.
     */
    private void showRegisterDialog(String info, String update, boolean needDismiss, DialogInterface.OnDismissListener mOnDismissListener) {
        if (mRegisterDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.register_dialog, null);
            mRegisterDialog = new AlertDialog.Builder(this, R.style.custom_dialog2)
                    .setView(view)
                    .setCancelable(false)
                    .create();
            TextView infoView = (TextView) view.findViewById(R.id.register_dialog_info);
            TextView updateView = (TextView) view.findViewById(R.id.register_dialog_update);
            ImageView closeView = (ImageView) view.findViewById(R.id.register_dialog_close);
            infoView.setText(info);
            updateView.setText(update);
            updateView.setOnClickListener(v -> {
                if (needDismiss) {
                    mRegisterDialog.dismiss();
                } else {
                    startActivity(new Intent(this, PersonIdentityActivity.class));
                }
            });

            closeView.setOnClickListener(v -> mRegisterDialog.dismiss());
            mRegisterDialog.setOnDismissListener(mOnDismissListener);
        }
        if (!mRegisterDialog.isShowing()) {
            mRegisterDialog.show();
            mRegisterDialog.getWindow().setLayout(DensityUtils.dip2px(this, 257), DensityUtils.dip2px(this, 441));
            mRegisterDialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

    public void toLogin(boolean isRefreshMain) {
        // Clears the task, so the login screen becomes the only activity; the flag tells it
        // whether to refresh home after login.
        Intent intent = new Intent(this, PhoneLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("wechat_login_is_refresh_home", isRefreshMain);
        startActivity(intent);
    }

    public boolean checkPermission(int status) {
        // An empty jumpUrl means the VIP cases fall back to their default unlock texts.
        return checkPermission(status, "");
    }

    /**
     * -1 denies silently; 70000 to 70005 deny and hand off to ErrorDialogManager; any other
     * status, including 0, grants. Example: 70003 with an empty jumpUrl calls toBuyVip with the
     * SVIP default text, while a non-empty jumpUrl is passed through unchanged.
     */
    public boolean checkPermission(int status, String jumpUrl) {
        boolean isPermission;
        switch (status) {
            case -1:
                isPermission = false;
                break;
            case 70000:
                isPermission = false;
                ErrorDialogManager.toIdentification(jumpUrl);
                break;
            case 70001:
                isPermission = false;
                ErrorDialogManager.toInvestor(jumpUrl);
                break;
            case 70002:
                isPermission = false;
                ErrorDialogManager.toBuyVip(TextUtils.isEmpty(jumpUrl) ? "开通VIP即可解锁限制" : jumpUrl);
                break;
            case 70003:
                isPermission = false;
                ErrorDialogManager.toBuyVip(TextUtils.isEmpty(jumpUrl) ? "开通SVIP即可解锁限制" : jumpUrl);
                break;
            case 70004:
                isPermission = false;
                ErrorDialogManager.toBuyVip(TextUtils.isEmpty(jumpUrl) ? "开通企业VIP即可解锁限制" : jumpUrl);
                break;
            case 70005:
                isPermission = false;
                ErrorDialogManager.toOpenVip(jumpUrl);
                break;
            default:
                isPermission = true;
                break;
        }
        return isPermission;
    }

    /**
     * Set by initJoinPoints in the static initializer and describes the private method
     * unusualToService for the login check.
     */
    private static JoinPoint.StaticPart unusualToServiceJoinPoint;

    private static void initJoinPoints() {
        // The factory records the source file name and class, which end up in the join point's
        // signature and source location.
        Factory factory = new Factory("BaseAppCompatActivity.java", BaseAppCompatActivity.class);
        unusualToServiceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "unusualToService", "com.brisatia.qmppro.common.base.BaseAppCompatActivity", "", "", "", "void"), 888);
    }

    /**
     * The real work behind unusualToService; it runs only once the advice has confirmed the user
     * is logged in.
     */
    private static final void unusualToServiceBody(BaseAppCompatActivity activity, JoinPoint joinPoint) {
        activity.startActivity(new Intent(activity, CustomerServiceActivity.class));
    }

    @CheckLogin
    private void unusualToService() {
        // Builds a join point for this call and hands it to the login advice, which decides
        // whether unusualToServiceBody runs.
        JoinPoint makeJP = Factory.makeJP(unusualToServiceJoinPoint, this, this);
        unusualToServiceAdvice(this, makeJP, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    // 登录校验：已登录则跳转客服，未登录则去登录
    private static final void unusualToServiceAdvice(BaseAppCompatActivity baseAppCompatActivity, JoinPoint joinPoint, LoginFilterAspect aspect , ProceedingJoinPoint joinPoint2) {
        try {
            ILogin iLogin = LoginAssistant.getInstance().getiLogin();
            if (iLogin == null) {
                throw new NoInitException("LoginSDK 没有初始化！");
            }
            Signature signature = joinPoint2.getSignature();
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                Method method = methodSignature.getMethod();
                // If the annotation cannot be found on the resolved method, neither branch runs
                // and the call does nothing.
                if (((CheckLogin) method.getAnnotation(CheckLogin.class)) != null) {
                    Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
                    if (iLogin.isLogin(applicationContext)) {
                        unusualToServiceBody(baseAppCompatActivity, joinPoint2);
                    } else {
                        iLogin.login(applicationContext);
                    }
                }
            } else {
                throw new AnnotationException("CheckLogin 注解只能用于方法上");
            }
        } catch (Throwable th) {
            // Rethrows the original throwable unwrapped, so callers see the NoInitException or
            // AnnotationException itself.
            throw rethrow(th);
        }
    }

    // 不经检查地重新抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Rebuilds the screenshot bitmap, overwrites the file at imagePath with a quality-100 JPEG,
     * asks the media scanner to index it, then builds a thumbnail of at most about 32 KB and opens
     * LargeImageActivity with both. A failure while writing the file is printed and the flow still
     * continues.
     */
    public void showScreenShotImage(final String imagePath) {
        showLoading();
        Intent intent = new Intent(BaseAppCompatActivity.this, LargeImageActivity.class);
        Bitmap bitmap = screenShotListenManager.createScreenShotBitmap(this, imagePath);
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);// 以100的质量压缩,把压缩后的数据存放到fos中
            } finally {
                fos.close();
            }
            BaseApplication.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE , Uri.parse("file://" + imagePath))); //更新系统相册
        } catch (Exception e) {
            e.printStackTrace();
        }
        intent.putExtra("filePath", imagePath);
        // 判断图片是否大于32k，大于则按尺寸缩小直到不超过32k
        byte[] bitmapData = BitmapUtils.getBitmapUtils().compressBitmapToData(bitmap, 32);
        // Integer division sets the limit: 33791 bytes gives 32 and passes, while 33792 gives 33
        // and triggers scaling.
        if ((bitmapData.length / 1024) > 32) {
            Bitmap bitmap1 = Bitmap.createBitmap(bitmap);
            // Each pass halves the width and height, which cuts the pixel count to a quarter.
            // Example: 1080x2340 becomes 540x1170, then 270x585, until the compressed data fits.
            while ((bitmapData.length / 1024) > 32) {
                Matrix matrix = new Matrix();
                matrix.setScale(0.5f, 0.5f);
                bitmap1 = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(), matrix, true);
                bitmapData = BitmapUtils.getBitmapUtils().compressBitmapToData(bitmap1, 32);
            }
            bitmap1.recycle();
        }
        // The thumbnail bytes travel in the intent, while the full image is passed only as the
        // file path.
        intent.putExtra("thumbData", bitmapData);
        dismissLoading();
        startActivity(intent);
    }

    private void startScreenShotListen() {
        if (!isHasScreenShotListener && screenShotListenManager != null) {
            // Each detected screenshot calls showScreenShotImage with the path of the new image.
            screenShotListenManager.setListener(
                    this::showScreenShotImage
            );
            screenShotListenManager.startListen();

            // Marked active only after startListen, so stopScreenShotListen knows there is a
            // listener to stop.
            isHasScreenShotListener = true;
        }
    }

    private void stopScreenShotListen() {
        if (isHasScreenShotListener && screenShotListenManager != null) {
            screenShotListenManager.stopListen();
            isHasScreenShotListener = false;
        }
    }

    public void setSetOrientation(boolean setOrientation) {
        // Only matters before onCreate reads the flag; changing it later does not re-apply or
        // release the portrait lock.
        isSetOrientation = setOrientation;
    }

    /**
     * 显示更新企业版权限对话框
     */
    private MaterialDialog mShowEnterPermissionDialog;

    public void showEnterPriseDialog() {
        // The phone number must be read before removeAll clears the preferences, or the message
        // would have no number to show.
        String phoneNumber = SPrefUtils.loadUserPhone(BaseAppCompatActivity.this);
        SPrefUtils.removeAll(BaseAppCompatActivity.this);
        // Built once, so the phone number shown comes from the first call even if later calls read
        // a different one.
        if (mShowEnterPermissionDialog == null) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(phoneNumber, new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_level_1)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.append("暂无企业版权限，建议申请试用");
            // Appends a note in brackets that repeats the phone number in the same highlight
            // colour as the opening number.
            spannableString.append("(").append("若确定").append(phoneNumber, new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_level_1)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE).append("已开通，请联系客服寻求帮助").append(")");
            mShowEnterPermissionDialog = new MaterialDialog.Builder(this)
                    .title("暂无权限")
                    .content(spannableString)
                    .positiveText("申请试用")
                    .positiveColor(ContextCompat.getColor(this, R.color.text_color))
                    .onPositive((dialog, which) -> startActivity(new Intent(BaseAppCompatActivity.this, ApplyTryActivity.class)))
                    .negativeText("取消")
                    .negativeColor(ContextCompat.getColor(this, R.color.text_level_3))
                    .onNegative((dialog, which) -> {
                        dialog.dismiss();
                        // Cancelling clears the task and sends the user to phone login, since the
                        // stored login data was already removed above.
                        startActivity(new Intent(BaseAppCompatActivity.this, PhoneLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    })
                    .canceledOnTouchOutside(false)
                    .cancelable(false)
                    .build();
        }
        // A call while the dialog is already open does not show it a second time.
        if (!mShowEnterPermissionDialog.isShowing())  {
            mShowEnterPermissionDialog.show();
        }
    }
}
