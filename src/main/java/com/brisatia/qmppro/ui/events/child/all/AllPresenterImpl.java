/*
 * Loads paged listing events from the "SMarket/financing" endpoint and feeds them into a lazily
 * created AllAdapter that the view displays. getFirstData builds a fresh request, resets the page
 * counter and then calls getMoreData. getMoreData increments the page and posts, and the adapter's
 * load-more listener calls it again for later pages. The from value, given through setFrom before
 * loading, sets the page size and how results are applied. The event source shows at most five
 * rows and stops loading, while any other source hands the results to the shared paging helper.
 */
package com.brisatia.qmppro.ui.events.child.all;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.SmarketFinancingRequestBean;
import com.brisatia.qmppro.common.bean.response.SmarketFinancingResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.common.BaseQuickAdapterUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.events.child.HomeInformChildContract;

public class AllPresenterImpl extends BasePresenterImpl implements
        HomeInformChildContract.AllPresenter {

    /**
     * Source tag that decides the page size and the branch taken in onSuccess.
     */
    private String from;
    /**
     * Last requested page; 0 means nothing has been requested yet, so the next post sends page 1.
     */
    private int page = 0;
    private AllAdapter mAdapter;
    /**
     * Reused across pages of one load, so getMoreData needs getFirstData to have created it first.
     */
    private SmarketFinancingRequestBean mRequestBean;
    private HomeInformChildContract.AllView mView;

    public AllPresenterImpl(HomeInformChildContract.AllView view) {
        this.mView = view;
        // Hands this presenter to the view so the view can call back into it.
        view.setPresenter(this);
    }

    @Override
    public void getFirstData(String country) {
        mRequestBean = new SmarketFinancingRequestBean();
        page = 0;
        mRequestBean.setCountry(country);
        // For example, "finance_from_event" asks for 5 rows, while "finance_from_library" or any
        // other value asks for 10.
        mRequestBean.setNum("finance_from_event".equals(from) ? 5 : 10);
        mRequestBean.setEvent("上市事件");
        // The adapter is built once and kept; later refreshes reuse it and only replace its data.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new AllAdapter();
        // The adapter calls getMoreData when the list nears its end, which advances the page
        // counter.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            SmarketFinancingResponseBean.ListBean item = (SmarketFinancingResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
        }));
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public void getMoreData() {
        // Pre-increment: the first call after getFirstData sends page 1, the next sends page 2.
        mRequestBean.setPage(++page);
        ResponseManager.ResponseListener<SmarketFinancingResponseBean> responseListener = new ResponseManager
                .ResponseListener<SmarketFinancingResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(SmarketFinancingResponseBean responseBean) {
                AppEventBus.hideProgress();
                mView.stopRefresh(true);
                switch (from) {
                    case "finance_from_event":
                        // The empty view is set only on the first page when the list is null or
                        // empty.
                        if (page == 1
                                && (responseBean.getList() == null
                                || responseBean.getList().size() == 0)) {
                            mAdapter.setEmptyView(R.layout.layout_no_value
                                    , mView.getRecyclerView());
                        }
                        // Caps the shown rows at five: an 8-row response shows rows 0 to 4, and a
                        // null list is passed through unchanged.
                        mAdapter.setNewData(responseBean.getList() != null && responseBean.getList().size() > 5 ? responseBean.getList().subList(0, 5) : responseBean.getList());
                        // Ends loading so the adapter stops asking for more pages in this mode.
                        mAdapter.loadMoreEnd(true);
                        break;
                    case "finance_from_library":
                    default:
                        BaseQuickAdapterUtils.onSuccess(mView.getRecyclerView(),
                                mAdapter, responseBean.getList(), false, false, page, 10);
                        break;
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.stopRefresh(true);
                // The helper's returned page replaces the counter, so it decides which page the
                // next getMoreData increment requests.
                page = BaseQuickAdapterUtils.onFail(mView.getRecyclerView(),
                        mAdapter, page);
            }
        };
        RequestManager.getInstance().post("SMarket/financing", mRequestBean,
                responseListener);
    }
}
