/*
 * Shows a list of hot-search products in one of two modes chosen at creation. Home mode uses a
 * three-column staggered grid, loads once with a progress indicator and has pull-to-refresh turned
 * off. The other mode uses a linear list that loads through pull-to-refresh. newInstance also
 * builds the presenter, so mPresenter is set before any lifecycle callback. The presenter then
 * pushes adapters, footer views and refresh results back through the contract methods.
 */
package com.brisatia.qmppro.ui.hot_project.day;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotProjectFragment extends BaseFragment implements HotProjectContract.View {

    @BindView(R.id.hot_project_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.hot_project_recycler)
    RecyclerView mRecyclerView;

    HotProjectContract.Presenter mPresenter;

    /**
     * True selects the grid, the direct first load and the six-item batches with a footer; false
     * selects the linear list loaded by pull-to-refresh.
     */
    private boolean isHome;

    public static HotProjectFragment newInstance(boolean isHome) {
        Bundle args = new Bundle();
        HotProjectFragment fragment = new HotProjectFragment();
        fragment.setArguments(args);
        fragment.isHome = isHome;
        // The presenter registers itself on the fragment via setPresenter
        new HotProjectPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot_project, container, false);
        // Fills mSmartRefreshLayout and mRecyclerView through the generated binding; the returned
        // Unbinder is kept in mUnbinder.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView must run first: it installs the layout manager and the refresh listener that
        // startRefresh in initData relies on.
        initView();
        initData();
    }

    private void initData() {
        if (isHome) {
            AppEventBus.showProgress();
            // Home mode asks for data directly with a progress indicator, then disables
            // pull-to-refresh so the user cannot trigger it.
            mPresenter.getFirstData(true);
            mSmartRefreshLayout.setEnableRefresh(false);
        } else {
            // autoRefresh fires the listener set in initView, which calls getFirstData(false).
            startRefresh();
            int bought = SPrefUtils.loadEnterHotSearchPro(mActivity);
            // When checkPermission rejects the stored value, the hosting activity is closed while
            // the refresh may still be running.
            if (!checkPermission(bought)) {
                getActivity().finish();
            }
        }
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mRecyclerView.setLayoutManager(isHome
                ? new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                : new LinearLayoutManager(mActivity));
        // The current mode is passed each time, so a refresh reloads in the same mode the fragment
        // was created with.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(isHome));
    }

    @Override
    public void setPresenter(HotProjectContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean refresh) {
        // The flag tells the refresh header whether the load succeeded; the presenter passes true
        // on success and false on failure.
        mSmartRefreshLayout.finishRefresh(refresh);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(HotProjectAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateHotAdapter(HomeHotProjectAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View getFooterView(boolean has_next) {
        // A new footer is inflated on every call, and the presenter replaces the adapter's footer
        // with it after each batch.
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_next, null);
        CustomTextView more_retry = rootView.findViewById(R.id.include_bottom_footer);
        ImageView img_refresh = rootView.findViewById(R.id.include_bottom_refresh);

        // When no batch is left, the label changes, the refresh icon is hidden and the text is
        // greyed out.
        more_retry.setText(has_next ? "换一批" : "最后一批");
        img_refresh.setVisibility(has_next ? View.VISIBLE : View.GONE);
        more_retry.setTextColor(ContextCompat.getColor(mActivity, has_next ? R.color.text_color : R.color.text_level_3));

        more_retry.setOnClickListener(new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(View v) {
                // Only loads the next batch when more items are left
                if (has_next) {
                    AppDotUtil.getInstance().insertData("300095", "找热搜项目");
                    AppEventBus.showProgress();
                    // getMoreData advances the presenter's page and installs a new footer through
                    // refreshBottom, which replaces this view.
                    mPresenter.getMoreData();
                }
            }
        });
        return rootView;
    }

    public void refreshData(boolean loading){
        // Only acts in home mode, where the home adapter is installed. Once data is cached,
        // getFirstData rebuilds the adapter and shows the first six cached items without a network
        // request.
        if(mRecyclerView.getAdapter() instanceof HomeHotProjectAdapter){
            if(loading) {
                AppEventBus.showProgress();
            }
            mPresenter.getFirstData(isHome);
        }
    }
}
