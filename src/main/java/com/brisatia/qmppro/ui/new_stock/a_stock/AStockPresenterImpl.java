/*
 * Builds one request per stage, posts it and feeds each reply into a single adapter that is
 * created once and handed to the view. getFirstData resets the request and the page counter, then
 * loads the first page; the adapter's load-more callback calls getMoreData for later pages. Both
 * paths share mRequestBean, page and isHome, so a refresh restarts paging for the next load-more.
 * The constructor must run before the view calls in, since it registers this presenter with the
 * view.
 */
package com.brisatia.qmppro.ui.new_stock.a_stock;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ShowStockACompanyRequestBean;
import com.brisatia.qmppro.common.bean.response.ShowStockHkCompanyResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.common.BaseQuickAdapterUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;

/**
 * Loads the A-share companies of one stage ("StockA/showStockACompany"). The reply has the rows of
 * the Hong Kong and US lists.
 */
public class AStockPresenterImpl extends BasePresenterImpl implements AStockContract.Presenter {

    private AStockContract.View mView;
    private AStockAdapter mAdapter;
    private ShowStockACompanyRequestBean mRequestBean;
    /**
     * Number of the last page requested; 0 only between a reset and the next request.
     */
    private int page;
    private boolean isHome;

    public AStockPresenterImpl(AStockContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String type, boolean isHome) {
        this.isHome = isHome;
        mRequestBean = new ShowStockACompanyRequestBean();
        mRequestBean.setType(type);
        // The adapter is built on the first call with that call's type, and later calls reuse it.
        if (mAdapter == null) {
            initAdapter(type);
        }
        // getMoreData pre-increments page, so the first request asks for page 1.
        page = 0;
        // Home shows 5 rows; the full list loads 20 per page.
        mRequestBean.setNum(isHome ? 5 : 20);
        getMoreData();
    }

    private void initAdapter(String type) {
        mAdapter = new AStockAdapter(type);
        // Later pages reuse the current request bean, so after a refresh with 20 per page the next
        // load-more asks for page 2 with num 20.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShowStockHkCompanyResponseBean.ListBean item = (ShowStockHkCompanyResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
        });
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        mRequestBean.setPage(++page);
        RequestManager.getInstance().post("StockA/showStockACompany", mRequestBean, new ResponseManager.ResponseListener<ShowStockHkCompanyResponseBean>(mView.toString()) {

            @Override
            public void onSuccess(ShowStockHkCompanyResponseBean bean) {
                // Both the progress indicator and the pull-to-refresh header are closed on success
                // and on failure.
                AppEventBus.hideProgress();
                mView.stopRefresh(true);
                if (isHome) {
                    // Home mode shows one page with the load-more footer hidden.
                    mAdapter.setNewData(bean.getList());
                    mAdapter.loadMoreEnd(true);
                    // The empty view appears only when the first page comes back null or empty.
                    if (page == 1 && (bean.getList() == null || bean.getList().size() == 0)) {
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }
                } else {
                    // The current page number decides how these rows are applied to the adapter.
                    BaseQuickAdapterUtils.onSuccess(mView.getRecyclerView(), mAdapter, bean.getList(), page);
                }
            }

            @Override
            public void onFailed(String reason) {
                AppEventBus.hideProgress();
                mView.stopRefresh(false);
                BaseQuickAdapterUtils.onFail(mView.getRecyclerView(), mAdapter, page);
            }
        });
    }
}
