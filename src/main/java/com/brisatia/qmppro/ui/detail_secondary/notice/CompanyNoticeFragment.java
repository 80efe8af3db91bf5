/*
 * Shows a paged, pull-to-refresh list of announcements, scoped to one company when a ticket
 * argument is present and unscoped otherwise, with a search header and a type filter. newInstance
 * creates the presenter, which registers itself through setPresenter; on first lazy display the
 * fragment sets up the list, hands ticket and listing place to the presenter and starts the first
 * load. Refreshes, searches and filter confirms all end in the presenter's getFirstData with the
 * current searchValue and filterValue, and results come back through updateAdapter and
 * stopRefresh.
 */
package com.brisatia.qmppro.ui.detail_secondary.notice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.filterview.NewFilterView;
import com.brisatia.qmppro.common.components.view.CreateHeadSearchView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.FilterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyNoticeFragment extends BaseFragment implements CompanyNoticeContract.CompanyNoticeFragmentView {

    /**
     * Argument keys shared with the activity: ticket and NOTICE_SHANG_SHI_DI_DIAN go to the
     * presenter, while name and plate drive the activity's title and menu.
     */
    public static final String NOTICE_TICKET = "notice_ticket";
    public static final String NOTICE_SHANG_SHI_DI_DIAN = "notice_shangshididian";
    public static final String NOTICE_NAME = "notice_name";
    public static final String NOTICE_PLATE = "notice_plate";

    private CompanyNoticeContract.CompanyNoticeFragmentPresenter mPresenter;

    @BindView(R.id.company_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Set only by newInstance, so a fragment recreated by the system without it starts with false.
     */
    private boolean isHome;

    private String searchValue, filterValue;
    private NewFilterView mNewFilterView;
    /**
     * Set from outside through setRefresh; the next time the fragment becomes visible with an
     * adapter attached it causes one reload and is cleared.
     */
    private boolean isRefresh;

    public static CompanyNoticeFragment newInstance(boolean isHome, Bundle bundle) {
        CompanyNoticeFragment fragment = new CompanyNoticeFragment();
        fragment.setArguments(bundle);
        fragment.isHome = isHome;
        // The presenter's constructor calls setPresenter on this fragment, so mPresenter is set
        // before any lifecycle callback runs.
        new CompanyNoticePresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_notice, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // No reload happens before the presenter has attached an adapter; the reload passes empty
        // strings, so it ignores the current search and filter.
        if (recyclerView.getAdapter() != null) {
            if (isRefresh) {
                AppEventBus.showProgress();
                isRefresh = false;
                mPresenter.getFirstData(isHome, "", "");
            }
        }
    }

    @Override
    public void setPresenter(CompanyNoticeContract.CompanyNoticeFragmentPresenter presenter) {
        mPresenter = presenter;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Registers the type options under "company_notice_type", the key that showFilterView and
        // FilterUtils.getFilter later read.
        FilterUtils.setData(mActivity, "company_notice_type", R.array.company_notice_type);
        // Pull-to-refresh reloads from page one with the current search text and filter;
        // startRefresh reaches the same path through autoRefresh.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(isHome, searchValue, filterValue));
    }

    private void initData() {
        Bundle bundle = requireArguments();
        // Without a ticket the presenter keeps a null ticket and later requests the unscoped
        // announcement list.
        if (bundle.containsKey(NOTICE_TICKET)) {
            mPresenter.setDataSource(bundle.getString(NOTICE_TICKET), bundle.getString(NOTICE_SHANG_SHI_DI_DIAN));
        }
        // Home mode loads directly behind a progress indicator; list mode shows the pull-down
        // animation, whose listener does the load.
        if (isHome) {
            AppEventBus.showProgress();
            isRefresh = false;
            mPresenter.getFirstData(isHome, "", "");
        } else {
            startRefresh();
        }
    }

    @Override
    public void updateAdapter(CompanyNoticeAdapter adapter) {
        recyclerView.setAdapter(adapter);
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
    public void startPdfView(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public View getHeaderView() {
        // Requested by the presenter when it creates its adapter in list mode; each callback keeps
        // searchValue current so later refreshes reuse it.
        return new CreateHeadSearchView(getActivity())
                .setHint("搜索公司公告关键字")
                .setOnSearchClickListener(searchValue -> {
                    this.searchValue = searchValue;
                    recyclerView.scrollToPosition(0);
                    startRefresh();
                })
                .setOnCancelListener(() -> {
                    this.searchValue = "";
                    startRefresh();
                })
                .setOnFocusChangeListener(hasFocus -> {
                    if (!hasFocus) {
                        hideInput(recyclerView);
                    }
                })
                .setOnAfterTextChangeListener(searchVal -> {
                    // The filter menu hides while search text is present and returns when the box
                    // is emptied.
                    if (TextUtils.isEmpty(searchVal)) {
                        ((CompanyNoticeActivity) mActivity).showMenu();
                    } else {
                        ((CompanyNoticeActivity) mActivity).hideMenu();
                    }
                    this.searchValue = searchVal;
                }).show();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded; the presenter acts only on its own request code.
        mPresenter.startResult(requestCode);
    }

    public void showFilterView() {
        if (mNewFilterView == null) {
            // Created once and reused, so the chosen type persists between openings.
            mNewFilterView = new NewFilterView(mActivity, 3, true, new String[]{"类型", "company_notice_type"});
            mNewFilterView.setOnFilterViewListener(isConfirm -> {
                if (isConfirm) {
                    ((CompanyNoticeActivity) mActivity).updateMenu(FilterUtils.hasFilter("company_notice_type"));
                    filterValue = FilterUtils.getFilter("company_notice_type");
                    recyclerView.scrollToPosition(0);
                    startRefresh();
                }
            });
        }
        if (!mNewFilterView.isShowing()) {
            mNewFilterView.show();
        }
    }
}
