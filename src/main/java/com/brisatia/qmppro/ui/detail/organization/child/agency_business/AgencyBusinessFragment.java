/*
 * Shows an agency's business activity list inside a pull-to-refresh layout, with
 * AgencyBusinessPresenterImpl doing the loading. On the first lazy init, the fragment sets the
 * refresh listener and then starts an automatic refresh, which calls the presenter with the stored
 * ticket. The presenter answers through updateAdapter and stopRefresh.
 */
package com.brisatia.qmppro.ui.detail.organization.child.agency_business;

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

public class AgencyBusinessFragment extends BaseFragment implements AgencyBusinessContract.View {

    private AgencyBusinessContract.Presenter mPresenter;
    private String ticket;

    @BindView(R.id.business_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.business_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The presenter's constructor calls setPresenter on this fragment, so mPresenter is set before
     * newInstance returns; the ticket is kept only in a field, since the arguments Bundle stays
     * empty.
     */
    public static AgencyBusinessFragment newInstance(String ticket) {
        Bundle args = new Bundle();
        AgencyBusinessFragment fragment = new AgencyBusinessFragment();
        fragment.setArguments(args);
        fragment.ticket = ticket;
        new AgencyBusinessPresenterImpl(fragment);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agency_business, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView must run first: autoRefresh in initData fires the refresh listener, which
        // exists only once initView has set it.
        initView();
        initData();
    }

    private void initView(){
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFirstData(ticket);
        });
        // The layout manager is set here, and the adapter comes later from the presenter through
        // updateAdapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        startRefresh();
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        // The success flag changes nothing here; the indicator is closed either way.
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(AgencyBusinessAdapter businessAdapter) {
        mRecyclerView.setAdapter(businessAdapter);
    }

    @Override
    public void setPresenter(AgencyBusinessContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
