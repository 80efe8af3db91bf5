/*
 * Shows the trademark list inside a pull-to-refresh layout. A pull, or the automatic refresh
 * started once the view exists, calls the presenter's getFirstData with the stored ticket. The
 * presenter then installs its adapter through updateAdapter and ends the spinner through
 * stopRefresh. setPresenter must have run before the refresh listener fires, because the listener
 * calls mPresenter directly.
 */
package com.brisatia.qmppro.ui.trade_mark;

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
 * 商标信息
 */
public class TradeMarkFragment extends BaseFragment implements TradeMarkContract.View {

    /**
     * Set only through setPresenter and returned to BaseFragment by getPresenter.
     */
    private TradeMarkContract.Presenter mPresenter;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Set only by newInstance and passed on every getFirstData call.
     */
    private String ticket;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    public static TradeMarkFragment newInstance(String ticket) {
        Bundle args = new Bundle();
        TradeMarkFragment fragment = new TradeMarkFragment();
        fragment.setArguments(args);
        fragment.ticket = ticket;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_mark, container, false);
        // The binder goes into the inherited mUnbinder field instead of a local.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first so the refresh listener and layout manager exist before initData
        // starts a refresh.
        initView();
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Every pull restarts from the first page, since getFirstData builds a new request and
        // resets the page count.
        mSmartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            mPresenter.getFirstData(ticket);
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        // The first load goes through the refresh layout rather than the presenter, so the spinner
        // shows and the same listener runs.
        startRefresh();
    }

    @Override
    public void setPresenter(TradeMarkContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(TradeMarkAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
    }

}
