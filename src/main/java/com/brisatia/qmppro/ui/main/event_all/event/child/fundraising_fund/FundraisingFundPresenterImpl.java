/*
 * Loads pages of fundraising fund entries from the "Financing/fundraisingFundList" endpoint and
 * feeds them into a list adapter owned by the view. getFirstData resets the request and the page
 * counter, builds the adapter if there is none yet, then requests page 1. Later pages come from
 * the adapter's load-more callback, which calls getMoreData again. In home mode the response is
 * cut to at most three rows and loading stops. Otherwise, paging and failure handling are left to
 * BaseQuickAdapterUtils.
 */
package com.brisatia.qmppro.ui.main.event_all.event.child.fundraising_fund;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.FundraisingFundListRequestBean;
import com.brisatia.qmppro.common.bean.response.FundraisingFundListResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.common.BaseQuickAdapterUtils;

public class FundraisingFundPresenterImpl extends BasePresenterImpl implements FundraisingFundContract.Presenter {
    FundraisingFundContract.View mView;
    private FundraisingFundListRequestBean mRequestBean;
    /**
     * Last page number requested. It is pre-incremented before each request, so 0 means nothing
     * has been requested since the last reset.
     */
    private int page;

    private FundraisingFundAdapter mAdapter;
    private boolean isHome;

    public FundraisingFundPresenterImpl(FundraisingFundContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(boolean isHome) {
        this.isHome = isHome;
        mRequestBean = new FundraisingFundListRequestBean();
        page = 0;
        mRequestBean.setNum(20);
        // The adapter is kept across repeated getFirstData calls, so a refresh reuses the same
        // adapter and listeners rather than building them again.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new FundraisingFundAdapter();
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener(new FundraisingFundItemClickListener(this));
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        mRequestBean.setPage(++page);

        RequestManager.getInstance().post("Financing/fundraisingFundList", mRequestBean, new ResponseManager.ResponseListener<FundraisingFundListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(FundraisingFundListResponseBean responseBean) {
                if(isHome){
                    //首页到本事件进入只取前3条加载完成
                    if(responseBean != null && responseBean.getList() != null){
                        // Example: a list of 2 entries is shown whole, while a list of 7 is cut to
                        // its first 3.
                        if (responseBean.getList().size() < 3) {
                            mAdapter.setNewData(responseBean.getList());
                        } else {
                            mAdapter.setNewData(responseBean.getList().subList(0, 3));
                        }
                    } else {
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }
                    // Marks loading as finished in home mode, whether rows or the empty view were
                    // set, so the short list asks for no further page.
                    mAdapter.loadMoreEnd(true);
                } else {
                    mView.stopRefresh(true);
                    BaseQuickAdapterUtils.onSuccess(mView.getRecyclerView(), mAdapter, responseBean.getList(), page);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.stopRefresh(true);
                // The helper's return value becomes the new page counter, which the next
                // getMoreData call increments before sending.
                page = BaseQuickAdapterUtils.onFail(mView.getRecyclerView(), mAdapter, page);
            }
        });
    }
}
