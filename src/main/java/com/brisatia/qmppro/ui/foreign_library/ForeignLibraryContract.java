/*
 * Declares the paired View and Presenter interfaces for the foreign library screen. The presenter
 * loads and pages products and filter data, and pushes adapters, header views, filter options and
 * refresh state to the view.
 */
package com.brisatia.qmppro.ui.foreign_library;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

public interface ForeignLibraryContract {

    interface View extends BaseView<Presenter> {

        /**
         * 获取header
         */
        android.view.View getHeaderView(String type);

        /**
         * 更新adapter
         */
        void updateAdapter(ForeignLibraryAdapter adapter);

        /**
         * 关注领域view
         */
        void updateFocusLingyuView(String lingyuName);

        /**
         * 更新 filterView
         */
        void updateFilterView(List<ShowUserHangyeResponseBean> userHangyeResponseBeans);

        /**
         * 获取recyclerView
         */
        RecyclerView getRecyclerView();

        /**
         * 开始下拉刷新
         */
        void startRefresh();

        /**
         * 结束下拉刷新
         */
        void stopRefresh(boolean isSuccess);
    }

    interface Presenter extends BasePresenter {

        void getFirstProduct(String classData, String lingyu, String area);

        void showFocusLingyu2();

        /**
         * Takes no filter arguments, so any filters it applies must come from state the
         * implementation keeps.
         */
        void getMoreProduct();

        void showUserHangye();
    }
}
