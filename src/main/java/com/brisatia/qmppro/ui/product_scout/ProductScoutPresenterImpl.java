/*
 * Loads a paged product list for a chosen sort and region and feeds it into a list adapter that is
 * created once and handed to the view. getFirstData resets the request and the page counter, then
 * getMoreData posts the next page. The adapter's load-more callback also calls getMoreData, so the
 * page field is state shared by the first load and later scrolls. Page 1 replaces the adapter's
 * data and ends the view's refresh, while later pages append.
 */
package com.brisatia.qmppro.ui.product_scout;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.SubscriptionProductListRequestBean;
import com.brisatia.qmppro.common.bean.response.SubscriptionProductListResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class ProductScoutPresenterImpl extends BasePresenterImpl
        implements ProductScoutContract.Presenter {

    private ProductScoutContract.View mView;
    private SubscriptionProductListRequestBean mRequestBean;
    private ProductScoutAdapter mAdapter;
    /**
     * Number of the last page requested; it is reset to 0 and incremented before each request, so
     * the first request asks for page 1.
     */
    private int page;

    public ProductScoutPresenterImpl(ProductScoutContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String sort, String region) {
        mRequestBean = new SubscriptionProductListRequestBean();
        mRequestBean.setSort(sort);
        mRequestBean.setRegion(region);

        // The adapter and its listeners are built on the first call only; a later call with a new
        // sort or region reuses it, and page 1 then replaces its data.
        if (mAdapter == null) {
            initAdapter();
        }
        page = 0;
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new ProductScoutAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SubscriptionProductListResponseBean.ListBean itemData = (SubscriptionProductListResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), itemData.getDetail());
        });
        mAdapter.setOnLoadMoreListener(() -> getMoreData(), mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Pre-increment: after a reset to 0 this sends page 1, the value both callbacks compare
        // against to tell a refresh from a load-more.
        mRequestBean.setPage(++page);
        RequestManager.getInstance().post("tag/subscriptionProductList", mRequestBean, new ResponseManager.ResponseListener<SubscriptionProductListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(SubscriptionProductListResponseBean response) {
                if (page == 1) {
                    mView.stopRefresh(true);
                    mAdapter.setNewData(response.getList());
                } else {
                    mAdapter.addData(response.getList());
                }
                // A page of fewer than 20 items, e.g. 7, ends loading so no further load-more
                // fires; exactly 20 keeps it enabled.
                if (response.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String string) {
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Rolls the counter back so the retry through the re-enabled load-more asks
                    // for the same page again.
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }
}
