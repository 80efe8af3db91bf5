/*
 * Declares the two sides of the captcha screen. The presenter makes the start and verify requests,
 * and the view shows the challenge and reports the outcome.
 */
package com.brisatia.qmppro.ui.gt3;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface GtContract {

    interface Presenter extends BasePresenter {

        void startCaptchaServlet();

        void gtVeerify(String veeriyJson);

    }

    interface View extends BaseView<Presenter> {

        void updateApi1Json(String json);

        void verifySuccess();

        void captchaFailed();
    }
}
