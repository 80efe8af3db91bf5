/*
 * Pairs the presenter and view interfaces of the dynamics list. The presenter takes the launch
 * extras, loads the first page and posts a comment for a given index. The view shows the adapter,
 * opens the comment dialog, reports the comment result, drives pull refresh and exposes its
 * RecyclerView.
 */
package com.brisatia.qmppro.ui.dynamics.dynamicsList;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public class DynamicsListContract {
    interface DynamicsListPresenter extends BasePresenter {
        void setExtras(Bundle extras);

        void getFirstData();

        void addComment(String content, int index);
    }

    interface DynamicsListView extends BaseView<DynamicsListPresenter> {
        /**
         * 更新数据
         */
        void updateAdapter(DynamicsListAdapter dynamicsListAdapter);

        /**
         * 显示发送评论弹框
         */
        void showComment();

        /**
         * 评论结果
         *
         * @param success 结果
         */
        void commentResult(boolean success);

        /**
         * 上下拉刷新
         */
        void startRefresh();

        /**
         * 完成上拉刷新
         *
         * @param hasNextPage 是否有下一页
         */
        void stopRefresh(boolean hasNextPage);

        RecyclerView getRecyclerView();
    }
}
