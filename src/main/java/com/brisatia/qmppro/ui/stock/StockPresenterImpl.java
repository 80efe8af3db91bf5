/*
 * Loads a paged stock list for a view. On the first page it gives the view a new adapter, and on
 * later pages it feeds the rows into that same adapter. getFirstData stores the query settings and
 * resets the page counter. getMoreData advances the counter and picks an endpoint from the source
 * tag, then getData posts the request and passes the result back to the view. The request bean,
 * page counter and adapter are shared across these calls, so getFirstData must run before
 * getMoreData.
 */
package com.brisatia.qmppro.ui.stock;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.GetStockListRequestBean;
import com.brisatia.qmppro.common.bean.response.GetStockListResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class StockPresenterImpl extends BasePresenterImpl implements StockContract.Presenter {
    private StockBottomBean mBottomBean;
    private StockBottomAdapter mBottomAdapter;
    private StockContract.View mView;
    private GetStockListRequestBean mRequestBean;
    private int page;
    private String type;
    private String from;
    private boolean isHome;

    public StockPresenterImpl(StockContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String from, boolean isHome, String type, String orderRule, String orderColumn) {
        this.type = type;
        this.from = from;
        this.isHome = isHome;
        mRequestBean = new GetStockListRequestBean();
        mRequestBean.setType(type);
        mRequestBean.setOrderRule(orderRule);
        mRequestBean.setOrderColumn(orderColumn);
        // Home screens request 5 rows per page and other screens request 20.
        mRequestBean.setNum(isHome ? 5 : 20);
        // Reset to zero because getMoreData pre-increments, so the first request asks for page 1.
        page = 0;
        getMoreData();
    }

    @Override
    public void getMoreData() {
        mRequestBean.setPage(++page);
        // For any other from value no request is sent, though page has already been incremented
        // above.
        switch (from) {
            case "stock_detail_from_common":
                getData("StockDetail/getStockList");
                break;
            case "stock_detail_from_list":
                getData("StockDetail/getNewStockList");
                break;
            default:
                break;
        }
    }

    void getData(String method) {
        RequestManager.getInstance().post(method, mRequestBean, new ResponseManager.ResponseListener<GetStockListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetStockListResponseBean responseBean) {
                AppEventBus.hideProgress();
                // Page 1 is a fresh load: a new bean and adapter replace the old ones, the view
                // receives the adapter and its refresh indicator is ended. Later pages reuse the
                // existing bean and adapter and only notify the change.
                if (page == 1) {
                    mBottomBean = new StockBottomBean();
                    mBottomAdapter = new StockBottomAdapter(mView.getContext(), mBottomBean, type);
                    mBottomAdapter.setPage(page);
                    mBottomBean.setLeftListBean(responseBean.getList());
                    mBottomBean.setRightListBean(responseBean.getList());
                    mView.updateBottomAdapter(mBottomAdapter);
                    mView.refreshComplete();
                } else {
                    mBottomBean.setLeftListBean(responseBean.getList());
                    mBottomBean.setRightListBean(responseBean.getList());
                    mBottomAdapter.setBottomBean(mBottomBean);
                    mBottomAdapter.setPage(page);
                    mBottomAdapter.notifyDataSetChanged();
                }

                // A page shorter than 20 rows is treated as the last one, so the view stops
                // offering load-more; for example, 13 rows ends paging and 20 rows leaves it on.
                if (responseBean.getList().size() < 20) {
                    mView.loadMoreEnd();
                } else {
                    mView.loadMoreComplete();
                }
            }

            @Override
            public void onFailed(String errorReason) {
                AppEventBus.hideProgress();
                // Mirrors the success path: page 1 closes the refresh indicator and other pages
                // close the load-more indicator.
                if (page == 1) {
                    mView.refreshComplete();
                } else {
                    mView.loadMoreComplete();
                }
                // Step back so a retry asks for the same page again.
                page--;
            }
        });
    }
}
