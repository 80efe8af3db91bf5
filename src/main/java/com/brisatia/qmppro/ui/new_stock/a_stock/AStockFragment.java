/*
 * Lists the A-share new stocks of one stage, with the title kept in the arguments and isHome in a
 * field. newInstance builds the presenter, which sets mPresenter through setPresenter. On first
 * show, onLazyInitView wires pull-to-refresh to getFirstData and either loads at once behind a
 * progress (isHome) or starts an auto refresh. The presenter fills the list through updateAdapter
 * and the contract's refresh calls. setRefresh and onSupportVisible reload a stale list when the
 * page comes back.
 */
package com.brisatia.qmppro.ui.new_stock.a_stock;

import android.os.Bundle;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The A-share new stocks of one stage, named by the title ("新股预披", "新股上会", "新股申购", …). On
 * the event page (isHome) it shows five rows without paging.
 */
public class AStockFragment extends BaseFragment implements AStockContract.View {

    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;

    private AStockContract.Presenter mPresenter;
    private String mTitle;
    private boolean isHome;
    private boolean isRefresh;

    /**
     * The presenter attaches itself through setPresenter in its constructor.
     */
    public static AStockFragment newInstance(String title, boolean isHome) {
        Bundle args = new Bundle();
        args.putString("new_stock_title", title);
        AStockFragment fragment = new AStockFragment();
        fragment.isHome = isHome;
        fragment.setArguments(args);
        new AStockPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same list as the Hong Kong new stocks.
        View view = inflater.inflate(R.layout.fragment_hk_stock, container, false);
        mSmartRefreshLayout = view.findViewById(R.id.smart_refresh_layout);
        mRecyclerView = view.findViewById(R.id.hk_stock_recycler);
        return view;
    }

    /**
     * Runs once, when the fragment is first shown.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mTitle = requireArguments().getString("new_stock_title");
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Both pull-to-refresh and the autoRefresh in startRefresh fire this listener, so outside
        // the event page every load goes through it.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(mTitle, isHome));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        if (isHome) {
            // Loading starts right here, so a stale flag set before the first show is dropped
            // rather than causing a second load.
            isRefresh = false;
            mSmartRefreshLayout.setEnableRefresh(false);
            AppEventBus.showProgress();
            mPresenter.getFirstData(mTitle, true);
        } else {
            startRefresh();
        }
    }

    /**
     * Only marks the list as stale; it reloads on the next onSupportVisible.
     */
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Without an adapter the first load has not finished, so no reload runs; outside the event
        // page the flag is kept, e.g. setRefresh(true) before the first load still reloads on the
        // next visible after the adapter is set.
        if (mRecyclerView.getAdapter() != null && isRefresh) {
            // Cleared before loading, so showing the page again reloads only after another
            // setRefresh(true).
            isRefresh = false;
            AppEventBus.showProgress();
            mPresenter.getFirstData(mTitle, isHome);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Hides a progress left over from a load that had not ended when the page was left.
        AppEventBus.hideProgress();
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(AStockAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(AStockContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
