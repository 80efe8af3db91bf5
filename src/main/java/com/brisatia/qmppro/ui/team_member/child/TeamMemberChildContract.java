/*
 * Defines the two sides of one member list page. The view shows refresh state, the adapter,
 * feedback dialogs and the outcome of a visit-count check, and opens chat. The presenter loads the
 * page's first data by from, ticket, type and company, sends feedback, and drives contact and
 * chat.
 */
package com.brisatia.qmppro.ui.team_member.child;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;

public interface TeamMemberChildContract {
    interface View extends BaseView<Presenter> {
        /**
         * 当前控制刷新效果进入刷新中
         */
        void startRefresh();

        /**
         * 停止刷新
         *
         * @param refreshSuccess 刷新成功
         */
        void stopRefresh(boolean refreshSuccess);

        RecyclerView getRecyclerView();

        void updateAdapter(TeamMemberAdapter adapter);


        void showItemFeedView(String title, String[] data, EditFeedBackRequestBean requestBean);

        /**
         * The fragment treats isVip 1 as no limit and maxNum minus visitNum as the remaining
         * count.
         */
        void showVisitNumSuccess(int visitNum, int maxNum, int isVip);

        void showVisitNumFailed(int code, String msg);

        void toDetailChat(String visitNum,String name,String icon);
    }

    interface Presenter extends BasePresenter {
        void getFirstData(String from, String ticket, String type, String company);

        void editFeedBack(EditFeedBackRequestBean requestBean);

        void toChat();

        void toContactUser();

    }
}
