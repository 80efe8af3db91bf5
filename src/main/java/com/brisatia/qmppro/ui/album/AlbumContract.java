/*
 * Defines the album screen's view and presenter pair: the view exposes refresh control, adapter
 * installation and its RecyclerView, and the presenter loads data for one album type.
 */
package com.brisatia.qmppro.ui.album;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface AlbumContract {
    interface View extends BaseView<Presenter> {
        void startRefresh();
        void stopRefresh(boolean success);
        void updateAdapter(AlbumAdapter adapter);
        RecyclerView getRecyclerView();
    }
    interface Presenter extends BasePresenter {
        void getData(String type);
    }
}
