/*
 * Declares the two sides of the featured-project screen: the presenter loads pages of graded
 * products and the filter options, and the view exposes its list, refresh header, adapter slot and
 * filter storage to the presenter.
 */
package com.brisatia.qmppro.ui.featured_project;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

public interface FeaturedProjectContract {

    interface Presenter extends BasePresenter {

        void getFirstData(String tag, String grade);

        void showUserHangye();
    }

    interface View extends BaseView<Presenter> {

        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean success);

        void updateAdapter(FeaturedProjectAdapter adapter);

        void updateFilterData(List<ShowUserHangyeResponseBean> data);
    }
}
