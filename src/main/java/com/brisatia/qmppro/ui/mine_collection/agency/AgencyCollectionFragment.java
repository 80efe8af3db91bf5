/*
 * Shows followed agencies in a pull-to-refresh list and serves as the contract's view. newInstance
 * creates the presenter, whose constructor calls setPresenter, so mPresenter is set before any
 * view exists. After the view is created, initView installs the header, layout manager and refresh
 * listener. initData then starts an automatic refresh that fires that listener and so
 * getFirstData. The presenter installs the adapter and ends the refresh through stopRefresh when
 * the first page returns.
 */
package com.brisatia.qmppro.ui.mine_collection.agency;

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

public class AgencyCollectionFragment extends BaseFragment implements AgencyCollectionContract.View {

    @BindView(R.id.information_collection_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.agency_collection_recycler)
    RecyclerView mRecyclerView;

    private AgencyCollectionContract.Presenter mPresenter;

    public static AgencyCollectionFragment newInstance() {
        Bundle args = new Bundle();
        AgencyCollectionFragment fragment = new AgencyCollectionFragment();
        fragment.setArguments(args);
        // The presenter is not stored here; its constructor hands itself back through
        // setPresenter.
        new AgencyCollectionPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agency_collection, container, false);
        // The unbinder is kept in the base class field mUnbinder.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because the automatic refresh started by initData relies on the
        // listener installed there.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Every pull, including the automatic one, reloads from page 1 through getFirstData.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean resetNoMoreData) {
        // The presenter passes true after a first page loads and false when it fails; the flag
        // goes straight to finishRefresh.
        mSmartRefreshLayout.finishRefresh(resetNoMoreData);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(AgencyCollectionAdapter adapter) {
        // Called once by the presenter when it first creates its adapter.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(AgencyCollectionContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
