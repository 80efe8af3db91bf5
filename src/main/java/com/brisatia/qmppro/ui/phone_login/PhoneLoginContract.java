/*
 * Pairs the phone login view with its presenter. The presenter sends verification codes and runs
 * phone or WeChat login, and the view receives the results and the moves to phone binding or home.
 */
package com.brisatia.qmppro.ui.phone_login;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface PhoneLoginContract {
    interface View extends BaseView<Presenter> {

        /**
         * Only the success callback carries a message, so a failure gives the view no text to
         * show.
         */
        void sendVerifyCodeSuccess(String msg);

        void sendVerifyCodeFailed();

        void phoneLoginSuccess();

        void phoneLoginFailed();

        void toBindPhone();

        void toHome();

        void onWechatClick();
    }

    interface Presenter extends BasePresenter {
        // 发送验证码
        void sendVerifyCode(String phone);

        // 手机号登陆
        void phoneLogin(String phone, String verifyCode);

        // 微信登录
        void weChatLogin();

        void start();
    }
}
