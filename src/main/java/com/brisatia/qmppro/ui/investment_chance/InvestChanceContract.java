/*
 * Declares the contract between the in-financing project view and its presenter. The view exposes
 * its list, refresh control, header and footer views, title and filter rows. The presenter is told
 * its source with setFrom, loads a first page with a tag and sort order, loads further pages, and
 * fetches the focus fields and industry filters that feed the view's filter and focus methods.
 */
package com.brisatia.qmppro.ui.investment_chance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

/**
 * 在融项目
 */
public interface InvestChanceContract {
    interface InvestChanceView extends BaseView<InvestChancePresenter> {
        void updateAdapter(InvestChanceAdapter adapter);

        void updateTitle(String text);

        void startRefresh();

        void stopRefresh(boolean isSuccess);

        View getUnLoginView();

        void updateFocusLingyuView(String text);

        void updateFilterView(List<ShowUserHangyeResponseBean> list);

        RecyclerView getRecyclerView();

        View getFooterView();

        View getHeaderView();

        /**
         * The boolean chooses between two states of the footer view.
         */
        View getDiscoverFooterView(boolean goneVisible);
    }

    interface InvestChancePresenter extends BasePresenter {
        void setFrom(String from);

        /**
         * Starts a new list for the given tag and ordering; getMoreInvestChance then continues
         * from it.
         */
        void getFirstInvestChance(String tag, String order, String orderType);

        void getMoreInvestChance();

        void showFocusLingyu2();

        void showUserHangye();
    }
}
