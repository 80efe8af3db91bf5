/*
 * Shows the company report list and uses the source string to decide how loading starts.
 * newInstance stores the source and builds a presenter for the fragment. Once the view exists,
 * initView ties pull-to-refresh to the presenter's getFirstData. initData then either starts an
 * automatic refresh or calls getFirstData directly with refresh turned off. The presenter answers
 * through updateAdapter and stopRefresh.
 */
package com.brisatia.qmppro.ui.company_report;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyReportFragment extends BaseFragment implements CompanyReportContract.View {
    /**
     * Assigned only through setPresenter. initView and initData call it, so it has to be set
     * before the view is created.
     */
    private CompanyReportContract.Presenter mPresenter;

    private String from;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    public static CompanyReportFragment newInstance(String from) {
        Bundle args = new Bundle();
        CompanyReportFragment fragment = new CompanyReportFragment();
        fragment.setArguments(args);
        fragment.from = from;
        // The presenter object is not kept here; the fragment only receives it through
        // setPresenter.
        new CompanyReportPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_report, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(from));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        int type = -1;
        // from must not be null, since a switch on a String dereferences it. An unknown value
        // leaves type at -1, so neither case below runs and nothing is loaded.
        switch (from) {
            case "company_report_from_product":
                type = 0;
                break;
            case "company_report_from_stock":
                type = 1;
                break;
            case "company_report_from_product_home":
                type = 2;
                break;
            case "company_report_from_stock_home":
                type = 3;
                break;

        }
        // Sources 0 and 1 load through an automatic refresh, which reaches getFirstData via the
        // refresh listener. The home variants 2 and 3 disable pull-to-refresh and fetch once
        // directly.
        switch (type) {
            case 0:
            case 1:
                mSmartRefreshLayout.setEnableRefresh(true);
                startRefresh();
                break;

            case 2:
            case 3:
                mSmartRefreshLayout.setEnableRefresh(false);
                mPresenter.getFirstData(from);
                break;

        }


    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void stopRefresh(boolean result) {
        // Called by the presenter; result tells the refresh layout whether the refresh succeeded.
        mSmartRefreshLayout.finishRefresh(result);
    }

    @Override
    public void updateAdapter(CompanyReportAdapter companyReportAdapter) {
        mRecyclerView.setAdapter(companyReportAdapter);
    }

    @Override
    public void setPresenter(CompanyReportContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }
}
