/*
 * Loads paged search results into a list adapter for the search view. getFirstData resets paging,
 * creates the adapter on its first use, and builds a new request from the keywords and stock
 * filter. getMoreData then sends pages one at a time, and the adapter's load-more callback
 * requests each next page. Responses fill or extend the adapter and update the refresh state, the
 * load-more state and header visibility. A response is ignored if a newer search has replaced the
 * request it belongs to.
 */
package com.brisatia.qmppro.ui.second_market.search;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.SmarketListRequestBean;
import com.brisatia.qmppro.common.bean.response.SmarketListResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.second_market.SecondMarketAdapter;

public class MarketSearchPresenterImpl extends BasePresenterImpl implements MarketSearchContract.Presenter {

    private MarketSearchContract.View mView;
    private SecondMarketAdapter mAdapter;
    /**
     * Holds the last requested page number. It is shared by the initial load and load-more, and
     * the callbacks also read it.
     */
    private int page;
    private String from;
    private SmarketListRequestBean mRequestBean;

    public MarketSearchPresenterImpl(MarketSearchContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String searchValue, String stock) {
        // With page reset to 0, the increment in getMoreData makes the first request page 1.
        page = 0;
        if (mAdapter == null) {
            initAdapter();
        }

        // A fresh request object for each search is what lets callbacks from older searches
        // recognise that they are stale.
        mRequestBean = new SmarketListRequestBean();
        mRequestBean.setKeywords(searchValue);
        mRequestBean.setNum(20);
        mRequestBean.setStock(stock);
        getMoreData();
    }

    private void initAdapter() {
        // Uses the "from" value that setFrom has already received, so setFrom must be called
        // before the first getFirstData.
        mAdapter = new SecondMarketAdapter(from);
        // Load-more calls getMoreData, which reuses the current request with the next page number.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SmarketListResponseBean.ListBean item = (SmarketListResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
        });
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        ++page;
        mRequestBean.setPage(page);
        // The request object is captured so the callbacks can compare it with mRequestBean when
        // they run.
        final SmarketListRequestBean requestBean = mRequestBean;
        RequestManager.getInstance().post("SMarket/smarketList", mRequestBean, new ResponseManager.ResponseListener<SmarketListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(SmarketListResponseBean bean) {
                // A response that belongs to an earlier search is dropped.
                if (requestBean != mRequestBean) {
                    return;
                }
                // Page 1 replaces the list and ends the pull-to-refresh. Later pages are appended.
                if (page == 1) {
                    mAdapter.setNewData(bean.getList());
                    mView.stopRefresh(true);
                } else {
                    mAdapter.addData(bean.getList());
                }

                // A page shorter than the requested 20 marks the end of the results. For example,
                // 19 items turns load-more off, while exactly 20 leaves it on.
                if (bean.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                // The header row is hidden whenever the adapter holds no items, for example when
                // the first page comes back empty.
                if (mAdapter.getData().size() == 0) {
                    mView.hideHeaderView();
                } else {
                    mView.showHeaderView();
                }

                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String errorMessage) {
                if (requestBean != mRequestBean) {
                    return;
                }
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    // A failed page 2 moves page back to 1, so the next load-more asks for page 2
                    // again.
                    --page;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }

                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    @Override
    public void setFrom(String from) {
        this.from = from;
    }
}
