/*
 * Fragment that shows the ranked tag list inside a SmartRefreshLayout. newInstance creates the
 * fragment and its presenter together, and the presenter registers itself through setPresenter.
 * onCreateView binds the views; onViewCreated then sets the refresh header, the pull handler and a
 * vertical linear layout, and starts a refresh. Each refresh calls getFirstData, and the presenter
 * installs its adapter through updateAdapter and ends the refresh through stopRefresh.
 */
package com.brisatia.qmppro.ui.visit_agency;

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

/**
 * 一线机构都在看
 */
public class VisitAgencyFragment extends BaseFragment implements VisitAgencyContract.View {

    /**
     * Set only through setPresenter, which VisitAgencyPresenterImpl calls from its constructor
     * inside newInstance.
     */
    private VisitAgencyContract.Presenter mPresenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    public static VisitAgencyFragment newInstance() {

        final Bundle args = new Bundle();

        final VisitAgencyFragment fragment = new VisitAgencyFragment();
        fragment.setArguments(args);

        //初始化Presenter
        new VisitAgencyPresenterImpl(fragment);

        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_visit_agency, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views were bound in onCreateView, so they are ready to configure here.
        initView();
        initData();
    }

    /* 初始化视图 */
    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // A pull always reloads the whole list; no load-more handler is set.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    /* 初始化数据 */
    private void initData() {
        // autoRefresh shows the header and fires the refresh listener, so the first load goes
        // through the same getFirstData path as a pull.
        startRefresh();
    }

    @Override
    public void setPresenter(VisitAgencyContract.Presenter presenter) {
        this.mPresenter = presenter;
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
    public void updateAdapter(VisitAgencyAdapter adapter) {
        // Called by the presenter on its first load, when it creates its adapter.
        mRecyclerView.setAdapter(adapter);
    }
}
