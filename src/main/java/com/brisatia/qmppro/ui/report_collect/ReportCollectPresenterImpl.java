/*
 * Loads the user's saved documents page by page, 20 per page, and feeds them to an adapter shared
 * with the view. getFirstData starts a new request bean and resets the page count. getMoreData,
 * called first by getFirstData and then by the adapter's load-more trigger, asks for the next
 * page. Replies to an older request bean are ignored, so a late reply never mixes into a newer
 * list. Tapping an item opens the PDF screen with that item's details.
 */
package com.brisatia.qmppro.ui.report_collect;

import android.content.Intent;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.MyCollectDocumentRequestBean;
import com.brisatia.qmppro.common.bean.response.MyCollectDocumentResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.pdf.PdfActivity;

public class ReportCollectPresenterImpl extends BasePresenterImpl
        implements ReportCollectContract.Presenter {
    private ReportCollectContract.View mView;
    /**
     * Each refresh gets a new bean, and its identity marks which request round is current.
     */
    private MyCollectDocumentRequestBean mRequestBean;
    private ReportCollectAdapter mAdapter;
    /**
     * Holds the number of the last page requested, counting from 1. It is 0 only between a reset
     * and the first request.
     */
    private int page;

    public ReportCollectPresenterImpl(ReportCollectContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String keyword) {
        mRequestBean = new MyCollectDocumentRequestBean();
        page = 0;
        // The adapter is built once, on the first refresh, and later refreshes reuse it.
        if (mAdapter == null) {
            initAdapter();
        }
        mRequestBean.setKeywords(keyword);
        // The page size of 20 must match the threshold in onSuccess that decides whether more
        // pages exist.
        mRequestBean.setNum(20);
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new ReportCollectAdapter();
        // The adapter calls getMoreData when the list scrolls near its end.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyCollectDocumentResponseBean.ListBean bean =
                    (MyCollectDocumentResponseBean.ListBean) adapter.getItem(position);
            // The item's URL, file id, file type and title are passed to PdfActivity under "pdf_"
            // extra keys.
            Intent intent = new Intent(mView.getContext(), PdfActivity.class);
            intent.putExtra("pdf_url", bean.getUrl());
            intent.putExtra("pdf_id", bean.getFileid());
            intent.putExtra("pdf_type", bean.getFiletype());
            intent.putExtra("pdf_title", bean.getTitle());
            mView.getContext().startActivity(intent);
        });
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreData() {
        // Pre-increment: the call from getFirstData asks for page 1, and the next one for page 2.
        mRequestBean.setPage(++page);
        final int requestPage = page;
        // Capturing the page and the bean lets each callback know which request it answers, even
        // if a refresh has since replaced mRequestBean.
        final MyCollectDocumentRequestBean requestBean = mRequestBean;
        RequestManager.getInstance()
                .post("Report/myCollectDocument",
                        mRequestBean,
                        new ResponseManager.ResponseListener<MyCollectDocumentResponseBean>(
                                mView.toString()) {
                            @Override
                            public void onSuccess(MyCollectDocumentResponseBean body) {
                                // A reply to a bean that has since been replaced belongs to an
                                // older refresh and is dropped.
                                if (requestBean != mRequestBean) {
                                    return;
                                }
                                // Page 1 replaces the list and ends the refresh. Later pages are
                                // added after the existing rows.
                                if (requestPage == 1) {
                                    mView.stopRefresh(true);
                                    mAdapter.setNewData(body.getList());
                                } else {
                                    mAdapter.addData(body.getList());
                                }
                                // A short page means there is nothing more to load. For example,
                                // 13 items on page 2 call loadMoreEnd, while exactly 20 leave
                                // load-more enabled.
                                if (body.getList().size() < 20) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                                // The empty view is set after every reply. It only shows when the
                                // adapter has no rows.
                                mAdapter.setEmptyView(R.layout.layout_no_value,
                                        mView.getRecyclerView());
                            }

                            @Override
                            public void onFailed(String errorData) {
                                if (requestBean != mRequestBean) {
                                    return;
                                }
                                if (requestPage == 1) {
                                    mView.stopRefresh(false);
                                } else {
                                    // Stepping the page back means a retry asks for the same page.
                                    // If page 3 fails, page becomes 2, and the next getMoreData
                                    // asks for page 3 again.
                                    page--;
                                    mAdapter.loadMoreFail();
                                    mAdapter.setEnableLoadMore(true);
                                }
                                mAdapter.setEmptyView(R.layout.layout_no_value,
                                        mView.getRecyclerView());
                            }
                        });
    }
}
