/*
 * Hosts the followed-product list, a SmartRefreshLayout wrapped around a RecyclerView, with both
 * bound by ButterKnife in onCreateView. newInstance builds the presenter, which calls setPresenter
 * back, so mPresenter is set before any view exists. After the view is created, the layout manager
 * and the pull listener are installed, and autoRefresh then starts the first load through that
 * listener; from then on the presenter drives the screen through the contract methods.
 */
package com.brisatia.qmppro.ui.mine_collection.product;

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
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductCollectionFragment extends BaseFragment implements ProductCollectionContract.View {
    /**
     * Set only through setPresenter, which the presenter's constructor calls during newInstance.
     */
    private ProductCollectionContract.Presenter mPresenter;

    @BindView(R.id.im_common_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.product_collection_recycler)
    RecyclerView mRecyclerView;

    public static ProductCollectionFragment newInstance() {
        Bundle args = new Bundle();
        ProductCollectionFragment fragment = new ProductCollectionFragment();
        fragment.setArguments(args);
        // The presenter registers itself with the fragment
        new ProductCollectionPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_collection, container, false);

        // mUnbinder is a BaseFragment field; the Unbinder returned here nulls mSmartRefreshLayout
        // and mRecyclerView when unbind is called.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters: the autoRefresh in initData starts the first getFirstData only
        // through the refresh listener, which initView must already have installed.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        // Every pull restarts the list from page 1.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // The presenter calls this only for page-1 results.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(ProductCollectionAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(ProductCollectionContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
