/*
 * Shows the editable stock list inside a pull-to-refresh layout and hands loading to its
 * presenter. Every refresh goes through the layout: startRefresh scrolls to the top and starts an
 * automatic refresh, whose listener calls getFirstData. A sticky "shares_stock_refresh" event on
 * the app bus follows the same path. The fragment posts that event itself when it is destroyed
 * after a successful add or remove, and handles it while registered between onResume and onStop.
 */
package com.brisatia.qmppro.ui.edit_stock;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.ui.add_shares.AddSharesActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditStockFragment extends BaseFragment implements EditStockContract.View {
    private EditStockContract.Presenter mPresenter;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    public static EditStockFragment newInstance() {
        Bundle mBundle = new Bundle();
        EditStockFragment mFragment = new EditStockFragment();
        mFragment.setArguments(mBundle);
        // The presenter's constructor calls setPresenter on this fragment, so mPresenter is set
        // before any view callback runs.
        new EditStockPresenterImpl(mFragment);
        return mFragment;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_edit_stock, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked first, because registering the same subscriber twice makes EventBus throw.
        if (!AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().unregister(this);
        }
    }

    /**
     * Because the event is sticky, the last refresh event is delivered as soon as this subscriber
     * registers, even if it was posted while unregistered. Removing it afterwards stops it from
     * firing again on the next resume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(String event) {
        switch (event) {
            case "shares_stock_refresh":
                startRefresh();
            default:
                break;
        }
        AppEventBus.getInstance().removeStickyEvent(event);
    }

    private void initView() {
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        startRefresh();
    }

    @Override
    public void setPresenter(EditStockContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void startRefresh() {
        // Scrolls to the first row so the refresh header is visible; autoRefresh then calls the
        // listener set in initView.
        mRecyclerView.smoothScrollToPosition(0);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean more) {
        mSmartRefreshLayout.finishRefresh(more);
    }

    @Override
    public void updateAdapter(EditStockAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public android.view.View getEmptyView() {
        // Inflated without a parent, so the layout's root parameters are not applied. Tapping the
        // placeholder opens AddSharesActivity.
        android.view.View view = LayoutInflater.from(mActivity).inflate(R.layout.stock_no_value, null);
        LinearLayout view1 = view.findViewById(R.id.no_value_view);
        view1.setVisibility(android.view.View.VISIBLE);
        view1.setOnClickListener(v -> startActivity(new Intent(mActivity, AddSharesActivity.class)));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // isRefresh becomes true only after a successful add or remove, so the sticky refresh is
        // posted only when the list content changed.
        if (mPresenter.getRefreshState()) {
            AppEventBus.getInstance().postSticky("shares_stock_refresh");
        }
    }
}
