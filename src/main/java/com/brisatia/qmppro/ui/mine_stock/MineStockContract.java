/*
 * Pairs the watchlist view with its presenter. The presenter loads pages of stocks and pushes a
 * StockBottomAdapter into the view. It then tells the view whether a refresh or load-more
 * finished, reached the end, or came back empty.
 */
package com.brisatia.qmppro.ui.mine_stock;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.ui.stock.StockBottomAdapter;

public interface MineStockContract {

    interface View extends BaseView<Presenter> {

        RecyclerView getBottomRecyclerView();
        void updateBottomAdapter(StockBottomAdapter adapter);
        void loadMoreEnd();
        void loadMoreComplete();
        void refreshComplete();
        void showNoValueView(boolean isShow);
    }

    interface Presenter extends BasePresenter {

        void getFirstData(String orderRule,String orderColumn);
        void getMoreData();
    }
}
