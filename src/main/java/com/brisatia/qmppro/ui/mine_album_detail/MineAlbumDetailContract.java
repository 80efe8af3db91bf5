/*
 * Pairs the album detail view with its presenter in an MVP contract. MineAlbumDetailFragment
 * implements View and receives its Presenter through setPresenter from BaseView. The presenter
 * drives loading, checking, deleting and exporting, and pushes results back through the view
 * callbacks.
 */
package com.brisatia.qmppro.ui.mine_album_detail;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface MineAlbumDetailContract {

    interface View extends BaseView<Presenter> {

        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean isSuccess);

        /**
         * The presenter builds the adapter and hands it over. The view only attaches it to the
         * list.
         */
        void updateAdapter(MineAlbumDetailAdapter mineAlbumDetailAdapter);

        android.view.View getHeaderView();

        void updateTitle(String string);

        void updateResult();

        void updateAllCheckBox(boolean isCheck);

        android.view.View getEmptyView();

        void deleteSuccess();

        void updateShareUrl(String url);
    }

    interface Presenter extends BasePresenter {

        /**
         * The fragment calls this on every refresh, passing its tag id and the current order,
         * "time" or "lunci".
         */
        void getFirstData(String tagId, String order);

        void updateShowCheck(boolean isShowCheck);

        void updateCheck(boolean isCheck);

        /**
         * The fragment uses this number as the count of checked items, both in the delete prompt
         * and as the export extra.
         */
        int getCheckPosition();

        void deleteAlbumProduct();

        String getTicketList();

        String getCheckTickets();

        void export(String tagId, String order);
    }
}
