/*
 * MVP contract for the recent-projects list. The fragment implements View, and the presenter loads
 * the first page, further pages and tags. The presenter sends results back by setting the list and
 * tag adapters, ending the pull-to-refresh and requesting footer views.
 */
package com.brisatia.qmppro.ui.include_today;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.ui.main.homenews.child.common.HomeCommonTagAdapter;

public interface IncludeTodayContract {

    public interface Presenter extends BasePresenter {
        void getFirstData(boolean isFromHome);

        void getMoreData();

        void getTag();
    }

    public interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        void updateAdapter(IncludeTodayAdapter mAdapter);

        void updateTagAdapter(HomeCommonTagAdapter homeCommonTagAdapter);

        /**
         * Fully qualified because View here names the contract interface itself. isLoadMore
         * chooses between the load-more footer and the last-batch footer.
         */
        android.view.View getFooterView(boolean isLoadMore);
    }
}
