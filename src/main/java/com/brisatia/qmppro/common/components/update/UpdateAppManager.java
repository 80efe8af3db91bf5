/*
 * Collects update parameters through the nested Builder, fills in a download directory when none
 * is given, and copies everything into an UpdateAppBean that the private constructor shows at once
 * in an UpdateDialogFragment. build() is the only way in, and a successful build both creates the
 * manager and displays the dialog. The bean reaches the fragment as a Serializable argument under
 * INTENT_KEY. The two listeners are set on the fragment object itself, not in the bundle.
 */
package com.brisatia.qmppro.common.components.update;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class UpdateAppManager {
    /**
     * Package-private so that UpdateDialogFragment reads the bean back from its arguments with the
     * same key.
     */
    static final String INTENT_KEY = "update_dialog_values";

    private AppCompatActivity mActivity;

    private IUpdateDialogFragmentListener mUpdateDialogFragmentListener;
    private IUpdateDialogFragmentDismissListener mUpdateDialogFragmentDismissListener;

    private UpdateAppBean mUpdateApp;

    private UpdateAppManager(Builder builder) {
        this.mActivity = builder.getActivity();
        this.mUpdateDialogFragmentListener = builder.getUpdateDialogFragmentListener();
        this.mUpdateDialogFragmentDismissListener = builder.getUpdateDialogFragmentDismissListener();
        this.mUpdateApp = new UpdateAppBean();
        this.mUpdateApp.setApkFileUrl(builder.getUpdateUrl());
        this.mUpdateApp.setConstraint(builder.isConstraint());
        this.mUpdateApp.setNewVersion(builder.getNewVersion());
        this.mUpdateApp.setContent(builder.getContent());
        this.mUpdateApp.setTargetPath(builder.getTargetPath());
        this.mUpdateApp.setNewMd5(builder.getMd5());
        // Because showing happens inside the constructor, every successful build() displays the
        // dialog immediately.
        showDialogFragment();
    }

    /**
     * Nothing happens when the activity is null or finishing. The "update" tag lets a repeated
     * call find a dialog that is already in the fragment manager, instead of stacking a new one. A
     * reused fragment keeps the bean and listeners it was created with, and the isAdded check
     * stops it from being shown twice.
     */
    public void showDialogFragment() {
        if (mActivity == null || mActivity.isFinishing()) return;
        UpdateDialogFragment updateDialogFragment = (UpdateDialogFragment) mActivity.getSupportFragmentManager().findFragmentByTag("update");
        if (updateDialogFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(INTENT_KEY, mUpdateApp);
            updateDialogFragment = UpdateDialogFragment.newInstance(bundle)
                    .setUpdateDialogFragmentListener(mUpdateDialogFragmentListener)
                    .setUpdateDialogFragmentDismissListener(mUpdateDialogFragmentDismissListener);
        }
        if (!updateDialogFragment.isAdded()) {
            updateDialogFragment.show(mActivity.getSupportFragmentManager(), "update");
        }
    }

    /**
     * @Description Builder
     */
    public static class Builder {
        /**
         * build() requires the activity and the update URL; every other field may be left unset.
         */
        private AppCompatActivity mActivity;
        private String mUpdateUrl;
        private String mTargetPath;
        private String newVersion;
        private String md5;
        private String content;
        private IUpdateDialogFragmentListener mUpdateDialogFragmentListener;
        private IUpdateDialogFragmentDismissListener mUpdateDialogFragmentDismissListener;
        /**
         * When true, the dialog hides its close control and stays open through download and
         * install.
         */
        private boolean constraint;

        public boolean isConstraint() {
            return constraint;
        }

        public Builder setConstraint(boolean constraint) {
            this.constraint = constraint;
            return this;
        }

        public String getTargetPath() {
            return mTargetPath;
        }

        public Builder setTargetPath(String targetPath) {
            mTargetPath = targetPath;
            return this;
        }

        public IUpdateDialogFragmentDismissListener getUpdateDialogFragmentDismissListener() {
            return mUpdateDialogFragmentDismissListener;
        }

        public Builder setUpdateDialogFragmentDismissListener(IUpdateDialogFragmentDismissListener updateDialogFragmentDismissListener) {
            mUpdateDialogFragmentDismissListener = updateDialogFragmentDismissListener;
            return this;
        }

        public AppCompatActivity getActivity() {
            return mActivity;
        }

        public Builder setActivity(AppCompatActivity mActivity) {
            this.mActivity = mActivity;
            return this;
        }

        public String getUpdateUrl() {
            return mUpdateUrl;
        }

        public Builder setUpdateUrl(String mUpdateUrl) {
            this.mUpdateUrl = mUpdateUrl;
            return this;
        }

        public IUpdateDialogFragmentListener getUpdateDialogFragmentListener() {
            return mUpdateDialogFragmentListener;
        }

        public Builder setUpdateDialogFragmentListener(IUpdateDialogFragmentListener mUpdateDialogFragmentListener) {
            this.mUpdateDialogFragmentListener = mUpdateDialogFragmentListener;
            return this;
        }

        public String getNewVersion() {
            return newVersion;
        }

        public Builder setNewVersion(String newVersion) {
            this.newVersion = newVersion;
            return this;
        }

        public String getMd5() {
            return md5;
        }

        public Builder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        public String getContent() {
            return content;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Throws NullPointerException when the activity is null or the URL is null or empty. An
         * empty target path is resolved before construction. If external storage is mounted or not
         * removable, the app's external cache directory is tried first, then the public Downloads
         * directory if that gives nothing. Otherwise the internal cache directory is used.
         */
        public UpdateAppManager build() {
            if (getActivity() == null || TextUtils.isEmpty(getUpdateUrl()))
                throw new NullPointerException("必要参数不能为空");
            if (TextUtils.isEmpty(getTargetPath())) {
                String targetPath;
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) || !Environment.isExternalStorageRemovable()) {
                    try {
                        // requireNonNull turns a null external cache directory into an exception.
                        // The catch turns that into an empty path, so the Downloads fallback below
                        // applies.
                        targetPath = Objects.requireNonNull(getActivity().getExternalCacheDir()).getAbsolutePath();
                    } catch (Exception e) {
                        targetPath = "";
                        e.printStackTrace();
                    }
                    if (TextUtils.isEmpty(targetPath))
                        targetPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                } else
                    targetPath = getActivity().getCacheDir().getAbsolutePath();
                // Stored through the setter so that the constructor's getTargetPath() sees the
                // resolved path.
                setTargetPath(targetPath);
            }
            return new UpdateAppManager(this);
        }

    }
}
