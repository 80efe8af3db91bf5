/*
 * Loads the subscribed-industry reports from Report/showSubscribeReport into a ReportAdapter list.
 * onLazyInitView reads is_home, sets up the list and calls getFirstData. getFirstData builds a
 * fresh request with the page size and resets page, then getMoreData asks for the next page. The
 * reply handlers share page: success uses it to replace or append the rows, and failure rolls it
 * back. setRefresh only marks a reload, which onSupportVisible runs later.
 */
package com.brisatia.qmppro.ui.report_subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.request.ShowSubscribeReportRequestBean;
import com.brisatia.qmppro.common.bean.response.ReportList520ResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.pdf.PdfActivity;
import com.brisatia.qmppro.ui.report.adapter.ReportAdapter;
import com.brisatia.qmppro.ui.report.adapter.ReportItem;

/**
 * Reports of the user's subscribed industries. On the find tab (isHome) it shows the first five
 * once; on its own screen it pages by 20. A tap opens the report.
 */
public class ReportSubscribeFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private ReportAdapter mAdapter;
    private ShowSubscribeReportRequestBean mRequestBean;
    private boolean isHome;
    private boolean isRefresh;
    /**
     * Last page asked for; 0 means none yet, so the first getMoreData asks for page 1.
     */
    private int page;

    public static ReportSubscribeFragment newInstance(boolean isHome) {
        Bundle args = new Bundle();
        args.putBoolean("is_home", isHome);
        ReportSubscribeFragment fragment = new ReportSubscribeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter: this fragment posts its requests itself.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_subscribe, container, false);
        mRecyclerView = view.findViewById(R.id.report_subscribe_recycler);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        isHome = requireArguments().getBoolean("is_home");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // On the find tab the list scrolls with the page.
        mRecyclerView.setNestedScrollingEnabled(!isHome);
        mAdapter = new ReportAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> toDetail((ReportItem) adapter.getItem(position)));
        if (!isHome) {
            // The find tab gets no load-more listener, so scrolling there never asks for a second
            // page.
            mAdapter.setOnLoadMoreListener(this::getMoreData, mRecyclerView);
        }
        mRecyclerView.setAdapter(mAdapter);
        getFirstData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads once after setRefresh(true), when the first load has run.
        if (isRefresh && mAdapter != null) {
            // Cleared before loading so a later visit does not load again.
            isRefresh = false;
            getFirstData();
        }
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    private void getFirstData() {
        mRequestBean = new ShowSubscribeReportRequestBean();
        // Page size is 5 on the find tab and 20 on the standalone screen; the fewer-than-20 check
        // in onSuccess relies on the latter.
        mRequestBean.setNum(isHome ? 5 : 20);
        page = 0;
        getMoreData();
    }

    private void getMoreData() {
        // Incremented before posting, so page already holds the new number when the reply arrives;
        // onFailed takes it back so the same page is asked for again.
        mRequestBean.setPage(++page);
        RequestManager.getInstance().post("Report/showSubscribeReport", mRequestBean, new ResponseManager.ResponseListener<ReportList520ResponseBean>(toString()) {
            @Override
            public void onSuccess(ReportList520ResponseBean responseBean) {
                // Page 1 replaces the rows, later pages append; the find tab shows one page.
                if (page == 1) {
                    mAdapter.setNewData(responseBean.getList());
                } else {
                    mAdapter.addData(responseBean.getList());
                }
                // Paging ends on the find tab, on a null list or on a short page: 13 rows when 20
                // were asked for marks the last page, while a full 20 leaves load-more open.
                if (isHome || responseBean.getList() == null || responseBean.getList().size() < 20) {
                    mAdapter.loadMoreEnd(isHome);
                } else {
                    mAdapter.loadMoreComplete();
                }
                // Set again on every reply, success or failure, so a list left with no rows still
                // has the no-value layout.
                mAdapter.setEmptyView(R.layout.layout_no_value, mRecyclerView);
            }

            @Override
            public void onFailed(String message) {
                page--;
                mAdapter.loadMoreFail();
                mAdapter.setEmptyView(R.layout.layout_no_value, mRecyclerView);
            }
        });
    }

    private void toDetail(ReportItem item) {
        Intent intent = new Intent(mActivity, PdfActivity.class);
        intent.putExtra("pdf_id", item.getId());
        intent.putExtra("pdf_url", item.getUrl());
        intent.putExtra("pdf_title", item.getName());
        // The share text joins a fixed phrase with the app name from resources.
        intent.putExtra("pdf_detail", "看行研报告就用@" + getString(R.string.app_name));
        startActivity(intent);
    }
}
