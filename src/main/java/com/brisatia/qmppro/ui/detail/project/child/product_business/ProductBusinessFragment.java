/*
 * Fragment that shows a pull-to-refresh list of product-business entries for one code. newInstance
 * keeps the code in a field and builds a ProductBusinessPresenterImpl, whose constructor calls
 * setPresenter back on this fragment. The fragment is wired before it is returned. On lazy init,
 * the refresh listener is set up first and then an automatic refresh is started. Every refresh
 * calls the presenter's getFirstData, and the presenter reports back through stopRefresh and
 * updateAdapter.
 */
package com.brisatia.qmppro.ui.detail.project.child.product_business;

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

public class ProductBusinessFragment extends BaseFragment implements ProductBusinessContract.View {

    private ProductBusinessContract.Presenter mPresenter;

    /**
     * Code given to newInstance; it is passed to the presenter on every refresh.
     */
    private String ticket;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.business_recycler)
    RecyclerView mRecyclerView;

    public static ProductBusinessFragment newInstance(String code) {
        Bundle b = new Bundle();
        ProductBusinessFragment fragment = new ProductBusinessFragment();
        fragment.setArguments(b);
        fragment.ticket = code;
        // The presenter's constructor calls setPresenter on this fragment, so mPresenter is set
        // here. The new object is not kept anywhere else.
        new ProductBusinessPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_product_business, container, false);
        // Stored in the inherited mUnbinder so the bound views can be released later.
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView must run before initData so the refresh listener exists when autoRefresh fires
        // it.
        initView();
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(ticket));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        startRefresh();
    }

    @Override
    public void setPresenter(ProductBusinessContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        // Triggers the refresh listener set in initView, which reloads from page one.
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
    public void updateAdapter(ProductBusinessAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }
}
