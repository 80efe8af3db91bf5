/*
 * Defines the feedback screen's contract: the presenter submits a phone number, a message and an
 * image URL, and the view is told of success or receives an error message.
 */
package com.brisatia.qmppro.ui.card_detail;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface CardDetailUneditContract {
    interface Presenter extends BasePresenter {
        void feedback(String phone, String content, String imgUrl);
    }

    interface View extends BaseView<Presenter> {
        void feedBackSuccess();

        void feedBackError(String msg);
    }
}
