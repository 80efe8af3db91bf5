// Stand-in for the Geetest captcha SDK (com.geetest.sdk): runs the captcha flow, with no real check.
package com.geetest.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs a captcha flow: once the app has put its server's api1 data on the config, getGeetest
 * asks the user to confirm in a plain dialog (no puzzle is checked) and reports the answer built
 * from the api1 challenge through onDialogResult; closing the dialog reports onClosed.
 */
public class GT3GeetestUtils {
    private final Context mContext;
    private GT3ConfigBean mConfig;
    private AlertDialog mDialog;

    public GT3GeetestUtils(Context context) {
        mContext = context;
    }

    public void init(GT3ConfigBean config) {
        mConfig = config;
    }

    /**
     * Starts a flow whose api1 data the app fetches itself.
     */
    public void startCustomFlow() {
        dismissDialog();
    }

    /**
     * Shows the captcha for the api1 data on the config.
     */
    public void getGeetest() {
        if (mConfig == null || mConfig.getListener() == null) {
            return;
        }
        final GT3Listener listener = mConfig.getListener();
        JSONObject api1 = mConfig.getApi1Json();
        listener.onApi1Result(api1 == null ? null : api1.toString());
        final String challenge = api1 == null ? null : api1.optString("challenge", null);
        if (TextUtils.isEmpty(challenge)) {
            listener.onFailed(new GT3ErrorBean("_01", "api1 data has no challenge"));
            return;
        }
        dismissDialog();
        mDialog = new AlertDialog.Builder(mContext)
                .setTitle("安全验证")
                .setMessage("请点击完成验证")
                .setPositiveButton("完成验证", (dialog, which) -> {
                    mDialog = null;
                    listener.onDialogResult(answer(challenge));
                })
                .setOnCancelListener(dialog -> {
                    mDialog = null;
                    listener.onClosed(1);
                })
                .create();
        mDialog.setCanceledOnTouchOutside(mConfig.isCanceledOnTouchOutside());
        mDialog.show();
        listener.onDialogReady("{\"success\":1}");
    }

    /** Releases the helper: closes a dialog still shown. */
    public void destory() {
        dismissDialog();
    }

    private static String answer(String challenge) {
        JSONObject result = new JSONObject();
        try {
            result.put("geetest_challenge", challenge);
            result.put("geetest_validate", challenge);
            result.put("geetest_seccode", challenge);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result.toString();
    }

    private void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
