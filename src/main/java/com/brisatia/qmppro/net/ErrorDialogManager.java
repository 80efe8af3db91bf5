package com.brisatia.qmppro.net;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.common.application.SophixStubApplication;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.lifecycle.ActivityLifecycle;
import com.brisatia.qmppro.common.utils.toast.ToastManager;

/**
 * Prompts for the error statuses of the API (see ResponseManager.showDialog) and for the permission
 * checks of BaseAppCompatActivity, shown over the top activity on the main thread. One prompt at a
 * time: while one shows over the top activity, the next is dropped.
 */
public class ErrorDialogManager {
    // Screens are opened by name, so that the network core does not depend on them when compiled.
    private static final String LOGIN = "com.brisatia.qmppro.ui.phone_login.PhoneLoginActivity";
    private static final String GT = "com.brisatia.qmppro.ui.gt3.GtActivity";
    private static final String IDENTIFICATION = "com.brisatia.qmppro.ui.person_identity.PersonIdentityActivity";
    private static final String CUSTOMER_SERVICE = "com.brisatia.qmppro.ui.customer_service.CustomerServiceActivity";
    private static final String APPLY_TRY = "com.brisatia.qmppro.ui.apply_try.ApplyTryActivity";

    private static MaterialDialog sDialog;
    private static Activity sDialogActivity;

    private ErrorDialogManager() {
    }

    /**
     * Login expired (10001, 10004) or taken over by another device (20002): the stored user is
     * cleared and the prompt leads to the login screen, in a new task.
     */
    public static void showLogin(String msg) {
        SPrefUtils.removeAll(SophixStubApplication.getApplication());
        show(TextUtils.isEmpty(msg) ? "登录已过期，请重新登录" : msg, "去登录", null, activity -> {
            Intent intent = new Intent().setClassName(activity, LOGIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("wechat_login_is_refresh_home", false);
            activity.startActivity(intent);
        });
    }

    /**
     * VIP only (30001 without a message, 30003 with one).
     */
    public static void showVip(String msg) {
        toBuyVip(TextUtils.isEmpty(msg) ? "开通VIP即可解锁限制" : msg);
    }

    /**
     * The server asks for the captcha check (60013).
     */
    public static void toGt() {
        Activity activity = ActivityLifecycle.getInstance().getTopActivity();
        if (activity != null) {
            open(activity, GT);
        }
    }

    /**
     * Only for identified users (70000): leads to the identification screen.
     */
    public static void toIdentification(String msg) {
        show(TextUtils.isEmpty(msg) ? "认证后即可查看" : msg, "去认证", "取消", activity -> open(activity, IDENTIFICATION));
    }

    /**
     * Only for identified investors (70001): leads to customer service.
     */
    public static void toInvestor(String msg) {
        show(TextUtils.isEmpty(msg) ? "仅认证投资人拥有此权限" : msg, "联系客服", "取消", activity -> open(activity, CUSTOMER_SERVICE));
    }

    /**
     * Needs a VIP, SVIP or enterprise VIP account (70002 to 70004): leads to customer service.
     */
    public static void toBuyVip(String msg) {
        show(msg, "联系客服", "取消", activity -> open(activity, CUSTOMER_SERVICE));
    }

    /**
     * Needs an account that is not opened yet (70005): leads to the trial application.
     */
    public static void toOpenVip(String msg) {
        show(TextUtils.isEmpty(msg) ? "开通VIP即可解锁限制" : msg, "申请试用", "取消", activity -> open(activity, APPLY_TRY));
    }

    /**
     * Any other error status: its message as a toast.
     */
    public static void showError(String msg) {
        ToastManager.showShort(msg);
    }

    private static void open(Activity activity, String screen) {
        activity.startActivity(new Intent().setClassName(activity, screen));
    }

    /**
     * Shows content over the top activity; the positive button runs action, the negative one (when
     * given) only closes the prompt. Without a negative button the prompt cannot be dismissed.
     */
    private static void show(String content, String positive, String negative, ScreenAction action) {
        Activity activity = ActivityLifecycle.getInstance().getTopActivity();
        if (activity == null || (sDialog != null && sDialog.isShowing() && sDialogActivity == activity)) {
            return;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .content(content)
                .positiveText(positive)
                .onPositive((dialog, which) -> action.run(activity))
                .canceledOnTouchOutside(false)
                .cancelable(negative != null);
        if (negative != null) {
            builder.negativeText(negative);
        }
        sDialog = builder.build();
        sDialogActivity = activity;
        sDialog.show();
    }

    private interface ScreenAction {
        void run(Activity activity);
    }
}
