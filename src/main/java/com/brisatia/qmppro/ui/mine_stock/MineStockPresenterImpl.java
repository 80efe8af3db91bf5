/*
 * Loads the watchlist from the "StockDetail/getOptionalSharesList" endpoint, 20 rows at a time,
 * and feeds the fragment's table. getFirstData builds a fresh request with the chosen sort, resets
 * the page counter, then calls getMoreData to ask for the next page. getFirstData must run before
 * any getMoreData call, since getMoreData reuses its request. Page one builds a new adapter and
 * hands it to the view; later pages update that adapter in place.
 */
package com.brisatia.qmppro.ui.mine_stock;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.GetOptionalSharesListRequestBean;
import com.brisatia.qmppro.common.bean.response.GetStockListResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.stock.StockBottomAdapter;
import com.brisatia.qmppro.ui.stock.StockBottomBean;

public class MineStockPresenterImpl extends BasePresenterImpl implements MineStockContract.Presenter {

    private MineStockContract.View mView;

    /**
     * The last page requested, counted from 1 once a request is made. getFirstData sets it to 0 so
     * the next getMoreData asks for page 1.
     */
    private int page;

    private GetOptionalSharesListRequestBean mRequestBean;

    private StockBottomAdapter mBottomAdapter;
    private StockBottomBean mBottomBean;

    public MineStockPresenterImpl(MineStockContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String orderRule, String orderColumn) {
        mRequestBean = new GetOptionalSharesListRequestBean();
        mRequestBean.setOrderRule(orderRule);
        mRequestBean.setOrderColumn(orderColumn);
        mRequestBean.setNum(20);
        page = 0;

        getMoreData();
    }

    @Override
    public void getMoreData() {
        mRequestBean.setPage(++page);

        RequestManager.getInstance().post("StockDetail/getOptionalSharesList", mRequestBean, new ResponseManager.ResponseListener<GetStockListResponseBean>(mView.toString()) {

            @Override
            public void onSuccess(GetStockListResponseBean bean) {
                AppEventBus.hideProgress();

                // Page 1 means a fresh load, so a new bean and adapter replace whatever was shown,
                // and the empty-state panel shows only if the list came back empty.
                if (page== 1)
                {
                    mView.showNoValueView(bean.getList().size() == 0);

                    mBottomBean = new StockBottomBean();
                    mBottomAdapter = new StockBottomAdapter(mView.getContext(), mBottomBean, "自选股");
                    mBottomAdapter.setPage(page);
                    mBottomBean.setLeftListBean(bean.getList());
                    mBottomBean.setRightListBean(bean.getList());
                    mView.updateBottomAdapter(mBottomAdapter);
                    mView.refreshComplete();
                }
                else
                {
                    mBottomBean.setLeftListBean(bean.getList());
                    mBottomBean.setRightListBean(bean.getList());
                    mBottomAdapter.setBottomBean(mBottomBean);
                    mBottomAdapter.setPage(page);
                    mBottomAdapter.notifyDataSetChanged();
                }

                // A page shorter than the 20 rows requested is treated as the last one. For
                // example, with 45 rows the pages return 20, 20 and 5, and the third page ends
                // load-more.
                if (bean.getList().size() < 20) {
                    mView.loadMoreEnd();
                } else {
                    mView.loadMoreComplete();
                }
            }

            @Override
            public void onFailed(String ecode) {
                AppEventBus.hideProgress();
                // Ends whichever spinner the failed request started, refresh for page 1 and
                // load-more otherwise.
                if (page == 1) {
                    mView.refreshComplete();
                } else {
                    mView.loadMoreComplete();
                }
                // Step back so the next load-more asks for the page that failed.
                page--;
            }
        });
    }
}
