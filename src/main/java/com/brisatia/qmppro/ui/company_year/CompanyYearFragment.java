/*
 * Fragment that shows one company's annual report list with pull-to-refresh. newInstance keeps the
 * company ticket and creates the presenter, which registers itself through setPresenter. Once the
 * view exists, the refresh listener is set and an automatic refresh starts, and that listener
 * calls the presenter's getFirstData. The presenter then hands back the adapter and closes the
 * refresh through stopRefresh.
 */
package com.brisatia.qmppro.ui.company_year;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CompanyYearFragment extends BaseFragment implements CompanyYearContract.View {

    private CompanyYearContract.Presenter mPresenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    private String ticket;

    public static CompanyYearFragment newInstance(String companyTicket) {
        Bundle args = new Bundle();
        CompanyYearFragment fragment = new CompanyYearFragment();
        fragment.setArguments(args);
        // The ticket is kept in a field and not in the arguments bundle, which stays empty.
        fragment.ticket = companyTicket;
        // The presenter is not stored here: its constructor calls setPresenter on this fragment,
        // which fills mPresenter before newInstance returns.
        new CompanyYearPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_year, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because the automatic refresh started by initData needs the
        // refresh listener already in place or nothing is loaded.
        initView();
        initData();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Every refresh, automatic or pulled, reloads the first page for the same ticket.
        mSmartRefreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            mPresenter.getFirstData(ticket);
        });
    }

    private void initData() {
        startRefresh();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void updateAdapter(CompanyYearAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void stopRefresh(boolean loadState) {
        mSmartRefreshLayout.finishRefresh(loadState);
    }

    @Override
    public void setPresenter(CompanyYearContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
