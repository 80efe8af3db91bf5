/*
 * Presenter that loads product-business entries 20 per page and feeds them into one adapter it
 * creates and hands to the view. getFirstData resets the page counter and request, then calls
 * getMoreData. The adapter's load-more callback also calls getMoreData, so both paths share page
 * and mRequestBean. Page 1 results replace the list and later pages append to it. A short page
 * ends paging, and a failed later page rolls the counter back so a retry asks for the same page
 * again.
 */
package com.brisatia.qmppro.ui.detail.project.child.product_business;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ProductBusActivityRequestBean;
import com.brisatia.qmppro.common.bean.response.ProductBusActivityResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class ProductBusinessPresenterImpl extends BasePresenterImpl implements ProductBusinessContract.Presenter {

    private ProductBusinessContract.View mView;

    /**
     * Number of the last page requested: it is 0 after a reset and 1 for the first request.
     */
    private int page;

    private ProductBusActivityRequestBean mRequestBean;

    private ProductBusinessAdapter mAdapter;
    public ProductBusinessPresenterImpl(ProductBusinessContract.View view) {
        this.mView = view;
        view.setPresenter(this);
    }

    @Override
    public void getFirstData(String code) {
        page = 0;
        mRequestBean = new ProductBusActivityRequestBean();
        mRequestBean.setNum(20);
        mRequestBean.setTicket(code);
        // The adapter is built once and reused across refreshes; later refreshes only replace its
        // data.
        if(mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new ProductBusinessAdapter();
        // Scrolling to the end asks for the next page with the same request bean.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }
    private void getMoreData() {
        // Pre-increment, so after getFirstData the first request carries page 1.
        mRequestBean.setPage(++page);
        RequestManager.getInstance().post("activity/productBusActivity", mRequestBean,
                new ResponseManager.ResponseListener<ProductBusActivityResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(ProductBusActivityResponseBean bean) {
                        mView.stopRefresh(true);
                        // A page 1 result replaces whatever is shown, such as after a
                        // pull-to-refresh; later pages append.
                        if(page == 1) {
                            mAdapter.setNewData(bean.getList());
                        } else {
                            mAdapter.addData(bean.getList());
                        }
                        // Compared with the page size of 20 set in getFirstData. For example, 20
                        // items keep loading enabled, while 13 mark the end.
                        if(bean.getList().size() < 20) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        // On the first page only the refresh indicator is stopped. On later pages
                        // the counter steps back, so a failed page 3 leaves page at 2 and the next
                        // attempt requests page 3 again.
                        if(page == 1) {
                            mView.stopRefresh(false);
                        } else {
                            page--;
                            mAdapter.loadMoreFail();
                            mAdapter.setEnableLoadMore(true);
                        }
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }
                });
    }
}
