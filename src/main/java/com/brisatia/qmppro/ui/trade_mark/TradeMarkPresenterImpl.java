/*
 * Loads trademark records page by page into a TradeMarkAdapter. getFirstData resets the request
 * and page count, creates the adapter on first use, and fetches page 1. Later pages come from the
 * adapter's load-more callback through getMoreData. The page field is shared by both paths and by
 * the response callbacks, which use it to tell a fresh load from an appended one.
 */
package com.brisatia.qmppro.ui.trade_mark;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CompanyBrandRequestBean;
import com.brisatia.qmppro.common.bean.response.CompanyBrandResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class TradeMarkPresenterImpl extends BasePresenterImpl implements TradeMarkContract.Presenter {

    private TradeMarkContract.View mView;

    private CompanyBrandRequestBean mRequestBean;
    /**
     * Number of the last page requested: 0 before the first fetch, then pre-incremented by
     * getMoreData.
     */
    private int page;

    private TradeMarkAdapter mAdapter;

    public TradeMarkPresenterImpl(TradeMarkContract.View view) {
        this.mView = view;
        // The presenter registers itself with the view, so constructing it is enough to connect
        // the two.
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String ticket) {
        mRequestBean = new CompanyBrandRequestBean();
        page = 0;

        // The page size of 20 is also the threshold onSuccess uses to detect the last page.
        mRequestBean.setNum(20);
        mRequestBean.setTicket(ticket);

        // The adapter and its load-more listener survive refreshes; only the request is rebuilt.
        if (null == mAdapter)
            initAdapter();

        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new TradeMarkAdapter();
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreData();
        }, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Pre-increment: after getFirstData sets page to 0, the first call sends page 1.
        mRequestBean.setPage(++page);

        RequestManager.getInstance().post("CompanyDetail/companyBrand", mRequestBean, new ResponseManager.ResponseListener<CompanyBrandResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(CompanyBrandResponseBean responseBean) {
                // Page 1 replaces the list and ends the pull-to-refresh; later pages are appended.
                if (page == 1) {
                    mAdapter.setNewData(responseBean.getList());
                    mView.stopRefresh(true);
                } else
                    mAdapter.addData(responseBean.getList());
                // A short page, for example 7 items, means nothing follows, so load-more is ended;
                // a full page of 20 leaves it open for another call.
                if (responseBean.getList().size() < 20)
                    mAdapter.loadMoreEnd();
                else
                    mAdapter.loadMoreComplete();

                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String errorMessage) {
                // A failed later page rolls page back, for example from 3 to 2, so the next
                // load-more asks for page 3 again. A failed page 1 keeps page at 1 and only stops
                // the spinner.
                if (page > 1) {
                    page--;
                    mAdapter.loadMoreFail();
                }
                mView.stopRefresh(false);
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }
}
