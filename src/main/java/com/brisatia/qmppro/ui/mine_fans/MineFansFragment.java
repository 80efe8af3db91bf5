/*
 * Shows the fan list in a RecyclerView inside a pull-to-refresh layout. Once the view exists it
 * installs a refresh header and a vertical layout manager, then triggers an automatic refresh. The
 * refresh listener calls the presenter's getFirstData, which later sets the adapter and stops the
 * refresh through this view's methods. The presenter arrives from outside through setPresenter and
 * has to be set before that first refresh fires.
 */
package com.brisatia.qmppro.ui.mine_fans;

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

public class MineFansFragment extends BaseFragment implements MineFansContract.View {

    private MineFansContract.Presenter mPresenter;

    @BindView(R.id.mine_fans_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.smart_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Arguments are an empty bundle; the fragment reads no parameters.
     */
    public static MineFansFragment newInstance() {
        Bundle args = new Bundle();
        MineFansFragment fragment = new MineFansFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_fans, container, false);
        // The binding is kept in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run before initData, because the automatic refresh calls the listener
        // installed in initView.
        initView();

        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        CommonClassicsHeader classicsHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(classicsHeader);
        // Every pull, and the automatic refresh from initData, reloads from the first page.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());

        LinearLayoutManager llManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(llManager);
    }

    @Override
    public void setPresenter(MineFansContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        // autoRefresh shows the header and calls the refresh listener as if the user had pulled.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        // The flag tells the header whether to show the refresh as succeeded or failed.
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public void updateAdapter(MineFansAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }
}
