/*
 * Declares the contract between the latest-news screen and its presenter. The view exposes its
 * list, adapter slot and refresh controls, and the presenter only needs to load the first page.
 */
package com.brisatia.qmppro.ui.main.homenews.child.latest;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface LatestContract {

    interface View extends BaseView<Presenter> {

        /**
         * 更新刷新布局
         * @param isComplete 是否刷新完成
         * @param count 刷新条数
         */
        void updateRefresh(boolean isComplete, int count);

        /**
         * 刷新布局
         */
        void refreshLayout();

        void updateAdapter(LatestAdapter adapter);

        RecyclerView getRecyclerView();
    }

    interface Presenter extends BasePresenter {

        void getFirstData();
    }
}
