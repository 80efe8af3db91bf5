/*
 * Declares the presenter and view sides of the high-tech enterprise screen. The presenter fetches
 * the list data, region list and filter data. The view receives the adapter, drives the refresh
 * indicator and exposes its RecyclerView. It also renders the industry filter list and the string
 * passed to updateFocusLingyuView.
 */
package com.brisatia.qmppro.ui.high_tech;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

public interface HighTechContract {
    interface Presenter extends BasePresenter {

        void getFirstData(String zimu, String zhongzi, String xGrade, String frId);

        void getRegionList();

        void showFocusLingyu2();

        void showUserHangye();

    }

    interface View extends BaseView<Presenter> {
        /**
         * The view receives a ready-built adapter rather than creating its own.
         */
        void updateAdapter(HighTechAdapter adapter);

        void startRefresh();

        void stopRefresh(boolean needLoadMore);

        RecyclerView getRecyclerView();

        void updateFilterView(List<ShowUserHangyeResponseBean> industryResponseBeans);

        void updateFocusLingyuView(String lingyus);
    }
}
