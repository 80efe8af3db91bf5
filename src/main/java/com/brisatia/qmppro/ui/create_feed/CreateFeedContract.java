/*
 * Pairs the feedback view with its presenter. The presenter uploads single images and submits the
 * text with the joined image URLs, and the view receives upload results, state updates and the
 * final success.
 */
package com.brisatia.qmppro.ui.create_feed;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface CreateFeedContract {

    interface View extends BaseView<Presenter> {

        void editFeedSuccess();

        void updateImage(String uploadResult);

        void updateState();
    }

    interface Presenter extends BasePresenter {

        void uploadImg(String path);

        void editFeedBack(CharSequence content, CharSequence upload);
    }
}
