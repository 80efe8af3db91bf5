/*
 * Declares the presenter and view roles of the fan list screen. The presenter exposes only a
 * reload from the first page. The view exposes its RecyclerView, its refresh control and its
 * adapter slot, so the presenter can drive paging and display.
 */
package com.brisatia.qmppro.ui.mine_fans;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface MineFansContract {

    interface Presenter extends BasePresenter {
        /**
         * Resets paging and loads page 1 again; the view calls it for every pull-to-refresh.
         */
        void getFirstData();
    }

    interface View extends BaseView<Presenter> {

        /**
         * 获取RecyclerView
         * @return RecyclerView
         */
        RecyclerView getRecyclerView();

        /**
         * 启动SmartRefresh
         */
        void startRefresh();

        /**
         * 关闭SmartRefresh
         * @param isSuccess 是否成功
         */
        void stopRefresh(boolean isSuccess);

        /**
         * 更新Adapter
         * @param adapter Adapter
         */
        void updateAdapter(MineFansAdapter adapter);
    }

}
