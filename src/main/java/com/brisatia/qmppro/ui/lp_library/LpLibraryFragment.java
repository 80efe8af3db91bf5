/*
 * Shows the LP list with a pull-to-refresh layout, a horizontal type-filter strip and a search
 * box, and hands all loading to an LpLibraryPresenterImpl created in newInstance. That presenter
 * registers itself through setPresenter. In full mode each refresh calls getFirstData with the
 * current search text, and the filter strip is hidden while a search term is set. In child mode
 * refresh, load-more, the strip and the search box are not set up, and a single short load runs at
 * start. The host activity's export action reaches the presenter through onRightClick.
 */
package com.brisatia.qmppro.ui.lp_library;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.CreateHeadSearchView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LpLibraryFragment extends BaseFragment implements LpLibraryContract.View {

    @BindView(R.id.lp_header)
    RecyclerView mHeaderRecyclerView;

    @BindView(R.id.search_view)
    LinearLayout searchView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.lp_recycler)
    RecyclerView mRecyclerView;
    private String searchValue;
    private LpLibraryContract.Presenter mPresenter;
    /**
     * Set only by newInstance(boolean). It is held in this field alone, not in the arguments
     * bundle.
     */
    private boolean isChild = false;

    public static LpLibraryFragment newInstance(boolean isChild) {
        Bundle args = new Bundle();
        LpLibraryFragment fragment = new LpLibraryFragment();
        fragment.setArguments(args);
        fragment.isChild = isChild;
        // The presenter's constructor calls setPresenter on this fragment, which is how mPresenter
        // gets set. The new presenter is not otherwise kept here.
        new LpLibraryPresenterImpl(fragment);
        return fragment;
    }
    /**
     * Same as the other factory but leaves isChild false, which gives the full list with refresh,
     * search and filters.
     */
    public static LpLibraryFragment newInstance() {
        Bundle args = new Bundle();
        LpLibraryFragment fragment = new LpLibraryFragment();
        fragment.setArguments(args);
        new LpLibraryPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lp_library, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * Uses the bound views, so it runs from onViewCreated, after onCreateView has bound them.
     */
    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Child mode turns off both gestures and hides the filter strip, then returns before the
        // refresh listener and search box are set up.
        if (isChild) {
            mSmartRefreshLayout.setEnableLoadMore(false);
            mSmartRefreshLayout.setEnableRefresh(false);
            mHeaderRecyclerView.setVisibility(View.GONE);
            return;
        } else {
            mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
            // Each refresh restarts from page one through getFirstData. The strip shows only when
            // there is no search text: after searching for "abc" it stays hidden until the search
            // is cancelled.
            mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
                if (TextUtils.isEmpty(searchValue)) {
                    mHeaderRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    mHeaderRecyclerView.setVisibility(View.GONE);
                }
                mPresenter.getFirstData(isChild, searchValue);
            });
        }

        mHeaderRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));

        searchView.addView(new CreateHeadSearchView(mActivity)
                .setHint("搜索LP名称")
                .setOnSearchClickListener(text -> {
                    // The text is stored before startRefresh because the refresh listener reads
                    // searchValue when it fires.
                    searchValue = text;
                    startRefresh();
                    showRightClick(TextUtils.isEmpty(text));
                })
                .setOnCancelListener(() -> {
                    // Cancelling resets to an empty string, which the refresh listener treats as
                    // no search, so the strip shows again.
                    searchValue = "";
                    startRefresh();
                    showRightClick(true);
                })
                .setOnFocusChangeListener(hasFocus -> {
                    if (!hasFocus) {
                        mActivity.hideInput(mRecyclerView);
                    }
                })
                .setOnAfterTextChangeListener(text -> {
                    // Typing updates searchValue without reloading, so the next refresh, for
                    // example from tapping a filter, uses the typed text.
                    searchValue = text;
                    showRightClick(TextUtils.isEmpty(text));
                })
                .show());
    }

    private void showRightClick(boolean b) {
        // The call is forwarded only when the host is LpLibraryActivity; in any other host it is
        // ignored.
        if (!(mActivity instanceof LpLibraryActivity)) {
            return;
        }
        LpLibraryActivity activity = (LpLibraryActivity) mActivity;
        activity.showRightClick(b);
    }

    /**
     * Child mode loads once directly, since refresh is disabled there. Full mode triggers
     * autoRefresh, whose listener does the first load, and attaches the filter adapter.
     */
    private void initData() {
        if (isChild) {
            mPresenter.getFirstData(true, searchValue);
        } else {
            startRefresh();
            mHeaderRecyclerView.setAdapter(mPresenter.getLpAdapter());
        }
    }

    @Override
    public void setPresenter(LpLibraryContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        // In full mode autoRefresh fires the refresh listener set in initView, so this is how
        // reloads are started. The list also jumps back to its top.
        mSmartRefreshLayout.autoRefresh();
        mRecyclerView.scrollToPosition(0);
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
    public void updateAdapter(LpLibraryAdapter mAdapter) {
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Called by the host activity's export action; the presenter checks the remaining export quota
     * before any dialog appears.
     */
    public void onRightClick() {
        mPresenter.getUserStatus();
    }
}
