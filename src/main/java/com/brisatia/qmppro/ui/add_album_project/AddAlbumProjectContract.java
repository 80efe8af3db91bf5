/*
 * Pairs the view and presenter of the add-project screen. The view hands out its list, its header
 * and its title and takes the adapter; the presenter runs searches, adds a project by ticket, and
 * holds the tag id and tickets the screen starts with.
 */
package com.brisatia.qmppro.ui.add_album_project;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface AddAlbumProjectContract {
    interface Presenter extends BasePresenter {
        void searchData(String content);

        void addAlbumProduct(String ticket);

        void setTagId(String tagId);

        /**
         * The presenter treats this string as tickets separated and ended by "|".
         */
        void setTickets(String tickets);
    }

    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void updateTitle(String text);

        android.view.View getHeaderView();

        void updateAdapter(AddAlbumProjectAdapter adapter);

        void updateResult();
    }
}
