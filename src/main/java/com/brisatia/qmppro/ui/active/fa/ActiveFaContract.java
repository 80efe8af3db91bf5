/*
 * Declares the pair of roles for the financial-advisor trend screen: a view that supplies its
 * list, header and chart, and a presenter that loads data for a time interval.
 */
package com.brisatia.qmppro.ui.active.fa;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.FaTrendChartResponseBean;

import java.util.List;

public interface ActiveFaContract {

    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void updateAdapter(ActiveFaAdapter adapter);

        /**
         * Receives the rows of the first page, which the fragment draws as a chart.
         */
        void updateData(List<FaTrendChartResponseBean.ListBean> data);

        android.view.View getHeaderView();
    }

    interface Presenter extends BasePresenter {
        /**
         * The argument is the interval text the fragment builds: a year, optionally followed by a
         * two-digit month.
         */
        void getFirstData(String string);
    }
}
