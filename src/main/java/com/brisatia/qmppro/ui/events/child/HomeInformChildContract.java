package com.brisatia.qmppro.ui.events.child;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.ui.events.NewsRongziAdapter;
import com.brisatia.qmppro.ui.events.child.all.AllAdapter;
import com.brisatia.qmppro.ui.events.child.merge.MergerAdapter;
import com.brisatia.qmppro.ui.main.homenews.child.common.HomeCommonTagAdapter;

/**
 * Contracts of the event library's list pages: financing (domestic and abroad), mergers and
 * listings.
 */
public interface HomeInformChildContract {

    interface FinanceView extends BaseView<FinancePresenter> {
        void updateAdapter(NewsRongziAdapter adapter);

        /**
         * Footer under a shortened list: isBottom opens the event library, otherwise it expands
         * the list in place.
         */
        android.view.View getDisCoverFooterView(boolean isBottom);

        RecyclerView getRecyclerView();

        void updateTagAdapter(HomeCommonTagAdapter adapter);

        void setDescript(String descript);

        void startRefresh();

        void stopRefresh(boolean success);
    }

    interface FinancePresenter extends BasePresenter {
        void setFrom(String from);

        /**
         * Reads the stored field and round filters of the domestic or abroad list.
         */
        void updateFilter(boolean isDomestic);

        void getFirstData(boolean isDomestic);

        void getMoreData();

        void getTag();

        void setLoadMore(boolean loadMore);

        void getUserStatus();
    }

    interface MergeView extends BaseView<MergePresenter> {
        void updateAdapter(MergerAdapter adapter);

        android.view.View getDisCoverFooterView(boolean isLoadMore);

        RecyclerView getRecyclerView();

        void updateTagAdapter(HomeCommonTagAdapter adapter);

        void setDescript(String descript);

        void startRefresh();

        void stopRefresh(boolean success);
    }

    interface MergePresenter extends BasePresenter {
        void setFrom(String from);

        void updateFilter();

        void getFirstData();

        void getMoreData();

        void getTag();

        void setLoadMore(boolean isLoadMore);

        void getUserStatus();
    }

    interface AllView extends BaseView<AllPresenter> {
        void updateAdapter(AllAdapter adapter);

        RecyclerView getRecyclerView();

        void stopRefresh(boolean success);
    }

    interface AllPresenter extends BasePresenter {
        void setFrom(String from);

        /**
         * country: the market of the listings, e.g. "EN" for abroad.
         */
        void getFirstData(String country);

        void getMoreData();
    }
}
