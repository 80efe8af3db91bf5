/*
 * Defines the web detail screen's view and presenter roles. The fragment calls similarNews and
 * getCollectionStatus once its view is created, calls collection after a login check, and calls
 * editFeedBack from the feedback dialog. The presenter answers through the view by supplying the
 * related-news adapter, showing or hiding that section and updating the collection menu entry.
 */
package com.brisatia.qmppro.ui.detail_web;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.ui.news_comment.NewsCommandAdapter;

public interface DetailWebContract {

    interface View extends BaseView<Presenter> {
        void updateCommandAdapter(NewsCommandAdapter adapter);

        void showCommandView();

        void hideCommandView();

        void updateCollection(boolean collection);

    }

    interface Presenter extends BasePresenter {
        void similarNews(String newId, String id, String type);

        void getCollectionStatus(String newsName, String url);

        void collection(String newsName, String url);

        void editFeedBack(String feedData,String title, String url);
    }

}
