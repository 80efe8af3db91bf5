/*
 * Shows the recommendation list inside a pull-to-refresh layout and leaves all loading to its
 * presenter. newInstance builds the presenter, whose constructor registers itself back here
 * through setPresenter. Once the view exists, the refresh listener is set first and an automatic
 * refresh is started next, so the listener fires getFirstData. The presenter later puts its
 * adapter in the list through updateAdapter and ends the refresh through stopRefresh.
 */
package com.brisatia.qmppro.ui.project_recommend;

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

public class ProjectRecommendFragment extends BaseFragment implements ProjectRecommendContract.View {
    @BindView(R.id.project_recommend_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.project_recommend_recycler)
    RecyclerView mRecyclerView;

    private ProjectRecommendContract.Presenter mPresenter;

    /**
     * Set only by newInstance, not stored in the arguments bundle; it is passed to every
     * getFirstData call.
     */
    private boolean isFromHome;

    public static ProjectRecommendFragment newInstance(boolean isFromHome) {
        Bundle args = new Bundle();
        ProjectRecommendFragment fragment = new ProjectRecommendFragment();
        fragment.setArguments(args);
        fragment.isFromHome = isFromHome;
        // The result is not kept here, because the presenter's constructor calls setPresenter,
        // which stores it in mPresenter.
        new ProjectRecommendPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project_recommend, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        // Must run after initView has set the refresh listener, since autoRefresh is what triggers
        // the first getFirstData.
        startRefresh();
        // Clears the unread count alongside the first load; nothing waits for its reply.
        mPresenter.updateUnReader();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(isFromHome));


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void setPresenter(ProjectRecommendContract.Presenter presenter) {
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
    public void updateAdapter(ProjecrRecommendAdapter mAdapter) {
        mRecyclerView.setAdapter(mAdapter);
    }
}
