/*
 * Pairs the phone-binding screen with its presenter. The view receives the results of sending a
 * code, binding the number and saving profile details. The presenter receives the user ids, the
 * number and code, and the profile fields.
 */
package com.brisatia.qmppro.ui.bind_phone;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface BindPhoneContract {
    interface View extends BaseView<Presenter> {

        void bindPhoneSuccess();

        void sendVerifyCodeSuccess(String token);

        void sendVerifyCodeFailed();

        void onAddSimpleInfoFailed();

        void addSimpleInfoSuccess();

        void toMain();
    }

    interface Presenter extends BasePresenter {

        void bindPhone(String mobile, String verifyCode);

        void sendVerifyCode(String mobile);

        void setUserId(String userId, String unionId);

        void addSimpleInfo(int role, String position, String company);
    }
}
