/*
 * Pairs the stock list screen with its presenter: the presenter loads the first page with type,
 * home flag and sort settings, or the next page, and reports back through the view's adapter and
 * load-state calls.
 */
package com.brisatia.qmppro.ui.stock;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface StockContract {
    interface View extends BaseView<Presenter> {
        RecyclerView getBottomRecyclerView();

        void updateBottomAdapter(StockBottomAdapter adapter);

        void loadMoreEnd();

        void loadMoreComplete();

        void refreshComplete();
    }

    interface Presenter extends BasePresenter {
        void getFirstData(String type,boolean isHome,String order,String rule,String column);
        void getMoreData();
    }
}
