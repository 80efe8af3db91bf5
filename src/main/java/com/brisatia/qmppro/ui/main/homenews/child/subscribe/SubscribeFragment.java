/*
 * Hosts the subscribed-themes list inside a pull-to-refresh layout, under a header whose "more"
 * link opens the all-themes screen. Setup is deferred to onLazyInitView. initView wires the
 * refresh listener to the presenter's getFirstData, and initData then starts an automatic refresh
 * that fires the listener. The presenter answers through the view methods, setting the adapter,
 * ending the refresh, and hiding the header by taking the empty-state view or showing it again
 * through updateHeader.
 */
package com.brisatia.qmppro.ui.main.homenews.child.subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonGrayClassicsHeader;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.ui.all_theme.AllThemeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 活动订阅
 */
public class SubscribeFragment extends BaseFragment implements SubscribeContract.View {

    @BindView(R.id.subscribe_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.subscribe_smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.subscribe_header)
    LinearLayout headerLl;
    @BindView(R.id.subscribe_more)
    TextView moreTv;

    /**
     * Assigned only through setPresenter; the fragment keeps no reference to the object built in
     * newInstance.
     */
    private SubscribeContract.Presenter mPresenter;

    @CheckLogin
    @OnClick(R.id.subscribe_more)
    void onMoreClick() {
        startActivity(new Intent(mActivity, AllThemeActivity.class));
    }

    public static SubscribeFragment newInstance() {
        Bundle args = new Bundle();
        SubscribeFragment fragment = new SubscribeFragment();
        fragment.setArguments(args);
        // The result is discarded here, so the fragment receives its presenter only if
        // setPresenter is called.
        new SubscribePresenterImpl(fragment);
        return fragment;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View inflate = inflater.inflate(R.layout.fragment_subscribe, container, false);
        // The annotated view fields stay null until this binding runs.
        mUnbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView must run before initData, because the automatic refresh calls the listener that
        // initView installs.
        initView();
        initData();
    }

    /*初始化样式*/
    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSmartRefreshLayout.setRefreshHeader(new CommonGrayClassicsHeader(mActivity));
        // A manual pull and the automatic refresh both reload the first page.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The header starts visible; getReloadView hides it and updateHeader shows it again.
        headerLl.setVisibility(android.view.View.VISIBLE);
    }

    /*初始化数据*/
    private void initData() {
        startRefresh();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(SubscribeContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public android.view.View getReloadView() {
        // Passing the list as parent with attachToRoot false gives the view layout params sized
        // for the list without adding it; the caller decides where it goes.
        android.view.View inflate = LayoutInflater.from(mActivity).inflate(R.layout.include_theme_no_value, mRecyclerView, false);
        TextView no_value_text = inflate.findViewById(R.id.theme_no_value_text);
        // The header is hidden while the empty-state view replaces the list content.
        headerLl.setVisibility(android.view.View.GONE);
        no_value_text.setOnClickListener(new SingleClickListener() {
            @CheckLogin
            @Override
            protected void onSingleClick(android.view.View v) {
                Intent intent = new Intent(mActivity, AllThemeActivity.class);
                startActivity(intent);
            }
        });
        return inflate;
    }

    @Override
    public void updateAdapter(SubscribeAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void startRefresh() {
        // Jumps to the first item, then autoRefresh shows the refresh header and calls the refresh
        // listener.
        mRecyclerView.scrollToPosition(0);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // The flag is passed through to SmartRefreshLayout's finishRefresh, which ends the header
        // animation.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateHeader(boolean isChanged) {
        // Shows the header whatever isChanged holds, undoing the hide done in getReloadView.
        headerLl.setVisibility(android.view.View.VISIBLE);
    }
}
