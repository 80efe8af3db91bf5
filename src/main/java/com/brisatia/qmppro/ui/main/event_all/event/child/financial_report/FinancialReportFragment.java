/*
 * Hosts the financial report list, either as a short home-page block or as a full page with
 * pull-to-refresh. The presenter is created in newInstance and registers itself through
 * setPresenter, so it exists before any view does. Views are bound in onCreateView, and loading
 * starts in onLazyInitView; later visibility can trigger a reload when the refresh flag was set
 * from outside.
 */
package com.brisatia.qmppro.ui.main.event_all.event.child.financial_report;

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
import com.brisatia.qmppro.common.data.AppEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FinancialReportFragment extends BaseFragment implements FinancialReportContract.View {
    
    /**
     * 是否是首页
     */
    private boolean isHome;
    /**
     * Set from outside through setRefresh and consumed by the next onSupportVisible, so one
     * request per flag.
     */
    private boolean isRefresh;
    
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    
    private FinancialReportContract.Presenter mPresenter;
    
    public static FinancialReportFragment newInstance(boolean isHome) {
        Bundle args = new Bundle();
        FinancialReportFragment fragment = new FinancialReportFragment();
        fragment.setArguments(args);
        fragment.isHome = isHome;
        // The presenter's constructor calls setPresenter on this fragment, which fills mPresenter;
        // the returned object need not be kept.
        new FinancialReportPresenterImpl(fragment);
        return fragment;
    }
    
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_financing_report, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }
    
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView must run before initData, because the non-home branch calls autoRefresh, which
        // fires the refresh listener installed in initView.
        initView();
        initData();
    }
    
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // A non-null adapter means a first load already ran, since the presenter sets the adapter
        // only inside getFirstData; the flag is cleared before loading so the reload is not
        // repeated on the next visibility.
        if (mRecyclerView.getAdapter() != null && isRefresh) {
            isRefresh = false;
            AppEventBus.showProgress();
            mPresenter.getFirstData(isHome);
        }
    }
    
    private void initView() {
        // 设置下拉刷新后的回调
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(isHome));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }
    
    // 加载数据
    private void initData() {
        // Home mode disables pull-to-refresh and requests the first page directly behind a
        // progress overlay; otherwise autoRefresh shows the refresh header and its listener calls
        // getFirstData(false).
        if (isHome) {
            isRefresh = false;
            mSmartRefreshLayout.setEnableRefresh(false);
            mPresenter.getFirstData(true);
            AppEventBus.showProgress();
        } else {
            mSmartRefreshLayout.setEnableRefresh(true);
            startRefresh();
        }
    }
    
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
    
    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }
    
    @Override
    public void stopRefresh(boolean delay) {
        // The presenter passes true after a reply and false after a failure; the value goes
        // straight to finishRefresh.
        mSmartRefreshLayout.finishRefresh(delay);
    }
    
    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
    
    @Override
    public void updateAdapter(FinancialReportAdapter adapter) {
        // Called once, when the presenter first creates its adapter.
        mRecyclerView.setAdapter(adapter);
    }
    
    @Override
    public void setPresenter(FinancialReportContract.Presenter presenter) {
        mPresenter = presenter;
    }
    
}
