/*
 * Declares the two sides of the album screen. The presenter loads the list for a keyword and adds,
 * renames and deletes albums. The view supplies the list, refresh control, header and empty views,
 * the long-press menu and navigation to an album's detail.
 */
package com.brisatia.qmppro.ui.mine_album;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface MineAlbumContract {
    interface Presenter extends BasePresenter {

        void getFirstData(String keyword);

        void addPersonalAlbum(String tag);

        /**
         * Neither rename nor delete names an album. The implementation acts on the item last
         * selected in the list.
         */
        void renamePersonAlbum(String renameTag);

        void deletePersonalAlbum();
    }

    interface View extends  BaseView<Presenter> {

        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean success);

        android.view.View getHeaderView();

        android.view.View getEmptyView();

        void updateAdapter(MineAlbumAdapter adapter);

        void showPopWindow(int position,String mTag);

        void toAlbumDetail(String tag,String tagId,String num,String tagUuid);
    }
}
