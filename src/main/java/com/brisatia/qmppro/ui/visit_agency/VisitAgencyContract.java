/*
 * Contract between the ranked-tag fragment and its presenter. The presenter loads the whole list
 * in a single request, and the view controls the refresh indicator and gives the presenter its
 * RecyclerView and a way to set the adapter, so the presenter owns the adapter.
 */
package com.brisatia.qmppro.ui.visit_agency;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

/**
 * Description:一线机构都在看契约，定义所需的接口
 */
public interface VisitAgencyContract {

    interface View extends BaseView<Presenter> {

        /* 停止刷新 */
        void stopRefresh(boolean isSuccess);

        /* 开始刷新 */
        void startRefresh();

        RecyclerView getRecyclerView();

        void updateAdapter(VisitAgencyAdapter adapter);
    }

    interface Presenter extends BasePresenter {

        /* 获取首页数据 */
        void getFirstData();

    }
}
