/*
 * Screen hosting a pull-to-refresh list of hot news, with its view methods driven by a presenter
 * that builds the adapter and runs the requests. newInstance attaches the presenter, and lazy init
 * wires the refresh listener before the first load starts. The isFromHome flag chooses between a
 * short list with refresh disabled and a refreshable paged list.
 */
package com.brisatia.qmppro.ui.main.new_home.read;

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

public class HotNewsFragment extends BaseFragment implements HotNewsContract.View {
    @BindView(R.id.smart_refresh_layout) SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.hot_news_recycler) RecyclerView mRecyclerView;

    private HotNewsContract.Presenter mPresenter;
    private boolean isFromHome;

    public HotNewsFragment() {
    }

    public static HotNewsFragment newInstance(boolean isFromHome) {
        Bundle args = new Bundle();
        HotNewsFragment fragment = new HotNewsFragment();
        fragment.setArguments(args);
        // The flag is kept in a field, and the arguments bundle stays empty.
        fragment.isFromHome = isFromHome;
        // The presenter's constructor calls setPresenter, so mPresenter is already set when the
        // fragment is returned.
        new HotNewsPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_hot_news, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView must run first because, on the non-home path, initData calls autoRefresh, which
        // fires the refresh listener that initView sets.
        initView();
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFirstData(isFromHome);
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        if (isFromHome) {
            // From home, pull-to-refresh is disabled and data is requested directly, which gives a
            // three-item list with no refresh header animation.
            mSmartRefreshLayout.setEnableRefresh(false);
            mPresenter.getFirstData(true);
        } else {
            // Otherwise autoRefresh shows the header and triggers the listener, which loads the
            // first page.
            startRefresh();
        }
    }

    @Override
    public void setPresenter(HotNewsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(HotNewsAdapter mAdapter) {
        mRecyclerView.setAdapter(mAdapter);
    }
}
