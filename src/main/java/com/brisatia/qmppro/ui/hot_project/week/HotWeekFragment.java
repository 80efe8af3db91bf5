/*
 * Hosts the weekly hot-product list. newInstance builds the fragment, stores its type and creates
 * the presenter, which registers itself through setPresenter before the fragment is returned. On
 * lazy init the refresh header and listener are installed and an automatic refresh starts, which
 * fires that listener and so calls getFirstData with the stored type. The presenter then attaches
 * its adapter through updateAdapter and ends the spinner through stopRefresh.
 */
package com.brisatia.qmppro.ui.hot_project.week;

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

public class HotWeekFragment extends BaseFragment implements HotWeekContract.View {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.hot_project_recycler)
    RecyclerView mRecyclerView;
    private HotWeekContract.Presenter mPresenter;
    private String type;

    public static HotWeekFragment newInstance(String type) {
        HotWeekFragment mFragment = new HotWeekFragment();
        Bundle args = new Bundle();
        mFragment.setArguments(args);
        mFragment.type = type;
        // The presenter is not stored here; its constructor calls setPresenter on this fragment,
        // which fills mPresenter.
        new HotWeekPresenterImpl(mFragment);
        return mFragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_hot_week, container, false);
        // The @BindView fields stay null until this bind call fills them from rootView.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // initView must run before initData, because autoRefresh reaches the presenter only
        // through the refresh listener that initView installs.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        // Each pull, and each autoRefresh, reloads the list for this fragment's type.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(type));
    }

    @Override
    public void setPresenter(HotWeekContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // The request outcome is passed to the header, so a failed load ends differently from a
        // successful one.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(HotWeekAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }
}
