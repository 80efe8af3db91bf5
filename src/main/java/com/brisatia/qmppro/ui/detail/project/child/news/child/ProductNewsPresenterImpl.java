/*
 * Loads a product's news in pages of 20 and feeds them to the view's list adapter. setDetailUrl
 * must run first: it parses ticket, id and src from the URL query, and ticket goes into every
 * request. getFirstData builds the adapter once, resets page and the request, then getMoreData
 * raises page and posts; the adapter's load-more hook calls getMoreData for later pages. Page 1
 * replaces the list and ends the pull refresh, while later pages append. Tapping an item opens a
 * web detail screen for that news.
 */
package com.brisatia.qmppro.ui.detail.project.child.news.child;

import android.content.Intent;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ProductNewsRequestBean;
import com.brisatia.qmppro.common.bean.response.ProductNewsResponseBean;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail_web.DetailWebActivity;

public class ProductNewsPresenterImpl extends BasePresenterImpl implements ProductNewsContract.Presenter {
    private ProductNewsContract.View mView;
    /**
     * Last page requested; 0 before any request, so the first post sends page 1.
     */
    private int page;
    private ProductNewsAdapter mAdapter;
    private ProductNewsRequestBean mProductNewsRequestBean;
    private String detailUrl;
    private String ticket;
    private String id;
    private String src;

    public ProductNewsPresenterImpl(ProductNewsContract.View view) {
        this.mView = view;
        view.setPresenter(this);
    }

    @Override
    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
        // Reads only the text between the first and second '?'; with no '?' index 1 is out of
        // range and this throws. Example: "x?id=7&ticket=T&src=a" sets id "7", ticket "T" and src
        // "a".
        String info = detailUrl.split("[?]")[1];
        String[] param = info.split("[&]");
        for (String s : param) {
            // Limit -1 keeps an empty value, so "ticket=" gives an empty ticket; a pair with no
            // '=' has one part and throws if its key matches. A key seen twice keeps its last
            // value.
            String[] value = s.split("[=]", -1);
            if ("ticket".equals(value[0])) {
                ticket = value[1];
            }
            if ("id".equals(value[0])) {
                id = value[1];
            }
            if ("src".equals(value[0])) {
                src = value[1];
            }
        }
    }

    @Override
    public String getTicket() {
        return ticket;
    }

    @Override
    public void getFirstData() {
        // The adapter and its listeners are created once and reused across refreshes.
        if (mAdapter == null) {
            initAdapter();
        }
        page = 0;
        mProductNewsRequestBean = new ProductNewsRequestBean();
        mProductNewsRequestBean.setTicket(ticket);
        // Page size 20; onSuccess treats any shorter page as the last one.
        mProductNewsRequestBean.setNum(20);
        mView.updateAdapter(mAdapter);
        getMoreData();
    }

    private void getMoreData() {
        // Pre-increment: after getFirstData page goes from 0 to 1, and each load-more adds one.
        mProductNewsRequestBean.setPage(++page);
        RequestManager.getInstance().post("News/productNews", mProductNewsRequestBean, new ResponseManager.ResponseListener<ProductNewsResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ProductNewsResponseBean productDetailBelongCorpResponseBean) {
                // Page 1 replaces all rows, even with a null list, and ends the pull refresh as a
                // success.
                if (page == 1) {
                    mView.stopRefresh(true);
                    mAdapter.setNewData(productDetailBelongCorpResponseBean.getList());
                } else if (productDetailBelongCorpResponseBean.getList() != null) {
                    mAdapter.addData(productDetailBelongCorpResponseBean.getList());
                }
                // Example: 13 items means no more pages, so load-more stops; exactly 20 items, or
                // a null list, leaves load-more on.
                if (productDetailBelongCorpResponseBean.getList() != null && productDetailBelongCorpResponseBean.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String errorString) {
                // A failed first page ends the refresh as failed and leaves page at 1, which the
                // next getFirstData resets anyway.
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Undoes the increment so a retry asks for the same page: a failed page 3
                    // leaves page at 2, and the next getMoreData sends 3 again.
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
                // Set after every response, so an empty list shows the no-value layout whether the
                // load succeeded or failed.
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    private void initAdapter() {
        mAdapter = new ProductNewsAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AppDotUtil.getInstance().insertData("300057");
            ProductNewsResponseBean.ListBean bean = (ProductNewsResponseBean.ListBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), DetailWebActivity.class);
            intent.putExtra("detail_web_url", bean.getNewsDetail());
            intent.putExtra("detail_web_title", bean.getTitle());
            intent.putExtra("detail_web_news_id", bean.getNewsId());
            intent.putExtra("detail_web_relation_id", ticket);
            intent.putExtra("detail_web_relation_type", "product");
            mView.getContext().startActivity(intent);
        });
        // Reaching the list end calls getMoreData for the next page, reusing the request built by
        // getFirstData.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

}
