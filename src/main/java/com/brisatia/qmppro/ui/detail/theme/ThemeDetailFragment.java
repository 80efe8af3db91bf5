/*
 * Shows one theme's header and its news list inside a collapsing app bar with pull-to-refresh.
 * onViewCreated hands the arguments to the presenter, sets up the list and header, asks for the
 * detail and starts an automatic refresh. The presenter then pushes results back through the
 * contract's update methods. setPresenter must run before onViewCreated, since the presenter is
 * used there directly.
 */
package com.brisatia.qmppro.ui.detail.theme;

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
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 功能：专题详情
 */
public class ThemeDetailFragment extends BaseFragment implements ThemeDetailContract.View {
    @BindView(R.id.theme_detail_appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout ctlTitle;
    @BindView(R.id.theme_header_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_bg)
    View title_bg;
    @BindView(R.id.theme_toolbar_back)
    ImageView backView;
    @BindView(R.id.theme_toolbar_title)
    CustomTextView titleView;
    @BindView(R.id.theme_detail_title)
    CustomTextView detailTitleView;
    @BindView(R.id.theme_detail_subscribe_num)
    TextView subscribeNumView;
    @BindView(R.id.theme_detail_content)
    TextView contentView;
    @BindView(R.id.theme_detail_subscribe)
    TextView subscribeView;
    @BindView(R.id.theme_detail_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.theme_detail_recycler)
    RecyclerView mRecyclerView;

    private ThemeDetailContract.Presenter mPresenter;
    private CommonClassicsHeader mCommonClassicsHeader;

    /**
     * The bundle becomes the fragment arguments, so ticket and ticket_id survive recreation and
     * are read back in onViewCreated.
     */
    public static ThemeDetailFragment newInstance(Bundle extra) {
        ThemeDetailFragment fragment = new ThemeDetailFragment();
        fragment.setArguments(extra);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_theme_detail, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setExtra must come before the detail request and the refresh, because both send the
        // ticket it stores. requireArguments throws if no arguments were set.
        mPresenter.setExtra(requireArguments());

        initView();

        // The detail request and the list refresh are sent independently. The autoRefresh that
        // follows fires the refresh listener set in initView.
        mPresenter.getThemeDetail();

        //进入主题详情页面时自动刷新一次列表
        refreshLayout();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    private void initView() {
        mCommonClassicsHeader = new CommonClassicsHeader(mActivity);

        mSmartRefreshLayout.setRefreshHeader(mCommonClassicsHeader);
        // Every pull, and every autoRefresh, rebuilds the first page through the presenter, which
        // ends the animation through updateRefresh.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshInformation());

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        mActivity.setSupportActionBar(mToolbar);

        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses. The threshold is -(totalScrollRange - toolbar height). For example, with a
        // range of 600 and a toolbar of 150 the threshold is -450. An offset of -225 gives alpha
        // 0.5 and keeps the title hidden. An offset of -450 gives alpha 1, shows the title and
        // switches to the dark back icon.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            //折叠时显示工具栏标题
            titleView.setVisibility(verticalOffset <= -appBarLayout.getTotalScrollRange() + mToolbar.getHeight() ? View.VISIBLE : View.GONE);

            //主题颜色背景渐显
            title_bg.setAlpha((float) verticalOffset / (-appBarLayout.getTotalScrollRange() + mToolbar.getHeight()));

            //收缩时，返回变黑，扩张时，返回变白
            backView.setImageResource(titleView.getVisibility() == View.VISIBLE ? R.mipmap.back : R.mipmap.back_white);
        });
    }

    /**
     * Both back buttons, the one in the header and the one in the collapsed toolbar, close the
     * host activity.
     */
    @OnClick({R.id.theme_detail_back, R.id.theme_toolbar_back})
    void onBackClick() {
        mActivity.finish();
    }

    @OnClick(R.id.theme_detail_subscribe)
    void onSubscribeClick() {
        // The toggle is sent only when checkPermission returns true for the value loaded by
        // SPrefUtils.loadFuncThemeFocus. Otherwise nothing happens.
        if (checkPermission(SPrefUtils.loadFuncThemeFocus(mActivity))) {
            mPresenter.themeFocus();
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(ThemeDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateTitleView(String title) {
        // The same name fills both the large header title and the toolbar title, whose visibility
        // the offset listener controls.
        titleView.setText(title);
        detailTitleView.setText(title);
    }

    @Override
    public void updateContentView(String content) {
        contentView.setText(content);
    }

    @Override
    public void updateSubscribeView(boolean isSubscribed) {
        // Switches the label and background color between the two states. The presenter calls this
        // after the detail loads and after each successful toggle.
        subscribeView.setText(isSubscribed ? "已订阅" : "订阅");
        subscribeView.setBackgroundColor(ContextCompat.getColor(mActivity, isSubscribed ? R.color.text_level_2 : R.color.text_color));
    }

    @Override
    public void updateSubscribeNumView(String num) {
        // num arrives as a plain count and the suffix is added here, so "12" shows as "12人订阅".
        subscribeNumView.setText(num + "人订阅");
    }

    @Override
    public void updateAdapter(ThemeDetailAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateRefresh(boolean isSuccess) {
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public void refreshLayout() {
        // Scrolls to the first row, then autoRefresh shows the header and fires the refresh
        // listener, which reloads the first page.
        mRecyclerView.scrollToPosition(0);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void showThemeFocusFailed(int code, String msg) {
        mActivity.checkPermission(code, msg);
    }
}
