/*
 * Pairs the comment list view and presenter: the presenter drives refresh, paging and deletion
 * through the view's list, refresh control, adapter slot and confirm dialog.
 */
package com.brisatia.qmppro.ui.mine_comment;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface MineCommentContract {
    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void startRefresh();

        /**
         * isResponse tells the refresh control whether the refresh succeeded.
         */
        void stopRefresh(boolean isResponse);

        void updateAdapter(MineCommentAdapter adapter);

        void delDialog();
    }

    interface Presenter extends BasePresenter {
        void getFirstData();

        void delComment();
    }
}
