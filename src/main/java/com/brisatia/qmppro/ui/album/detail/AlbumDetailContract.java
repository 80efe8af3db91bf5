/*
 * Defines the presenter and view roles for the album detail screen. The presenter loads the first
 * page, further pages and the user status; the view controls refreshing, the header count, the
 * adapter, its list and the share URL.
 */
package com.brisatia.qmppro.ui.album.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface AlbumDetailContract {

    interface Presenter extends BasePresenter {
        void getFirstData(String tag);

        void getUserStatus();

        void getMoreData();
    }

    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean b);

        void updateHeader(String product_total);

        android.view.View createHeaderView();

        void updateAdapter(AlbumDetailAdapter adapter);

        RecyclerView getRecyclerView();

        void updateShareUrl(String url);
    }
}
