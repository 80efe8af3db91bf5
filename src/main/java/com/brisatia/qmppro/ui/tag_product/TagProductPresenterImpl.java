/*
 * Loads a tag's product list page by page and feeds it to the view's adapter. getFirstData
 * rebuilds the request with the page reset and 20 items per page, creates the adapter on first
 * use, then fetches. The adapter's load-more callback fetches the following pages with the same
 * request. Each response stops the view's refresh and hands the items, or the failure, to the
 * shared list helper along with the page number.
 */
package com.brisatia.qmppro.ui.tag_product;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.GetTagProductRequestBean;
import com.brisatia.qmppro.common.bean.response.GetTagProductResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.common.BaseQuickAdapterUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class TagProductPresenterImpl extends BasePresenterImpl implements TagProductContract.Presenter {
    private TagProductContract.View mView;

    private GetTagProductRequestBean mRequestBean;

    private TagProductAdapter mAdapter;

    /**
     * Last requested page; getFirstData resets it to 0, so the first fetch asks for page 1.
     */
    private int page;

    public TagProductPresenterImpl(TagProductContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }


    @Override
    public void getFirstData(String tag, String type, int sort) {
        mRequestBean = new GetTagProductRequestBean();
        page = 0;
        mRequestBean.setTag(tag);
        mRequestBean.setType(type);
        mRequestBean.setSort(sort);
        mRequestBean.setNum(20);
        // The adapter, its header and its click handling survive later refreshes; only the request
        // is replaced.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new TagProductAdapter();
        // Load-more reuses mRequestBean, so pages after the first keep the tag, type and sort of
        // the last getFirstData.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            GetTagProductResponseBean.ListBean detail = (GetTagProductResponseBean.ListBean) adapter.getItem(position);
            // Opens the detail screen using the tapped item's detail field.
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), detail.getDetail());
        });
        mAdapter.setHeaderView(mView.getHeaderView());
        mAdapter.setHeaderAndEmpty(true);

        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Pre-increment: page 0 becomes 1 before the request is sent.
        mRequestBean.setPage(++page);
        RequestManager.getInstance().post("Tag/getTagProduct", mRequestBean, new ResponseManager.ResponseListener<GetTagProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetTagProductResponseBean responseBean) {
                mView.stopRefresh(true);
                BaseQuickAdapterUtils.onSuccess(mView.getRecyclerView(), mAdapter, responseBean.getList(), page);
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.stopRefresh(false);
                // The helper returns the page to keep after a failure, and that value drives the
                // next load-more.
                page = BaseQuickAdapterUtils.onFail(mView.getRecyclerView(), mAdapter, page);
            }
        });
    }
}
