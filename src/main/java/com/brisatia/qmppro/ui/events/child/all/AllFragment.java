/*
 * Shows one market's listing events in a pull-to-refresh list driven by AllPresenterImpl.
 * newInstance pairs the fragment with its presenter, and onCreateView reads the arguments and
 * passes the source on. onLazyInitView then wires the refresh header and loads page one, either
 * behind the progress indicator or by auto-refresh. The presenter hands back its adapter through
 * updateAdapter and ends each load with stopRefresh.
 */
package com.brisatia.qmppro.ui.events.child.all;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.ui.events.child.HomeInformChildContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Listing events ("上市事件") of one market. Arguments: "finance_from" (the source, as for the
 * other event pages) and ALL_COUNTRY (the market, abroad "EN" when absent).
 */
public class AllFragment extends BaseFragment implements HomeInformChildContract.AllView {

    public static final String ALL_COUNTRY = "all_country";

    private HomeInformChildContract.AllPresenter mPresenter;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Kept for onLazyInitView, which picks the loading style from from and passes country to every
     * first-page request.
     */
    private String from;
    private String country;

    /**
     * The presenter registers itself through setPresenter.
     */
    public static AllFragment newInstance(Bundle bundle) {
        AllFragment fragment = new AllFragment();
        fragment.setArguments(bundle);
        // The constructor calls setPresenter, so mPresenter is set before onCreateView or
        // onLazyInitView use it; a fragment made without newInstance has no presenter.
        new AllPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_rongzi, container, false);
        mRecyclerView = view.findViewById(R.id.news_rongzi_recycler);
        mSmartRefreshLayout = view.findViewById(R.id.mSmartRefreshLayout);
        from = requireArguments().getString("finance_from");
        country = requireArguments().getString(ALL_COUNTRY, "EN");
        // A null or empty source means setFrom is never called for this fragment.
        if (!TextUtils.isEmpty(from)) {
            mPresenter.setFrom(from);
        }
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // An installed adapter shows that setup already ran for this view.
        if (mRecyclerView.getAdapter() == null) {
            mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
            // Every pull, and the auto-refresh below, reloads page one of the same market.
            mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(country));
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            // The event source loads once behind the progress indicator; the others pull to refresh.
            if (TextUtils.equals(from, "finance_from_event")) {
                // Pulling is disabled, so this single direct call is the only first-page load.
                mSmartRefreshLayout.setEnableRefresh(false);
                AppEventBus.showProgress();
                mPresenter.getFirstData(country);
            } else {
                // autoRefresh plays the header animation and fires the refresh listener set above,
                // which issues the request.
                mSmartRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void setPresenter(HomeInformChildContract.AllPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateAdapter(AllAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void stopRefresh(boolean success) {
        // A reply that arrives after the view is gone is dropped.
        if (mSmartRefreshLayout != null) {
            // success decides whether the header ends in a finished or a failed state.
            mSmartRefreshLayout.finishRefresh(success);
        }
    }
}
