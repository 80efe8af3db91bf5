/*
 * Shows recommended products in one of two modes. Home mode is a three-column staggered grid with
 * pull-to-refresh off; list mode is a vertical list loaded through pull-to-refresh. The presenter
 * does all loading and calls back through the contract methods here to set an adapter, stop the
 * refresh and get a footer whose click, after a login check, loads the next batch. The hosting
 * screen can trigger a reload with refreshData or an export with exportData.
 */
package com.brisatia.qmppro.ui.show_recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShowRecommendFragment extends BaseFragment implements ShowRecommendContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Assigned only in setPresenter. Every load goes through it, so it must be set before the view
     * is created.
     */
    ShowRecommendContract.Presenter mPresenter;

    /**
     * Set by newInstance and read here and by the footer listener; it is not stored in the
     * arguments bundle.
     */
    boolean isHome = false;

    public static ShowRecommendFragment newInstance(boolean isHome) {
        Bundle args = new Bundle();
        ShowRecommendFragment fragment = new ShowRecommendFragment();
        fragment.setArguments(args);
        fragment.isHome = isHome;
        // This method does not keep the presenter it builds, and mPresenter is assigned only
        // through setPresenter.
        new ShowRecommendPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View rootView = inflater.inflate(R.layout.fragment_show_recommend, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first so the layout manager and refresh listener exist before initData
        // starts loading.
        initView();
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mSmartRefreshLayout.setOnRefreshListener((layout) -> mPresenter.getFirstData(isHome));
        if (isHome) {
            mSmartRefreshLayout.setEnableRefresh(false);
            mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            mSmartRefreshLayout.setEnableRefresh(true);
        }
    }

    private void initData() {
        if (isHome) {
            AppEventBus.showProgress();
            mPresenter.getFirstData(true);
        } else {
            // autoRefresh plays the refresh header and fires the listener set in initView, which
            // calls getFirstData with isHome false.
            startRefresh();
        }
    }

    @Override
    public void setPresenter(ShowRecommendContract.Presenter presenter) {
        this.mPresenter = presenter;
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
    public void updateAdapter(ShowRecommendAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateRecommendAdapter(DiscoverRecommendAdapter recommendAdapter) {
        mRecyclerView.setAdapter(recommendAdapter);
    }

    @Override
    public android.view.View getFooterView(boolean isFullData) {
        // Inflating with no parent leaves the layout params to whatever adds the footer.
        android.view.View footerView = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_next, null);
        CustomTextView footerTextView = footerView.findViewById(R.id.include_bottom_footer);
        ImageView refreshView = footerView.findViewById(R.id.include_bottom_refresh);

        // A true isFullData shows the first label with the refresh icon in text_color. A false one
        // shows the second label in text_level_3 with the icon gone. Both footers get a listener,
        // but only the true one loads more when clicked.
        footerTextView.setText(isFullData ? "换一批" : "最后一批");
        refreshView.setVisibility(isFullData ? android.view.View.VISIBLE : android.view.View.GONE);
        footerTextView.setTextColor(ContextCompat.getColor(mActivity, isFullData ? R.color.text_color : R.color.text_level_3));

        footerTextView.setOnClickListener(new RecommendFooterClickListener(this, isFullData));

        return footerView;
    }

    public void refreshData(boolean isShowProgress) {
        // Reloads only while the DiscoverRecommendAdapter is attached. With any other adapter the
        // call does nothing and shows no progress.
        if (mRecyclerView.getAdapter() instanceof DiscoverRecommendAdapter) {
            if (isShowProgress) {
                AppEventBus.showProgress();
            }
            mPresenter.getFirstData(isHome);
        }
    }

    public void exportData() {
        mPresenter.exportData();
    }
}
