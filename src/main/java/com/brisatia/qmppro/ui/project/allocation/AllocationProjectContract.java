/*
 * Pairs the presenter operations the screen calls (setting the ticket, searching, reloading,
 * clearing a selection, submitting with a remark) with the view callbacks the presenter uses to
 * install its adapter, end refreshes, open the remark dialog and build the empty view.
 */
package com.brisatia.qmppro.ui.project.allocation;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface AllocationProjectContract {
    interface Presenter extends BasePresenter {
        void setTicket(String ticket);
        void search(String key);
        void getData();
        void resetCheck();
        void allocationProject(String remark);
    }

    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();
        void updateAdapter(AllocationProjectAdapter adapter);
        void endRefresh(boolean refreshSuccess);
        void showInputView();
        android.view.View getEmptyView();
    }
}
