/*
 * Links the active-agency presenter to its view: the presenter loads data for a time string, and
 * the view supplies the list, the adapter slot and the chart header, then shows the results.
 */
package com.brisatia.qmppro.ui.active.agency;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.AgencyTrendChartResponseBean;

import java.util.List;

public interface ActiveAgencyContract {
    interface Presenter extends BasePresenter {
        /**
         * The argument is the year digits, optionally followed by a two-digit month.
         */
        void getFirstData(String year);//获取第一页列表数据
    }

    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void updateAdapter(ActiveAgencyAdapter adapter);

        void updateData(List<AgencyTrendChartResponseBean.ListBean> data);

        android.view.View getHeaderView();
    }
}
