/*
 * Declares the two sides of the project library screen. The View exposes the adapter, recycler
 * view, header, focus-field text, filter list and refresh indicator for the presenter to drive.
 * The Presenter exposes the calls that load the first product page and later pages, user status,
 * the region list and the user's field data.
 */
package com.brisatia.qmppro.ui.project_librrary;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

public interface ProjectLibraryContract {
    /**
     * BaseView is parameterised with this contract's Presenter, so the View side is typed against
     * its matching Presenter.
     */
    interface View extends BaseView<Presenter> {
        /**
         * 刷新adapter
         */
        void updateAdapter(ProjectLibraryAdapter adapter);

        void updateFocusLingyuView(String focusLingyu);

        RecyclerView getRecyclerView();

        android.view.View getHeaderView(String hint);

        void updateFilterView(List<ShowUserHangyeResponseBean> mFilterList);

        void startRefresh();

        void stopRefresh(boolean refresh);
    }

    interface Presenter extends BasePresenter {

        /**
         * 获取项目库一级列表
         */
        void getFirstProduct(String day, String area, String money, String Series);

        /**
         * 加载更多项目库列表
         */
        void getMoreProduct();

        void getUserStatus();

        /**
         * 获取城市list
         */
        void getRegionList();

        void showFocusLingyu2();

        /**
         * 获取SHOW用户领域信息
         */
        void showUserHangye();
    }
}
