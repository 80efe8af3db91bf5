/*
 * Loads reports for a keyword page by page into one adapter, which it creates on first use and
 * hands to the view. getFirstData resets the counter and builds a fresh request for 30 items, then
 * getMoreData increments the page and posts the request. Each callback keeps the request object
 * and page number it was sent with. Replies to a request that a newer getFirstData has replaced
 * are dropped. Page 1 replaces the list and ends the pull-to-refresh, and later pages are
 * appended.
 */
package com.brisatia.qmppro.ui.atlas.report;

import androidx.annotation.NonNull;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.GetReportListRequestBean;
import com.brisatia.qmppro.common.bean.response.AtlasReportListResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class AtlasReportPresenterImpl extends BasePresenterImpl implements AtlasReportContract.Presenter {
    private AtlasReportContract.View mView;

    private GetReportListRequestBean mRequestBean;
    private AtlasItemsReportAdapter adapter;
    private int page;
    /**
     * Last page whose reply was applied to the adapter; a failed reload restores page from it.
     */
    private int loadedPage;

    public AtlasReportPresenterImpl(@NonNull AtlasReportContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String tag) {
        page = 0;
        // Built once with the first tag, so later calls with another tag keep the first tag's
        // highlighting.
        if (adapter == null) {
            initAdapter(tag);
        }
        mRequestBean = new GetReportListRequestBean();
        mRequestBean.setNum(30);
        mRequestBean.setKeywords(tag);
        getMoreData();
    }

    private void initAdapter(String tag) {
        adapter = new AtlasItemsReportAdapter(tag);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            AtlasReportListResponseBean.ListBean item = (AtlasReportListResponseBean.ListBean) adapter1.getItem(position);
            mView.toDetail(item);
        });
        // The adapter calls getMoreData when the list scrolls to its end.
        adapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(adapter);
    }

    @Override
    public void getMoreData() {
        // Pre-increment: after getFirstData the page goes from 0 to 1, so the first request asks
        // for page 1.
        mRequestBean.setPage(++page);
        final GetReportListRequestBean requestBean = mRequestBean;
        final int requestPage = page;
        RequestManager.getInstance().post("Report/reportList", mRequestBean, new ResponseManager.ResponseListener<AtlasReportListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AtlasReportListResponseBean bean) {
                // Identity check: a pull made while this request was pending replaced
                // mRequestBean, so this stale reply is ignored.
                if (requestBean != mRequestBean) {
                    return;
                }
                if (requestPage == 1) {
                    adapter.setNewData(bean.getList());
                    mView.stopRefresh(true);
                } else {
                    adapter.addData(bean.getList());
                }
                loadedPage = requestPage;
                // The request asks for 30, but only replies under 20 end paging. A reply of 25
                // keeps load-more enabled, and a reply of 12 ends it.
                if (bean.getList().size() < 20) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                adapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String errorCode) {
                if (requestBean != mRequestBean) {
                    return;
                }
                // A failed first page keeps whatever list was shown before, and its page count.
                if (requestPage == 1) {
                    // For example, with two pages loaded, a failed reload sets page back to 2, so
                    // the next load-more asks for page 3.
                    page = loadedPage;
                    mView.stopRefresh(false);
                } else {
                    // Going back one page makes the retry ask for the same page again.
                    --page;
                    adapter.loadMoreFail();
                    adapter.setEnableLoadMore(true);
                }
                adapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    @Override
    public void refresh() {
        // Only redraws the current rows; no request is made.
        adapter.notifyDataSetChanged();
    }
}
