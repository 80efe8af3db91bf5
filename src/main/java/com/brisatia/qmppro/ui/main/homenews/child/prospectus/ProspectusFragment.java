/*
 * Hosts the paged prospectus list behind a pull-to-refresh layout. newInstance creates the
 * fragment together with its presenter, and the presenter's constructor hands itself back through
 * setPresenter. On lazy init, the refresh header, the vertical layout manager and the refresh
 * listener are set first. Then autoRefresh fires that listener, which calls getFirstData. The
 * presenter installs its adapter through updateAdapter and ends the spinner through stopRefresh. A
 * fragment built without newInstance has no presenter, so refreshing would fail.
 */
package com.brisatia.qmppro.ui.main.homenews.child.prospectus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class ProspectusFragment extends BaseFragment implements ProspectusContract.View {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.prospectus_recycler)
    RecyclerView mRecyclerView;

    private ProspectusContract.Presenter mPresenter;

    public static ProspectusFragment newInstance() {
        Bundle args = new Bundle();
        ProspectusFragment fragment = new ProspectusFragment();
        fragment.setArguments(args);
        // The returned presenter is not kept here; its constructor stores itself in mPresenter
        // through setPresenter.
        new ProspectusPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_prospectus, container, false);
        // The unbinder is stored so the base fragment can clear the bound views later.
        mUnbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView must run first: autoRefresh calls the refresh listener that initView installs.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        CommonClassicsHeader header = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(header);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // Every pull, and the initial autoRefresh, restarts loading from page one.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean whether) {
        mSmartRefreshLayout.finishRefresh(whether);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(ProspectusAdapter mAdapter) {
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setPresenter(ProspectusContract.Presenter presenter) {
        mPresenter = presenter;
    }

}
