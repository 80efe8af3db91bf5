/*
 * Shows the chart list in a RecyclerView inside a SmartRefreshLayout and forwards pull-to-refresh
 * to the presenter. Once the view exists, the refresh listener is set and autoRefresh is
 * triggered, which leads to the presenter's getFistData loading page 1. The presenter later calls
 * back into stopRefresh, getRecyclerView and updateAdapter. mPresenter must be set through
 * setPresenter before the first refresh fires.
 */
package com.brisatia.qmppro.ui.report_chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportChartFragment extends BaseFragment implements ReportChartContract.View {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.report_chart_recycler)
    RecyclerView mRecyclerView;

    private ReportChartContract.Presenter mPresenter;

    public static ReportChartFragment newInstance() {
        // The fragment takes no parameters, so its arguments are an empty bundle.
        Bundle args = new Bundle();
        ReportChartFragment fragment = new ReportChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns the presenter set by setPresenter, or null until then.
        return mPresenter;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_report_chart, container, false);
        // Stored in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first so the refresh listener is in place when initData starts the
        // refresh.
        initView();
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Each pull restarts the list from page 1 through the presenter.
            mPresenter.getFistData();
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        startRefresh();
    }

    @Override
    public void setPresenter(ReportChartContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        // autoRefresh shows the header and fires the refresh listener, so the first load goes
        // through the same path as a pull.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(ReportChartAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }
}
