/*
 * One page of the race ranking, holding a pull-to-refresh layout and a recycler. When the view is
 * created, an automatic refresh runs the refresh listener, which asks the presenter to load the
 * list for this page's type. The presenter is created in newInstance and registers itself through
 * setPresenter. It later installs its adapter and ends the refresh through the view methods.
 */
package com.brisatia.qmppro.ui.race;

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
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * desc:RaceFragment
 */
public class RaceFragment extends BaseFragment implements RaceContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.race_recycler)
    RecyclerView mRecyclerView;

    private RaceContract.Presenter mPresenter;
    private String type;

    /**
     * The presenter's constructor calls setPresenter on this fragment, so mPresenter is already
     * set when the fragment is returned.
     */
    public static RaceFragment newInstance(String type) {
        Bundle args = new Bundle();
        RaceFragment fragment = new RaceFragment();
        fragment.setArguments(args);
        fragment.type = type;
        new RacePresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_race, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initData so the refresh listener is in place when autoRefresh
        // triggers it.
        initView();
        initData();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFirstHotRaceTrack(type);
        });
        // If the check on the stored hot-search value fails, the host activity is finished.
        // initData still runs afterwards.
        if (!checkPermission(SPrefUtils.loadEnterHotSearchTag(mActivity))) {
            getActivity().finish();
        }
    }

    private void initData() {
        startRefresh();
    }

    @Override
    public void setPresenter(RaceContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        // autoRefresh plays the header animation and then calls the listener set in initView,
        // which starts the request.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // Passing false ends the header in its failed state instead of its success state.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(RaceAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

}
