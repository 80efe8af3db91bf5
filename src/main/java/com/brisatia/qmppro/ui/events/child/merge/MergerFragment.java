/*
 * Shows a refreshable merger list whose adapter, tag strip and data are supplied by a presenter
 * through the MergeView callbacks. onCreateView reads the "finance_from" source and forwards it to
 * the presenter. On the first lazy init, initView sets up the refresh header and list, and
 * initData starts loading in the way that source selects. For the library source, a header with a
 * title and an optional filter control is added, and its look follows hasFilter.
 */
package com.brisatia.qmppro.ui.events.child.merge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.execption.NoInitException;
import com.brisatia.qmppro.aop.lib_login.core.ILogin;
import com.brisatia.qmppro.aop.lib_login.core.LoginAssistant;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.events.EventLibraryActivity;
import com.brisatia.qmppro.ui.events.child.HomeInformChildContract;
import com.brisatia.qmppro.ui.main.event_all.venture.VentureFragment;
import com.brisatia.qmppro.ui.main.homenews.child.common.HomeCommonTagAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MergerFragment extends BaseFragment implements HomeInformChildContract.MergeView {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.news_rongzi_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.news_rongzi_tag)
    RecyclerView mTagView;
    /**
     * This is assigned only in setPresenter. getPresenter and every presenter call below rely on
     * that having happened.
     */
    private HomeInformChildContract.MergePresenter mPresenter;
    private View headView;
    private TextView headViewTitle;
    private TextView headViewFilterText;
    private ImageView headViewFilterIcon;
    /**
     * The source tag from the arguments. It chooses the start-up path in initData and decides
     * whether updateAdapter adds the header.
     */
    private String from;
    /**
     * Set by onFilterClick. It has to be set before the header is created, or the filter controls
     * stay hidden and unwired.
     */
    private View.OnClickListener filterClick;
    /**
     * Whether a filter is active. It only changes the header's filter icon and text colour.
     */
    private boolean hasFilter = false;

    public static MergerFragment newInstance(Bundle bundle) {
        MergerFragment fragment = new MergerFragment();
        fragment.setArguments(bundle);
        // The presenter is built with this fragment here. mPresenter itself is filled in only
        // through setPresenter.
        new MergerPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_rongzi, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        Bundle bundle = requireArguments();
        from = bundle.getString("finance_from");
        // A missing or empty source is not forwarded, so the presenter is left unchanged.
        if (!TextUtils.isEmpty(from)) {
            mPresenter.setFrom(from);
        }
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The adapter is attached only in updateAdapter, so a null adapter marks the first init.
        // Later lazy inits skip setup and loading.
        if (mRecyclerView.getAdapter() == null) {
            initView();
            initData();
        }
    }

    @Override
    public void setPresenter(HomeInformChildContract.MergePresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // 停止刷新
        stopRefresh(false);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void updateAdapter(MergerAdapter mAdapter) {
        // Only the first adapter is attached and later calls are ignored, so the header is added
        // at most once.
        if (mRecyclerView.getAdapter() == null) {
            if (TextUtils.equals(from, "finance_from_library")) {
                // The header is added only for the library source. Creating it also applies the
                // current filter state.
                mAdapter.addHeaderView(createTextView());
            }
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public View getDisCoverFooterView(boolean isLoadMore) {
        // A new footer is inflated on each call, and isLoadMore fixes what its click does.
        View v = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_footer, null);
        CustomTextView ctv = (CustomTextView) v.findViewById(R.id.include_bottom_footer);
        ctv.setText("查看更多");
        ctv.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // only logged-in users go on; others are sent to the login page
                ILogin login = LoginAssistant.getInstance().getiLogin();
                // A missing login service throws instead of silently ignoring the click.
                if (login == null) {
                    throw new NoInitException("LoginSDK 没有初始化！");
                }
                Context context = LoginAssistant.getInstance().getApplicationContext();
                if (!login.isLogin(context)) {
                    login.login(context);
                    return;
                }
                // Without load-more, a VentureFragment parent is asked to refresh its finance
                // state. With load-more, the event library opens at position 3, but only if
                // checkPermission accepts the stored value.
                if (!isLoadMore) {
                    if (getParentFragment() instanceof VentureFragment) {
                        ((VentureFragment) getParentFragment()).refreshFinanceState(true);
                    }
                } else {
                    int userName = SPrefUtils.loadEnterEventLib(mActivity);
                    if (checkPermission(userName)) {
                        startActivity(new Intent(mActivity, EventLibraryActivity.class)
                                .putExtra("event_library_position", 3));
                    }
                }
            }
        });
        return v;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateTagAdapter(HomeCommonTagAdapter child_tag_adapter) {
        mTagView.setVisibility(View.VISIBLE);
        mTagView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mTagView.setAdapter(child_tag_adapter);
    }

    @Override
    public void setDescript(String title) {
        // The title is dropped when the header does not exist, which is every source except the
        // library one, and also when it is null or empty.
        if (headViewTitle != null && !TextUtils.isEmpty(title)) {
            headViewTitle.setText(title);
        }
    }

    @Override
    public void startRefresh() {
        // autoRefresh plays the refresh animation and fires the listener set in initView, which
        // calls getFirstData.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
    }

    public void onFilterClick(View.OnClickListener listener) {
        this.filterClick = listener;
    }

    /**
     * Before the header exists, this only records the flag; the look is applied when
     * createTextView runs.
     */
    public void filterResult(boolean hasFilter) {
        this.hasFilter = hasFilter;
        updateFilterView();
    }

    private View createTextView() {
        headView = LayoutInflater.from(getContext()).inflate(R.layout.head_view_event_library, mRecyclerView, false);
        headViewTitle = headView.findViewById(R.id.event_library_title);
        headViewFilterText = headView.findViewById(R.id.event_library_filter_text);
        headViewFilterIcon = headView.findViewById(R.id.event_library_filter_icon);
        if (filterClick != null) {
            headViewFilterText.setText("定制");
            headViewFilterText.setOnClickListener(filterClick);
            headViewFilterIcon.setOnClickListener(filterClick);
            headViewFilterIcon.setVisibility(View.VISIBLE);
            headViewFilterText.setVisibility(View.VISIBLE);
        } else {
            headViewFilterIcon.setVisibility(View.GONE);
            headViewFilterText.setVisibility(View.GONE);
        }
        updateFilterView();
        return headView;
    }

    private void updateFilterView() {
        // Both guards are needed: without a listener the filter controls are hidden, and before
        // createTextView the header views are null. Each pass also asks the presenter to update
        // the filter, so creating the header triggers one update.
        if (filterClick != null && headView != null) {
            headViewFilterIcon.setImageResource(hasFilter ? R.mipmap.filter_red : R.mipmap.filter_small);
            headViewFilterText.setTextColor(getResources().getColor(hasFilter ? R.color.text_color : R.color.text_level_3));
            mPresenter.updateFilter();
        }
    }

    public void refreshData(boolean jump) {
        // This reloads only once an adapter of this type is attached by updateAdapter; earlier
        // calls do nothing. jump also shows the global progress indicator.
        if (mRecyclerView.getAdapter() instanceof MergerAdapter) {
            if (jump) {
                AppEventBus.showProgress();
            }
            mPresenter.getFirstData();
        }
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Pull-to-refresh reloads the list through getFirstData.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mActivity);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
    }

    private void initData() {
        // The library source refreshes the filter and then auto-refreshes, and the merge-library
        // source only auto-refreshes. Any other value starts no load.
        switch (from) {
            case "finance_from_library": {
                mPresenter.updateFilter();
                startRefresh();
                break;
            }
            // The event source loads once under the global progress indicator instead of the
            // refresh animation.
            case "finance_from_event": {
                mSmartRefreshLayout.setEnableRefresh(false); // 禁止下拉刷新
                AppEventBus.showProgress();
                mPresenter.getFirstData();
                break;
            }
            case "finance_from_merge_library": {
                startRefresh();
                break;
            }
        }
    }

    public void onRightClick() {
        mPresenter.getUserStatus();
    }

    public void setLoadMore(boolean isLoadMore) {
        mPresenter.setLoadMore(isLoadMore);
    }
}
