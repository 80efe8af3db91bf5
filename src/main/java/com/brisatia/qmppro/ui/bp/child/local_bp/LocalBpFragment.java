/*
 * Fragment that shows the device's local document files in a pull-to-refresh list, serving as the
 * view half of LocalBpContract. newInstance creates the fragment and a LocalBpPresenterImpl, whose
 * constructor calls setPresenter back, so mPresenter is set before any view exists. After
 * inflation and ButterKnife binding, initView installs the header, layout manager and refresh
 * listener. initData then calls autoRefresh, which fires that listener and the presenter's
 * getFirstData. The presenter installs its adapter through updateAdapter and ends the spinner with
 * stopRefresh.
 */
package com.brisatia.qmppro.ui.bp.child.local_bp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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

public class LocalBpFragment extends BaseFragment implements LocalBpContract.View {

    @BindView(R.id.local_bp_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.local_bp_srl)
    SmartRefreshLayout mSmartRefreshLayout;

    private LocalBpContract.Presenter mPresenter;

    /**
     * Use this factory rather than the constructor: a fragment created any other way gets no
     * presenter, and mPresenter would be null when the refresh listener runs.
     */
    public static LocalBpFragment newInstance(Bundle bundle) {
        LocalBpFragment fragment = new LocalBpFragment();
        fragment.setArguments(bundle);
        // The presenter registers itself through setPresenter in its constructor, so the returned
        // fragment needs no further wiring.
        new LocalBpPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View rootView = inflater.inflate(R.layout.fragment_local_bp, container, false);
        // Fills the @BindView fields, which stay null until this runs; initView depends on that.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first so the refresh listener is registered by the time autoRefresh
        // in initData triggers it.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        CommonClassicsHeader header = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(header);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFirstData();
        });
    }

    @Override
    public void setPresenter(LocalBpContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean s) {
        mSmartRefreshLayout.finishRefresh(s);
    }

    @Override
    public String getFilesDir() {
        // Absolute path of the hosting activity's internal files directory.
        return mActivity.getFilesDir().getAbsolutePath();
    }

    @Override
    public void updateAdapter(LocalBpAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }
}
