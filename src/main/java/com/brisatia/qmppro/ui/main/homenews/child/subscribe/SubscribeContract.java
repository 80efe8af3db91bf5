/*
 * Ties the subscription screen's presenter to its view: the presenter loads the first page of data
 * and marks activity news as read, while the view gives it refresh control, the list, an
 * empty-state view and header visibility.
 */
package com.brisatia.qmppro.ui.main.homenews.child.subscribe;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface SubscribeContract {

    interface Presenter extends BasePresenter {

        /*获取数据*/
        void getFirstData();

        /*阅读活动新闻*/
        void readActivityNews(String id);
    }

    /**
     * The presenter drives these callbacks after a load finishes.
     */
    interface View extends BaseView<Presenter> {

        /*获取重新加载布局*/
        android.view.View getReloadView();

        /*更新样式*/
        void updateAdapter(SubscribeAdapter adapter);

        /*开始刷新*/
        void startRefresh();

        /*完成刷新*/
        void stopRefresh(boolean success);

        /*获取recyclerView*/
        RecyclerView getRecyclerView();

        /*更新标题样式*/
        void updateHeader(boolean isChanged);
    }
}
