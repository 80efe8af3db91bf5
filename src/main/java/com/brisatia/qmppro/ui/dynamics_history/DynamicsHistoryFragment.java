/*
 * Shows the published-posts list with pull-to-refresh and acts as the View for
 * DynamicsHistoryContract. Once the view is created, it configures the refresh header and a
 * vertical list, then triggers an automatic refresh, and the refresh listener asks the presenter
 * for the first page. The presenter fills the list through updateAdapter, ends the refresh through
 * stopRefresh, and is called back when the user confirms a deletion or picks a node in the
 * node-search screen.
 */
package com.brisatia.qmppro.ui.dynamics_history;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.ui.nodesearch.NodeBean;
import com.brisatia.qmppro.ui.nodesearch.NodeSearchActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicsHistoryFragment extends BaseFragment implements DynamicsHistoryContract.View {

    private DynamicsHistoryContract.Presenter mPresenter;
    private MaterialDialog delDialog;

    /**
     * The arguments Bundle is empty; it only ensures getArguments() is non-null.
     */
    public static DynamicsHistoryFragment newInstance() {
        Bundle args = new Bundle();
        DynamicsHistoryFragment fragment = new DynamicsHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @BindView(R.id.dynamic_history_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.dynamic_history_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dynamics_history, container, false);
        // The unbinder is stored in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first. autoRefresh fires the refresh listener, which calls
        // mPresenter.getFirstData(), so the header and listener must exist and the presenter must
        // already be set by this point.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        CommonClassicsHeader classicsHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(classicsHeader);
        // Every pull reloads from the first page through the presenter.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFirstData();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void setPresenter(DynamicsHistoryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuc) {
        mSmartRefreshLayout.finishRefresh(isSuc);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(DynamicsHistoryAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void toNodeSearch() {
        // Request code 111 starts node search. The result is recognised in onActivityResult by
        // result code 112.
        startActivityForResult(new Intent(mActivity, NodeSearchActivity.class), 111);
    }

    @Override
    public void showDelDynamicDialog() {
        // The dialog is built once, on first use, and reused. Confirming calls delDynamic() with
        // no argument, so which post to delete is not passed from here.
        if (delDialog == null) {
            delDialog = new MaterialDialog.Builder(mActivity)
                    .content("确定删除这条评论？")
                    .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                    .negativeText("取消")
                    .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                    .positiveText("确定")
                    .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                    .onPositive((dialog, which) -> {
                        mPresenter.delDynamic();
                    })
                    .build();
        }
        delDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, not the request code. A 112 result must carry an Intent
        // with a serializable NodeBean under "intent_node_data".
        if (resultCode == 112) {
            NodeBean relationBean = (NodeBean) data.getSerializableExtra("intent_node_data");
            mPresenter.updateRelation(relationBean);
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
