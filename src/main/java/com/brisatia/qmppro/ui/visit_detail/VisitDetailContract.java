/*
 * Declares the two sides of the visit-detail screen: the view owns the refresh indicator, the list
 * and chat navigation, and the presenter loads pages by ticket and sort key and starts contact and
 * chat for the selected visitor.
 */
package com.brisatia.qmppro.ui.visit_detail;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface VisitDetailContract {

    interface View extends BaseView<Presenter> {

        void startRefresh();

        void stopRefresh(boolean isSuccess);

        void updateAdapter(VisitDetailAdapter adapter);

        RecyclerView getRecyclerView();

        /**
         * The two totals and the flag come from the visit-count reply; the view decides from them
         * whether to prompt before contacting.
         */
        void showVisitNumSuccess(int accesstotal, int surplusTotal, int flag);

        void showVisitNumFailed(int code, String message);

        void toDetailChat(String usercode, String nickname, String icon);

    }

    interface Presenter extends BasePresenter {
        void setTicket(String ticket);

        void toContactUser();

        void toChat();

        void getFirstData(String sort);
    }
}
