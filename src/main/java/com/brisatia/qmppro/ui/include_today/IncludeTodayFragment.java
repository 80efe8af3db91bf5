/*
 * A list of recent projects with pull-to-refresh, a load-more footer and, on the standalone
 * screen, a horizontal tag row. newInstance builds the presenter, and the fragment relies on it
 * calling setPresenter, since mPresenter is assigned nowhere else. onViewCreated sets up the
 * views, shows progress and loads the first page, and also requests tags when not opened from
 * home. The presenter answers through updateAdapter, updateTagAdapter, stopRefresh and
 * getFooterView.
 */
package com.brisatia.qmppro.ui.include_today;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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
import com.brisatia.qmppro.ui.main.homenews.child.common.HomeCommonTagAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncludeTodayFragment extends BaseFragment implements IncludeTodayContract.View {
    /**
     * Set only in newInstance. It decides whether tags are requested and whether footer clicks
     * record an event.
     */
    boolean isFromHome;

    public static IncludeTodayFragment newInstance(boolean isFromHome) {

        Bundle args = new Bundle();

        IncludeTodayFragment fragment = new IncludeTodayFragment();
        fragment.setArguments(args);
        fragment.isFromHome = isFromHome;
        // The new object is not kept here. mPresenter is filled only when it calls setPresenter.
        new IncludeTodayPresenterImpl(fragment);
        return fragment;
    }

    IncludeTodayContract.Presenter mPresenter;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.include_today_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.news_rongzi_tag)
    RecyclerView mTagView;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_include_today, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        // Tags are requested only on the standalone screen.
        if (!isFromHome)
            mPresenter.getTag();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Pull-to-refresh reloads the first page with the same origin flag. The header keeps
        // spinning until stopRefresh calls finishRefresh.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFirstData(isFromHome);
        });
    }

    /**
     * Both branches show progress and load the first page with isFromHome. The else branch goes
     * through startRefresh, which passes false there.
     */
    private void initData() {
        if (isFromHome) {
            AppEventBus.showProgress();
            mPresenter.getFirstData(true);
        } else {
            startRefresh();
        }
    }

    @Override
    public void setPresenter(IncludeTodayContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        AppEventBus.showProgress();
        mPresenter.getFirstData(isFromHome);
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
    public void updateAdapter(IncludeTodayAdapter mAdapter) {
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void updateTagAdapter(HomeCommonTagAdapter homeCommonTagAdapter) {
        // The tag row becomes visible only once an adapter arrives. The layout manager is replaced
        // on each call.
        mTagView.setVisibility(android.view.View.VISIBLE);
        mTagView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        mTagView.setAdapter(homeCommonTagAdapter);
    }

    @Override
    public android.view.View getFooterView(boolean isLoadMore) {
        // Inflated without a parent, so the root layout parameters from include_bottom_next are
        // not applied.
        android.view.View footerView = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_next, null);
        CustomTextView view1 = footerView.findViewById(R.id.include_bottom_footer);
        ImageView view2 = footerView.findViewById(R.id.include_bottom_refresh);

        // When isLoadMore is true, the refresh icon is shown, the text uses text_color and a click
        // loads more. When false, the icon is gone, the text uses text_level_3 and a click is
        // ignored.
        view1.setText(isLoadMore ? "换一批" : "最后一批");
        view2.setVisibility(isLoadMore ? android.view.View.VISIBLE : android.view.View.GONE);
        view1.setTextColor(ContextCompat.getColor(mActivity, isLoadMore ? R.color.text_color : R.color.text_level_3));

        view1.setOnClickListener(new IncludeTodayFooterClickListener(this, isLoadMore));

        return footerView;
    }

    /**
     * Does nothing until an IncludeTodayAdapter is attached to the list; a null adapter fails the
     * instanceof check.
     */
    public void refreshData(boolean isShowProgress) {
        if (mRecyclerView.getAdapter() instanceof IncludeTodayAdapter) {
            if (isShowProgress)
                AppEventBus.showProgress();
            mPresenter.getFirstData(isFromHome);
        }
    }
}
