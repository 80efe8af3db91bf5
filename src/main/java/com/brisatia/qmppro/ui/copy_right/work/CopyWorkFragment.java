package com.brisatia.qmppro.ui.copy_right.work;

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

public class CopyWorkFragment extends BaseFragment implements CopyWorkContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private CopyWorkContract.Presenter mPresenter;
    /**
     * Set by newInstance and sent to the presenter on every refresh.
     */
    private String ticket;

    public static CopyWorkFragment newInstance(String ticket) {

        Bundle args = new Bundle();

        CopyWorkFragment fragment = new CopyWorkFragment();
        fragment.setArguments(args);

        fragment.ticket = ticket;

        // The presenter constructor calls setPresenter on this fragment, so mPresenter is set
        // before the fragment is shown.
        new CopyWorkPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_copy_work, container, false);
        // Fills mSmartRefreshLayout and mRecyclerView from the inflated view and keeps the
        // Unbinder in the inherited field.
        this.mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView must run before initData, because autoRefresh fires the listener that initView
        // installs.
        initView();
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Every pull, manual or automatic, restarts loading from page one through getFirstData.
        mSmartRefreshLayout.setOnRefreshListener(refreshlayout -> mPresenter.getFirstData(ticket));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        startRefresh();
    }

    @Override
    public void startRefresh() {
        // autoRefresh animates the header and invokes the refresh listener, so this is how the
        // first load begins.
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
    public void updateAdapter(CopyWorkAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(CopyWorkContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
