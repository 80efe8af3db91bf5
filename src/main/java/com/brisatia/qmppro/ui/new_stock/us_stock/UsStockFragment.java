/*
 * Hosts one US stock list, either as a short home-page preview or as a full pull-to-refresh list.
 * newInstance creates the presenter, which wires itself back through setPresenter. Lazy init then
 * reads the title and starts the first load, after which the presenter ends refreshes and installs
 * the adapter through this view. Home lists load directly behind a progress indicator with
 * pull-to-refresh disabled, and other lists load by triggering the refresh header. A reload when
 * the list becomes visible again happens only after setRefresh(true).
 */
package com.brisatia.qmppro.ui.new_stock.us_stock;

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
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UsStockFragment extends BaseFragment implements UsStockContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.us_stock_recycler)
    RecyclerView mRecyclerView;
    private UsStockContract.Presenter mPresenter;
    private String mTitle;
    private boolean isHome;
    private boolean isRefresh;//再次可见时是否需要重新请求首页数据

    /**
     * isHome is kept on the instance, not in the arguments Bundle. Because the presenter
     * constructor calls setPresenter, mPresenter is set before any view exists.
     */
    public static UsStockFragment newInstance(String title, boolean isHome) {
        Bundle args = new Bundle();
        args.putString("new_stock_title", title);
        UsStockFragment fragment = new UsStockFragment();
        fragment.isHome = isHome;
        fragment.setArguments(args);
        new UsStockPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_us_stock, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView must run first, because it reads mTitle and installs the refresh listener that
        // the autoRefresh in initData depends on.
        initView();
        initData();
    }

    private void initView() {
        mTitle = requireArguments().getString("new_stock_title");
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(mTitle, isHome));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        // Home lists fetch with isHome true, which asks for 5 rows and ends paging after one
        // response. Other lists call autoRefresh, so the refresh listener requests 20 rows per
        // page.
        if (isHome) {
            isRefresh = false;
            mSmartRefreshLayout.setEnableRefresh(false);
            AppEventBus.showProgress();
            mPresenter.getFirstData(mTitle, true);
        } else {
            mSmartRefreshLayout.setEnableRefresh(true);
            startRefresh();
        }
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // A reload happens only after the first load has created the adapter and setRefresh(true)
        // was called. It requests in the list's own mode.
        if (mRecyclerView.getAdapter() != null && isRefresh) {
            isRefresh = false;
            AppEventBus.showProgress();
            mPresenter.getFirstData(mTitle, isHome);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Hides any progress overlay shown by initData or onSupportVisible once the list leaves
        // the screen.
        AppEventBus.hideProgress();
    }

    @Override
    public void startRefresh() {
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
    public void updateAdapter(UsStockAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(UsStockContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public android.view.View getFooterView() {
        // Inflated with no parent, so the layout's root params are not applied. Each call builds a
        // new footer with its own click listener.
        android.view.View footer = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_footer, null);
        CustomTextView mFooterCustomTextView = footer.findViewById(R.id.include_bottom_footer);
        mFooterCustomTextView.setOnClickListener(new UsStockFooterClickListener(this));
        return footer;
    }
}
