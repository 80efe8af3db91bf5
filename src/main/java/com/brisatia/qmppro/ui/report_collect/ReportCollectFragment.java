/*
 * Displays the list of saved reports with pull-to-refresh. Once its views are bound, it starts a
 * refresh straight away. Each refresh asks the presenter for the first page, and the presenter
 * answers by installing its adapter and by stopping the refresh through this view. The presenter
 * has to be attached through setPresenter before the view is created, because the refresh listener
 * calls it.
 */
package com.brisatia.qmppro.ui.report_collect;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportCollectFragment extends BaseFragment implements ReportCollectContract.View {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.report_collect_recycler)
    RecyclerView mRecyclerView;

    private ReportCollectContract.Presenter mPresenter;
    /**
     * Nothing in this class changes the keyword, so every refresh sends an empty keyword.
     */
    private String keyword = "";

    public static ReportCollectFragment newInstance() {
        Bundle args = new Bundle();
        ReportCollectFragment fragment = new ReportCollectFragment();
        fragment.setArguments(args);
        // The presenter's constructor calls setPresenter on this fragment, which is how mPresenter
        // gets filled.
        new ReportCollectPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_report_collect, container, false);
        // The unbinder goes into the inherited field rather than a local one.
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // initView has to run first. autoRefresh fires the refresh listener that initView
        // installs, and that listener sends the first request.
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Each pull-down restarts from page 1 with a new request, whatever pages are already
        // loaded.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(keyword));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    public void setPresenter(ReportCollectContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        // autoRefresh shows the header and fires the refresh listener as if the user had pulled
        // down.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // The flag decides whether the header finishes showing success or failure.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public void updateAdapter(ReportCollectAdapter adapter) {
        // The presenter calls this once, when it first builds its adapter.
        mRecyclerView.setAdapter(adapter);
    }
}
