/*
 * Pairs the follow list's view and presenter. The view exposes refresh control, its recycler and a
 * way to install the adapter. The presenter loads the list and sends follow or unfollow requests.
 */
package com.brisatia.qmppro.ui.mine_follow;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface MineFollowContract {
    interface View extends BaseView<Presenter> {
        void startRefresh();
        void stopRefresh(boolean isSuccess);
        void updateAdapter(MineFollowAdapter adapter);
        RecyclerView getRecyclerView();
    }

    interface Presenter extends BasePresenter {
        void getFirstData();
        void commonFocus(String followId, String project, String ticket, String type, int workFlow);
    }
}
