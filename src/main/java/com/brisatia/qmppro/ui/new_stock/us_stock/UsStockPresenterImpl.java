/*
 * Loads US stock rows page by page from StockUS/showStockUSCompany and feeds them to one adapter,
 * created on first use. getFirstData resets the request and the page counter, then getMoreData
 * posts the request. The adapter's load-more callback calls getMoreData again with the same
 * request bean. Home lists replace their data and stop paging after one response, while other
 * lists hand paging, empty and failure handling to BaseQuickAdapterUtils.
 */
package com.brisatia.qmppro.ui.new_stock.us_stock;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ShowStockUsCompanyRequestBean;
import com.brisatia.qmppro.common.bean.response.ShowStockUsCompanyResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.common.BaseQuickAdapterUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class UsStockPresenterImpl extends BasePresenterImpl implements UsStockContract.Presenter {

    private UsStockContract.View mView;
    private UsStockAdapter mAdapter;
    private ShowStockUsCompanyRequestBean mRequestBean;
    private int page;
    private boolean isHome;

    public UsStockPresenterImpl(UsStockContract.View view) {
        this.mView = view;
        view.setPresenter(this);
    }

    @Override
    public void getFirstData(String type, boolean isHome) {
        // Stored because the response callback reads it when the reply arrives.
        this.isHome = isHome;
        mRequestBean = new ShowStockUsCompanyRequestBean();
        mRequestBean.setType(type);
        page = 0;
        // The adapter is built only once, so its list type comes from the first call. Later calls
        // with another type change the request but not the rendering branch.
        if (mAdapter == null) initAdapter(type);
        mRequestBean.setNum(isHome ? 5 : 20);
        getMoreData();
    }

    private void initAdapter(String type) {
        mAdapter = new UsStockAdapter(type);
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShowStockUsCompanyResponseBean.ListBean bean = (ShowStockUsCompanyResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
        });
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // The increment comes first: getFirstData sets page to 0, so the first request asks for
        // page 1 and each load-more asks for the next page.
        mRequestBean.setPage(++page);
        RequestManager.getInstance().post("StockUS/showStockUSCompany",
                mRequestBean, new ResponseManager.ResponseListener<ShowStockUsCompanyResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(ShowStockUsCompanyResponseBean bean) {
                        AppEventBus.hideProgress();
                        mView.stopRefresh(true);
                        if (isHome) {
                            mAdapter.setNewData(bean.getList());
                            // loadMoreEnd(true) stops the load-more callback for the home preview,
                            // so only the first page is requested there.
                            mAdapter.loadMoreEnd(true);
                            if (page == 1 && (bean.getList() == null || bean.getList().size() == 0))
                                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                        } else BaseQuickAdapterUtils.onSuccess(mView.getRecyclerView(), mAdapter, bean.getList(), page);
                    }

                    @Override
                    public void onFailed(String msg) {
                        AppEventBus.hideProgress();
                        mView.stopRefresh(false);
                        BaseQuickAdapterUtils.onFail(mView.getRecyclerView(), mAdapter, page);
                    }
                });
    }
}
