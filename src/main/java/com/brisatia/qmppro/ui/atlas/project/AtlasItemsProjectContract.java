/*
 * Splits the atlas project list into a view side and a presenter side: the view offers refresh
 * control, the list, the header and its title, and the presenter takes the tag plus filter and
 * sort settings and loads pages.
 */
package com.brisatia.qmppro.ui.atlas.project;

import android.text.SpannableString;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface AtlasItemsProjectContract {
    interface View extends BaseView<Presenter> {
        void startRefresh();

        /**
         * The presenter passes true after a first page loads and false when it fails.
         */
        void stopRefresh(boolean refresh);

        RecyclerView getRecyclerView();

        void updateAdapter(AtlasItemsProjectAdapter adapter);

        android.view.View getHeaderView();

        void updateHeaderTitleView(SpannableString text);
    }

    interface Presenter extends BasePresenter {
        void getFirstData(String tag);

        void getMoreData();

        /**
         * These setters only store values; they take effect at the next getFirstData, which builds
         * a new request from them.
         */
        void setRegion(String region);

        void setLunci(String lunci);

        void setChain(boolean chain);

        /**
         * An index from 0 to 2 into the presenter's sort values, not a raw sort value.
         */
        void setSort(int sort);
    }
}
