/*
 * Hosts the project news list: a SmartRefreshLayout around a RecyclerView, both bound by
 * ButterKnife. newInstance creates the presenter, whose constructor hands itself back through
 * setPresenter. On lazy init the fragment sets up the header and layout manager, wires
 * pull-to-refresh to the presenter's getFirstData and triggers an automatic refresh. The presenter
 * then calls back into the fragment to attach the adapter and to finish the refresh.
 */
package com.brisatia.qmppro.ui.main.homenews.child.project_news;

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

public class ProjectNewsFragment extends BaseFragment implements ProjectNewsContract.View{
    /**
     * The id recycler_view holds the refresh layout, while the id recycler holds the list itself.
     */
    @BindView(R.id.recycler_view)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private ProjectNewsContract.Presenter mPresenter;

    public static ProjectNewsFragment newInstance() {

        Bundle args = new Bundle();

        ProjectNewsFragment fragment = new ProjectNewsFragment();
        fragment.setArguments(args);
        // The presenter constructor calls setPresenter on this fragment, so mPresenter is filled
        // before the fragment is returned.
        new ProjectNewsPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project_news,container,false);
        // bind fills both @BindView fields from the inflated view; the returned Unbinder is kept
        // in mUnbinder.
        mUnbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView must run first so the refresh header and layout manager exist before initData
        // starts a refresh.
        initView();
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        // The listener must be set before startRefresh, because autoRefresh fires it and that is
        // what performs the first getFirstData load.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFirstData();
        });
        startRefresh();
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean refresh) {
        mSmartRefreshLayout.finishRefresh(refresh);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(ProjectNewsAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(ProjectNewsContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
