/*
 * Pairs the view and presenter interfaces of the web page screen: the fragment receives collection
 * state and product labels, the presenter handles collecting, product lookup and feedback keyed by
 * url.
 */
package com.brisatia.qmppro.ui.webview;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public class WebViewContract {

    interface View extends BaseView<Presenter> {
        void updateCollection(boolean isCollect);

        void setProductView(String lunci, String yewu);
    }

    interface Presenter extends BasePresenter {

        void getCollectionStatus(String url);

        void collection(String url);

        void getProductDetail(String absId);

        void editFeedBack(String reason, String designated, String url);
    }
}
