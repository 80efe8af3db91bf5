/*
 * Shows one news channel as a pull-to-refresh list, with an optional horizontal tag row.
 * newInstance records the channel name and constructs the presenter with the fragment and the
 * industry, but keeps no reference to it. mPresenter is set only through setPresenter. On lazy
 * init, the list and refresh header are prepared first, then refreshLayout("") starts an automatic
 * refresh. That refresh reaches the presenter through the refresh listener with the stored
 * industry. The presenter answers through updateAdapter, updateRefresh and updateTagAdapter.
 */
package com.brisatia.qmppro.ui.main.homenews.child.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.ui.main.homenews.child.HomeChildContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeCommonChildFragment extends BaseFragment implements HomeChildContract.HomeCommonChildView {
    @BindView(R.id.home_common_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.common_tag)
    RecyclerView mTagView;
    @BindView(R.id.home_common_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;


    private HomeChildContract.HomeCommonChildPresenter mPresenter;
    /**
     * Set only by newInstance, not stored in the arguments bundle; it decides whether tags are
     * requested.
     */
    public String name;
    /**
     * Assigned only by refreshLayout, so the first refresh after lazy init uses "".
     */
    private String industry;


    public static HomeCommonChildFragment newInstance(String industry, String name) {
        Bundle bundle = new Bundle();

        HomeCommonChildFragment fragment = new HomeCommonChildFragment();
        fragment.name = name;
        fragment.setArguments(bundle);
        new HomeCommonChildPresenterImpl(fragment, industry);

        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_common, container, false);
        // mUnbinder is inherited; the base class is expected to release the bindings later.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Must run before refreshLayout, because autoRefresh only reaches the presenter once the
        // listener is installed.
        initView();
        refreshLayout("");
        // Tags are requested only for the channel whose name equals this fixed string.
        if (TextUtils.equals(name, "每日融资")) {
            mPresenter.getTag();
        }
    }

    private void initView() {
        CommonClassicsHeader mHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(mHeader);
        // Both a manual pull and autoRefresh come through here, each using the industry current at
        // that moment.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshInformation(industry);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void setPresenter(HomeChildContract.HomeCommonChildPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateAdapter(HomeCommonAdapter adapter) {
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void updateRefresh(boolean status) {
        mSmartRefreshLayout.finishRefresh(status);
    }

    @Override
    public void refreshLayout(String id) {
        this.industry = id;
        // Jumps to the top first so the refresh header is visible when the automatic refresh
        // starts.
        mRecyclerView.scrollToPosition(0);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void updateTagAdapter(HomeCommonTagAdapter tagAdapter) {
        // The tag row is made visible only once a tag adapter arrives.
        mTagView.setVisibility(View.VISIBLE);
        mTagView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mTagView.setAdapter(tagAdapter);

    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
