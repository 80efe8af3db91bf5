/*
 * Shows a refreshable list of investment events that a FinancePresenterImpl fills, created in
 * newInstance. Arguments carry the home flag and source tag. Lazy init reads them, then sets up
 * the list and the refresh header and starts the first load, but only while the list has no
 * adapter. The presenter pushes back its list adapter, tag adapter, description and refresh state
 * through the view methods. For the library source the list gets a header with a title and an
 * optional filter control; hasFilter sets its look, and each restyle asks the presenter to update
 * its filter.
 */
package com.brisatia.qmppro.ui.events.child.financ;

import android.annotation.SuppressLint;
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
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.events.EventLibraryActivity;
import com.brisatia.qmppro.ui.events.NewsRongziAdapter;
import com.brisatia.qmppro.ui.events.child.HomeInformChildContract;
import com.brisatia.qmppro.ui.main.event_all.venture.VentureFragment;
import com.brisatia.qmppro.ui.main.homenews.child.common.HomeCommonTagAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FinanceFragment extends BaseFragment implements HomeInformChildContract.FinanceView {

    public static final String FINANCE_HOME = "finance_home";
    /**
     * Read from FINANCE_HOME; passed to every load and filter call and used to pick the event
     * library position.
     */
    boolean mIsHome;
    /**
     * Whether a filter is active; it only changes the header's filter icon and text colour.
     */
    private boolean hasFilter = false;

    public static FinanceFragment newInstance(Bundle bundle) {
        FinanceFragment financeFragment = new FinanceFragment();
        financeFragment.setArguments(bundle);
        // The presenter is not kept here; mPresenter is set only through setPresenter.
        new FinancePresenterImpl(financeFragment);
        return financeFragment;
    }

    @BindView(R.id.news_rongzi_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.news_rongzi_tag)
    RecyclerView mTagView;

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private HomeInformChildContract.FinancePresenter mPresenter;
    private View headView;
    /**
     * Set through onFilterClick; it must be set before the header is built, or the filter control
     * stays hidden.
     */
    private View.OnClickListener filterClick;
    private TextView headViewFilterText;
    private TextView headViewTitle;
    private ImageView headViewFilterIcon;
    private String from;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_news_rongzi, container, false);
        mUnbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mIsHome = requireArguments().getBoolean(FINANCE_HOME);
        from = requireArguments().getString("finance_from");
        // An attached adapter means setup already ran, so repeated lazy init does not add
        // listeners again or reload.
        if (mRecyclerView.getAdapter() == null) {
            initView();
            initData();
        }
    }

    @Override
    public void setPresenter(HomeInformChildContract.FinancePresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void updateAdapter(NewsRongziAdapter adapter) {
        // Only the first adapter is attached, so the header is created at most once.
        if (mRecyclerView.getAdapter() == null) {
            if ("finance_from_library".equals(from)) {
                View view = createTextView();
                adapter.setHeaderView(view);
            }
            mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public View getDisCoverFooterView(boolean isBottom) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_footer, null);
        CustomTextView footView = view.findViewById(R.id.include_bottom_footer);
        footView.setText("查看更多");
        footView.setOnClickListener(new SingleClickListener() {
            @CheckLogin
            @Override
            protected void onSingleClick(View v) {
                // isBottom picks the action: true opens the event library after the permission
                // check, and false asks a VentureFragment parent to refresh its finance state.
                if (isBottom) {
                    if (!checkPermission(SPrefUtils.loadEnterEventLib(mActivity))) return;

                    Intent intent = new Intent(mActivity, EventLibraryActivity.class);
                    // For example, a home list opens position 0 and a library list opens position
                    // 1.
                    int position = mIsHome ? 0 : 1;
                    intent.putExtra("event_library_position", position);
                    startActivity(intent);
                } else {
                    // instanceof is false for a null parent too, so no parent means no action.
                    if (getParentFragment() instanceof VentureFragment) {
                        ((VentureFragment) getParentFragment()).refreshFinanceState(true);
                    }
                }
            }
        });
        return view;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateTagAdapter(HomeCommonTagAdapter homeCommonTagAdapter) {
        // The tag strip stays hidden until the presenter supplies tags, and then scrolls
        // horizontally.
        mTagView.setVisibility(View.VISIBLE);
        mTagView.setLayoutManager(new LinearLayoutManager(mActivity,
                LinearLayoutManager.HORIZONTAL, false));
        mTagView.setAdapter(homeCommonTagAdapter);
    }

    public void onFilterClick(View.OnClickListener listener) {
        this.filterClick = listener;
    }

    @Override
    public void setDescript(String descript) {
        // The title view exists only after the library header is built; empty text keeps the
        // current title.
        if (headViewTitle != null && !TextUtils.isEmpty(descript)) {
            headViewTitle.setText(descript);
        }
    }

    @Override
    public void startRefresh() {
        // Scrolls to the top first so the refresh header is in view; autoRefresh then calls the
        // refresh listener, which loads the first page.
        mRecyclerView.scrollToPosition(0);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
    }

    public void filterResult(boolean hasFilter) {
        // Stored before updateFilterView, which reads it.
        this.hasFilter = hasFilter;
        updateFilterView();
    }

    private View createTextView() {
        headView = LayoutInflater.from(getContext()).inflate(R.layout.head_view_event_library,
                mRecyclerView, false);

        headViewTitle = headView.findViewById(R.id.event_library_title);
        headViewFilterText = headView.findViewById(R.id.event_library_filter_text);
        headViewFilterIcon = headView.findViewById(R.id.event_library_filter_icon);

        // The filter text and icon share one listener and are shown only when a listener was
        // registered.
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
        // With no header (non-library source) or no filter listener, nothing is restyled and the
        // presenter is not told.
        if (filterClick != null && headView != null) {
            headViewFilterIcon.setImageResource((hasFilter ? R.mipmap.filter_red
                    : R.mipmap.filter_small));
            headViewFilterText.setTextColor(getResources().getColor((hasFilter ?
                    R.color.text_color : R.color.text_level_3)));
            // Runs on each restyle, including the one made while the header is built.
            mPresenter.updateFilter(mIsHome);
        }
    }

    public void refreshData(boolean isShowLoading) {
        // instanceof is also false while no adapter is attached, so early refresh calls are
        // ignored.
        if (!(mRecyclerView.getAdapter() instanceof NewsRongziAdapter)) {
            return;
        }
        if (isShowLoading) {
            AppEventBus.showProgress();
        }
        mPresenter.getFirstData(mIsHome);
    }

    public void setLoadMore(boolean b) {
        mPresenter.setLoadMore(b);
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Pull-to-refresh reloads from the first page.
        mSmartRefreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) ->
                mPresenter.getFirstData(mIsHome));

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
    }

    private void initData() {
        // An empty source leaves the presenter's own value unchanged.
        if (!TextUtils.isEmpty(from)) {
            mPresenter.setFrom(from);
        }
        // The library source updates the filter and loads through the refresh header. Any other
        // source shows the progress indicator, turns off pull-to-refresh and loads directly.
        if (TextUtils.equals(from, "finance_from_library")) {
            mPresenter.updateFilter(mIsHome);
            startRefresh();
        } else {
            AppEventBus.showProgress();
            mSmartRefreshLayout.setEnableRefresh(false);
            mPresenter.getFirstData(mIsHome);
        }
    }

    public void onRightClick() {
        // Delegates to the presenter, which handles the result.
        mPresenter.getUserStatus();
    }

}
