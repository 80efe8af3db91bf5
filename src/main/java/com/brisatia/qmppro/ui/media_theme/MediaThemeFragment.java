/*
 * Shows a media source's header, with logo, name, description and subscribe button, above a
 * pull-to-refresh list of its activity items, acting as the view side of the contract. A presenter
 * must be injected through setPresenter before onViewCreated runs. onViewCreated hands the
 * fragment arguments to the presenter, asks for the detail and starts an automatic refresh that
 * triggers the first list load. Pull, subscribe and back actions go to the presenter or close the
 * host activity. The collapsing app bar's offset drives the toolbar title's visibility, the status
 * bar colour and the toolbar's alpha.
 */
package com.brisatia.qmppro.ui.media_theme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 专题详情
 */

public class MediaThemeFragment extends BaseFragment implements MediaThemeContract.View {

    /**
     * These views are filled by ButterKnife.bind in onCreateView and are null again after
     * unbinding.
     */
    @BindView(R.id.theme_detail_appbar) AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout ctlTitle;
    @BindView(R.id.theme_header_toolbar) Toolbar mToolbar;
    @BindView(R.id.theme_toolbar_back) ImageView backView;
    @BindView(R.id.theme_toolbar_title) CustomTextView titleView;
    @BindView(R.id.theme_detail_icon) CustomIconView mIconView;
    @BindView(R.id.theme_detail_title) CustomTextView detailTitleView;
    @BindView(R.id.theme_detail_content) TextView contentView;
    @BindView(R.id.theme_detail_subscribe) TextView subscribeView;
    @BindView(R.id.theme_detail_refresh_layout) SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.theme_detail_recycler) RecyclerView mRecyclerView;

    /**
     * This is set by the presenter's constructor through setPresenter. onViewCreated dereferences
     * it, so it must not still be null there.
     */
    private MediaThemeContract.Presenter mPresenter;

    /**
     * onViewCreated reads these arguments with requireArguments, which throws when no bundle was
     * set, so callers must pass a non-null bundle.
     */
    public static MediaThemeFragment newInstance(Bundle bundle) {
        MediaThemeFragment fragment = new MediaThemeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_theme, container, false);
        // The unbinder is kept in the inherited field so the bindings can be released later.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. The source id must be set before the detail request and the refresh,
        // and initView must come before startRefresh so the refresh listener and layout manager
        // exist when autoRefresh fires.
        mPresenter.setExtra(requireArguments());
        initView();
        mPresenter.getThemeDetail();
        // autoRefresh fires the refresh listener set in initView, which calls refreshInformation.
        // That builds the first list request and the adapter.
        startRefresh();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    private void initView() {
        CommonClassicsHeader header = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(header);
        // Each pull, and each autoRefresh, reloads the list from scratch through the presenter.
        mSmartRefreshLayout.setOnRefreshListener(layout -> mPresenter.refreshInformation());

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        mActivity.setSupportActionBar(mToolbar);

        // verticalOffset is 0 when the bar is fully expanded and falls to -totalScrollRange when
        // it is fully collapsed. The bar counts as collapsed once offset <= toolbarHeight - range.
        // For example, with a range of 600 and a toolbar of 150 the threshold is -450: at -500 the
        // title shows and the status bar turns white, while at -300 the title is hidden and the
        // status bar is black.
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            //括号内是判断折叠了
            //通过verticalOffset的值设置Toolbar的透明度
            titleView.setVisibility(verticalOffset <= -appBarLayout.getTotalScrollRange() + mToolbar.getHeight() ? View.VISIBLE : View.GONE);
            // The immersion bar setup is reapplied on every offset change so the status bar colour
            // follows the collapse state.
            ImmersionBar.with(mActivity)
                    .statusBarColor(verticalOffset <= -appBarLayout.getTotalScrollRange() + mToolbar.getHeight() ? R.color.white : R.color.black)
                    .navigationBarWithKitkatEnable(true)
                    .navigationBarWithEMUI3Enable(true)
                    .autoNavigationBarDarkModeEnable(true,0.2f)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false)
                    .init();
            // alpha = offset / (toolbarHeight - range). With a range of 600 and a toolbar of 150,
            // an offset of 0 gives 0, -225 gives 0.5 and -450 gives 1.
            mToolbar.setAlpha((float) verticalOffset / (-appBarLayout.getTotalScrollRange() + mToolbar.getHeight()));
        });
    }

    /**
     * Both back buttons, in the header and in the toolbar, close the host activity.
     */
    @OnClick({R.id.theme_detail_back,R.id.theme_toolbar_back})
    void onBackClick() {
        mActivity.finish();
    }

    @OnClick(R.id.theme_detail_subscribe)
    void onSubscribeClick() {
        // The presenter decides between following and unfollowing from its own stored subscription
        // state.
        mPresenter.themeFocus();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(MediaThemeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateTitleView(String mediaSourceName, String logo) {
        titleView.setText(mediaSourceName);
        detailTitleView.setText(mediaSourceName);
        mIconView.setIconType(CustomIconView.IconType.ICON_TYPE_PERSON)
                .setIconIv(logo)
                .setText(mediaSourceName)
                .show();
    }

    @Override
    public void updateContentView(String description) {
        contentView.setText(description);
    }

    @Override
    public void updateSubscribeView(boolean isSubscribe) {
        // The label and background colour both reflect the current follow state.
        subscribeView.setText(isSubscribe ? "已订阅" : "订阅");
        subscribeView.setBackgroundColor(ContextCompat.getColor(mActivity,
                isSubscribe ? R.color.qmp_text_c : R.color.text_color));
    }

    @Override
    public void updateAdapter(MediaThemeAdapter mAdapter) {
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void stopRefresh(boolean b) {
        // The flag tells the refresh header whether to finish as a success or a failure.
        mSmartRefreshLayout.finishRefresh(b);
    }

    @Override
    public void startRefresh() {
        // Scrolling to the top first keeps the refresh header in view while autoRefresh runs.
        mRecyclerView.scrollToPosition(0);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void showThemeFocusFailed(int errorCode, String errorMsg) {
        // The error code is handed to the host activity's checkPermission.
        mActivity.checkPermission(errorCode);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The presenter uses this view as the parent for the adapter's load-more trigger and its
        // empty view.
        return mRecyclerView;
    }

}
