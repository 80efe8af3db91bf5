/*
 * One page of reports: a pull-to-refresh layout around a RecyclerView, filled by a
 * ReportChildPresenterImpl built in newInstance. Home pages load at once behind a progress
 * indicator with pull-to-refresh turned off. Other pages start an automatic refresh whose listener
 * does the load. After the adapter is installed, a flag set through setRefresh triggers one reload
 * the next time the page becomes visible.
 */
package com.brisatia.qmppro.ui.report.child;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.ui.pdf.PdfActivity;
import com.brisatia.qmppro.ui.report.adapter.ReportAdapter;
import com.brisatia.qmppro.ui.report.adapter.ReportItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportChildFragment extends BaseFragment implements ReportChildContract.View {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.report_recycler)
    RecyclerView mRecyclerView;

    private ReportChildContract.Presenter mPresenter;
    /**
     * One-shot reload request: set through setRefresh, used and cleared in onSupportVisible.
     */
    private boolean isRefresh;
    private boolean isHome;
    private String categoryFlag;
    private String contentCategory;

    /**
     * The values are stored directly in fields, and the arguments Bundle stays empty.
     */
    public static ReportChildFragment newInstance(boolean isHome, String category_flag, String contentCategory) {
        Bundle args = new Bundle();
        ReportChildFragment fragment = new ReportChildFragment();
        fragment.setArguments(args);
        fragment.categoryFlag = category_flag;
        fragment.contentCategory = contentCategory;
        fragment.isHome = isHome;
        // mPresenter is only assigned through setPresenter. Creating the presenter with the
        // fragment is the only step here that leads to it, and the new object is not kept.
        new ReportChildPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_child, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // A null adapter means the first load has not installed one yet, so the pending flag stays
        // set until it has.
        if (mRecyclerView.getAdapter() != null) {
            if (isRefresh) {
                AppEventBus.showProgress();// 加载数据
                mSmartRefreshLayout.setEnableRefresh(false);
                isRefresh = false;
                mPresenter.getFirstData(isHome, categoryFlag, contentCategory);
            }
        }
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Pull-to-refresh and the autoRefresh in startRefresh both end up here and reload the
        // first page.
        mSmartRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            mPresenter.getFirstData(isHome, categoryFlag, contentCategory);
        });
    }

    private void initData() {
        // The home page skips the pull gesture entirely. Refresh stays disabled, and stopRefresh
        // never re-enables it, because isHome is true.
        if (isHome) {
            AppEventBus.showProgress();// 加载数据
            mSmartRefreshLayout.setEnableRefresh(false);
            isRefresh = false;
            mPresenter.getFirstData(isHome, categoryFlag, contentCategory);
        }else {
            // autoRefresh fires the listener set in initView, so initView must run first.
            startRefresh();
        }

    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean enableNoMoreData) {
        mSmartRefreshLayout.finishRefresh(enableNoMoreData);
        // Non-home pages get the pull gesture back after each load.
        if (!isHome) {
            mSmartRefreshLayout.setEnableRefresh(true);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(ReportAdapter reportAdapter) {
        mRecyclerView.setAdapter(reportAdapter);
    }

    @Override
    public void toDetail(ReportItem pdfItemBean) {
        Intent intent = new Intent(mActivity, PdfActivity.class);
        intent.putExtra("pdf_id", pdfItemBean.getId());
        intent.putExtra("pdf_url", pdfItemBean.getUrl());
        intent.putExtra("pdf_title", pdfItemBean.getName());
        // Sent as the "pdf_detail" extra with the app's name resource appended. The screen opens
        // with request code 0.
        intent.putExtra("pdf_detail", "看行研报告就用@" + getString(R.string.app_name));
       startActivityForResult(intent,0);
    }

    @Override
    public void showVisitNumFailed(int errorCode, String errorMsg) {
        // The error code is passed to BaseFragment's checkPermission; the message is not used.
        checkPermission(errorCode);
    }

    @Override
    public void setPresenter(ReportChildContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
