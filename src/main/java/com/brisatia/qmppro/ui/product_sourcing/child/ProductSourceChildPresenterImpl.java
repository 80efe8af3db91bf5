/*
 * Loads tagged product lists in pages of 20 and feeds them into a single ProductSourceAdapter that
 * is attached to the view. getFirstData replaces the request and restarts at page 1, and load-more
 * appends the next page. Each response is checked against the current request object, so replies
 * to a replaced query are dropped. A failed later page rolls the page counter back so the next
 * load-more asks for the same page again.
 */
package com.brisatia.qmppro.ui.product_sourcing.child;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.GetTagProductListRequestBean;
import com.brisatia.qmppro.common.bean.response.GetTagProductListResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class ProductSourceChildPresenterImpl extends BasePresenterImpl implements ProductSourceChildContract.Presenter {
    private ProductSourceChildContract.View mView;

    private GetTagProductListRequestBean mRequestBean;
    private ProductSourceAdapter mAdapter;

    private int page;

    /**
     * Registers itself with the view, so the view's presenter is set as soon as this object
     * exists.
     */
    public ProductSourceChildPresenterImpl(ProductSourceChildContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String tag, String region, String lunci, String sort) {
        // A new request object is made on every call. Its identity is what later lets stale
        // responses be recognised.
        mRequestBean = new GetTagProductListRequestBean();
        mRequestBean.setLunci(lunci);
        mRequestBean.setTag(tag);
        mRequestBean.setRegion(region);
        mRequestBean.setSort(sort);
        // Page size 20; a response shorter than this ends load-more.
        mRequestBean.setNum(20);
        // The adapter is created and attached only on the first load.
        if (mAdapter == null) {
            initAdapter();
        }
        // Reset to 0 because getMoreData pre-increments it, so this request asks for page 1.
        page = 0;
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new ProductSourceAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GetTagProductListResponseBean.ListBean listBean = (GetTagProductListResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
        });
        // Reaching the bottom of the RecyclerView calls getMoreData for the next page.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        mRequestBean.setPage(++page);
        // The request and page are captured so the callbacks can compare them with the current
        // state after the async reply.
        final GetTagProductListRequestBean requestBean = mRequestBean;
        final int requestPage = page;
        RequestManager.getInstance().post("Tag/getTagProductList", requestBean, new ResponseManager.ResponseListener<GetTagProductListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetTagProductListResponseBean result) {
                // A newer getFirstData has replaced mRequestBean, so this reply belongs to an old
                // query and is ignored.
                if (requestBean != mRequestBean) {
                    return;
                }
                mView.stopRefresh(true);
                // Page 1 replaces the list, while later pages append to it.
                if (requestPage == 1) {
                    mView.stopRefresh(true);
                    mAdapter.setNewData(result.getList());
                } else {
                    mAdapter.addData(result.getList());
                }
                // For example, 13 items means no further pages, while 20 allows another load-more.
                if (result.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String msg) {
                if (requestBean != mRequestBean) {
                    return;
                }
                // A page-1 failure only ends the refresh. A later page decrements the counter; for
                // example, after page 3 fails the counter returns to 2, so the retry requests page
                // 3 again.
                if (requestPage == 1) {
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
