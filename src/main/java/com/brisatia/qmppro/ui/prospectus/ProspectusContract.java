/*
 * Contract between the prospectus screen and its presenter. The presenter holds search, filter and
 * debug state and loads pages. The view receives page one, later pages and the industry tags.
 */
package com.brisatia.qmppro.ui.prospectus;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.ReportListResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

public class ProspectusContract {

    interface View extends BaseView<Presenter> {

        void updateFilterData(List<ShowUserHangyeResponseBean> list);

        void updateFirstData(List<ReportListResponseBean.ListBean> list);

        void updateMoreData(List<ReportListResponseBean.ListBean> list);
    }

    interface Presenter extends BasePresenter {

        /**
         * Consumed by the next request only; getFirstData resets it afterwards.
         */
        void setDebug(int debug);

        void setSearchText(String searchText);

        void getFirstData();

        /**
         * Needs getFirstData to have run first, because it reuses the request bean created there.
         */
        void getMoreData();

        /**
         * Empty or null values mean that filter is not applied.
         */
        void updateFilterText(String filterTime, String filterField, String filterPlate);

        void showUserHangye();
    }
}
