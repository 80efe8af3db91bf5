package com.brisatia.qmppro.ui.copy_right.book;

import android.os.Bundle;
import android.view.LayoutInflater;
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

public class CopyBookFragment extends BaseFragment implements CopyBookContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private CopyBookContract.Presenter mPresenter;

    private String ticket;

    public static CopyBookFragment newInstance(String ticket) {
        Bundle args = new Bundle();
        CopyBookFragment fragment = new CopyBookFragment();
        fragment.setArguments(args);
        fragment.ticket = ticket;
        // The presenter is not kept here. Its constructor calls setPresenter on this fragment, and
        // that call stores it in mPresenter.
        new CopyBookPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_copy_book, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView must come first, because initData's autoRefresh fires the listener that
        // initView installs.
        initView();
        initData();
    }

    private void initData() {
        // autoRefresh shows the header and invokes the refresh listener, so the first load takes
        // the same path as a manual pull.
        startRefresh();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Every pull calls getFirstData, which rebuilds the request and restarts from page one.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(ticket));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    public void setPresenter(CopyBookContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean refreshOk) {
        // Tells the header whether the refresh succeeded so it can show the matching finished
        // state.
        mSmartRefreshLayout.finishRefresh(refreshOk);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Exposed so the presenter can attach its load-more listener and empty view to this list.
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(CopyBookAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }
}
