/*
 * Pages the chart list from the news/showChartList endpoint into a ReportChartAdapter and opens
 * items when tapped. getFistData resets the request and page counter, builds the adapter once and
 * calls getMoreData, which the adapter's load-more listener also calls. Each request captures its
 * own page number, so replies to superseded requests are ignored. A tap on a row opens the chart
 * image in a preview screen, and a tap on its bottom area opens the linked news as a PDF.
 */
package com.brisatia.qmppro.ui.report_chart;

import android.content.Intent;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ShowChartListRequestBean;
import com.brisatia.qmppro.common.bean.response.ShowChartListResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.image_preview.ImagePreviewActivity;
import com.brisatia.qmppro.ui.pdf.PdfActivity;

import java.util.ArrayList;

public class ReportChartPresenterImpl extends BasePresenterImpl implements ReportChartContract.Presenter {

    private ReportChartContract.View mView;
    private ShowChartListRequestBean mRequestBean;
    private ReportChartAdapter mAdapter;
    /**
     * Last page requested; 0 means no request has been made yet.
     */
    private int page;

    public ReportChartPresenterImpl(ReportChartContract.View mView) {
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void getFistData() {
        // A fresh request bean per refresh, always asking for 20 items, which is the same size the
        // reply length is checked against.
        mRequestBean = new ShowChartListRequestBean();
        mRequestBean.setNum(20);
        page = 0;
        // Built once; later refreshes reuse it and replace its data when page 1 arrives.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new ReportChartAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShowChartListResponseBean.ListBean item = (ShowChartListResponseBean.ListBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), ImagePreviewActivity.class);
            // The preview screen receives a one-element URL list under the PAGE_SOURCE extra.
            ArrayList<String> urls = new ArrayList<>();
            urls.add(item.getChartUrl());
            intent.putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE, urls);
            mView.getContext().startActivity(intent);
        });
        // Child clicks come from chart_bottom, which the adapter registers in convert.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShowChartListResponseBean.ListBean item = (ShowChartListResponseBean.ListBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), PdfActivity.class);
            intent.putExtra("pdf_url", item.getNewsUrl());
            intent.putExtra("pdf_title", item.getNewsTitle());
            mView.getContext().startActivity(intent);
        });
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Captured per request: if a refresh resets page while page 2 is in flight, the counter
        // becomes 1, and the late page-2 reply or failure no longer matches it.
        final int requestPage = ++page;
        mRequestBean.setPage(requestPage);
        RequestManager.getInstance().post("news/showChartList", mRequestBean, new ResponseManager.ResponseListener<ShowChartListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowChartListResponseBean response) {
                // A response for a page that is no longer the latest request is dropped.
                if (requestPage != page) {
                    return;
                }
                if (requestPage == 1) {
                    mView.stopRefresh(true);
                    mAdapter.setNewData(response.getList());
                } else {
                    mAdapter.addData(response.getList());
                }
                // A reply shorter than 20 items ends paging; exactly 20 allows another load.
                if (response.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String msg) {
                // Only a failure for the latest page after the first rolls the counter back, for
                // example from 3 to 2, so the next load-more retries page 3; first-page and stale
                // failures leave the counter as it is.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                    mAdapter.loadMoreFail();
                }
                // Runs on every failure, including load-more ones.
                mView.stopRefresh(false);
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }
}
