/*
 * Hosts the fundraising fund list with pull-to-refresh as the View side of
 * FundraisingFundContract. newInstance constructs FundraisingFundPresenterImpl with the fragment,
 * and mPresenter is filled only through setPresenter. Setup waits for onLazyInitView: a home
 * instance fetches data at once, while any other starts an automatic refresh whose listener
 * fetches it. The presenter can then install the adapter, end the refresh and open a detail
 * dialog, which dims the activity until the dialog is dismissed.
 */
package com.brisatia.qmppro.ui.main.event_all.event.child.fundraising_fund;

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
import com.brisatia.qmppro.common.bean.response.FundraisingFundListResponseBean;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class FundraisingFundFragment extends BaseFragment implements FundraisingFundContract.View {
    private FundraisingFundContract.Presenter mPresenter;

    @BindView(R.id.fund_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.fund_smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    private boolean isHome;        //是否是首页跳组件的
    /**
     * Read by initView, so a call to unEnableRefresh made before the view exists still takes
     * effect once the view is set up.
     */
    private boolean enableRefresh = true;     //是否可以下拉刷新

    public static FundraisingFundFragment newInstance(boolean isHome) {
        Bundle args = new Bundle();
        FundraisingFundFragment fragment = new FundraisingFundFragment();
        fragment.setArguments(args);
        fragment.isHome = isHome;
        // The presenter instance is not kept here; mPresenter is assigned only when setPresenter
        // is called.
        new FundraisingFundPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_fundraising_fund, container, false);
        mUnbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // A refresh still running when the fragment goes out of sight is finished with isSuccess
        // false.
        if (mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            stopRefresh(false);
        }
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mSmartRefreshLayout.setEnableRefresh(enableRefresh);
        // Every pull-down asks for the data again with the same isHome flag.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(isHome));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    public void unEnableRefresh() {
        enableRefresh = false;
        // Before the views are bound the layout is null, and then the flag alone carries the
        // setting to initView.
        if (mSmartRefreshLayout == null) return;
        mSmartRefreshLayout.setEnableRefresh(false);
    }

    private void initData() {
        // A home instance loads without showing the refresh header. Otherwise autoRefresh shows
        // the header and fires the listener set in initView, which calls getFirstData(false).
        if (isHome) {
            mPresenter.getFirstData(true);
        } else {
            startRefresh();
        }
    }

    public void refreshData(boolean withPop) {
        // Does nothing until updateAdapter has installed a FundraisingFundAdapter, so a refresh
        // asked for before then is dropped. withPop also shows a global progress indicator through
        // AppEventBus.
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter instanceof FundraisingFundAdapter) {
            if (withPop) {
                AppEventBus.showProgress();
            }
            mPresenter.getFirstData(isHome);
        }
    }

    @Override
    public void setPresenter(FundraisingFundContract.Presenter presenter) {
        mPresenter = presenter;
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
    public android.view.View getFooterView() {
        // Each call inflates a new footer with no parent and wires its text view to a new
        // FooterClickListener.
        android.view.View inflate = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_footer, null);
        ((CustomTextView) inflate.findViewById(R.id.include_bottom_footer)).setOnClickListener(new FooterClickListener(FundraisingFundFragment.this));
        return inflate;
    }

    @Override
    public void updateAdapter(FundraisingFundAdapter fundraisingFundAdapter) {
        mRecyclerView.setAdapter(fundraisingFundAdapter);
    }

    @Override
    public void showAlert(FundraisingFundListResponseBean.ListBean item) {
        FundDetailFragment fundDetailFragment = FundDetailFragment.newInstance(item);
        // The dismiss callback undoes the 0.8 dim applied below and restores full alpha.
        fundDetailFragment.setOnDismissClick(() -> mActivity.backgroundAlpha(1f));
        fundDetailFragment.show(getChildFragmentManager(), "dialog");
        mActivity.backgroundAlpha(0.8f);
    }
}
