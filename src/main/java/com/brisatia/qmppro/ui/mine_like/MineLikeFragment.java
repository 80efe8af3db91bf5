/*
 * Shows the liked list inside a pull-to-refresh layout and hands loading to the presenter, which
 * arrives through setPresenter. Each pull, including the automatic one started once the view is
 * ready, calls getFirstData. stopRefresh and updateAdapter are the hooks for putting the results
 * on screen.
 */
package com.brisatia.qmppro.ui.mine_like;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineLikeFragment extends BaseFragment implements MineLikeContract.View {

    private MineLikeContract.Presenter mPresenter;
    @BindView(R.id.mine_like_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * The arguments bundle is empty; no parameters are passed.
     */
    public static MineLikeFragment newInstance() {
        Bundle args = new Bundle();
        MineLikeFragment fragment = new MineLikeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_like, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initData: startRefresh fires the refresh listener, which must
        // already be installed, and that listener calls mPresenter, which must already be set.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        CommonClassicsHeader commonClassicsHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(commonClassicsHeader);
        // Every pull reloads from the first page; no load-more handler is set here.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFirstData();
        });
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        // autoRefresh plays the header animation and fires the refresh listener, which is how the
        // first load starts.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        // This ends the header animation, and the flag tells the header whether to show success or
        // failure.
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public void updateAdapter(MineLikeAdapter mineLikeAdapter) {
        // The whole adapter is replaced rather than its data updated.
        mRecyclerView.setAdapter(mineLikeAdapter);
    }

    @Override
    public void setPresenter(MineLikeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
