/*
 * Implements the view side of the comment list. It inflates and binds the layout, sets up the
 * refresh header, the pull listener and a vertical list, then starts an automatic refresh. That
 * refresh reaches the presenter's getFirstData through the pull listener, so setPresenter must
 * have been called before the view is created. A delete confirmation dialog is built on first use
 * and reused afterwards.
 */
package com.brisatia.qmppro.ui.mine_comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineCommentFragment extends BaseFragment implements MineCommentContract.View {
    @BindView(R.id.mine_comment_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    private MineCommentContract.Presenter mPresenter;

    private MaterialDialog delDialog;

    /**
     * Uses empty arguments; the fragment reads no arguments.
     */
    public static MineCommentFragment newInstance() {
        Bundle args = new Bundle();
        MineCommentFragment fragment = new MineCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_comment, container, false);
        // The unbinder is kept in the base class field so the bindings can be released later.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        // initView must run first, because the automatic refresh started here needs the header and
        // refresh listener already installed.
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        CommonClassicsHeader classicsHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(classicsHeader);
        // Every pull, including the automatic refresh, restarts loading from the first page
        // through the presenter.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void setPresenter(MineCommentContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        // Runs the header animation and fires the refresh listener, so the data load goes through
        // getFirstData rather than being called directly.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isResponse) {
        // Ends the refresh animation and reports whether the refresh succeeded.
        mSmartRefreshLayout.finishRefresh(isResponse);
    }

    @Override
    public void updateAdapter(MineCommentAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void delDialog() {
        // The dialog is built once and then reused. Its confirm button calls delComment, which
        // acts on whichever item the presenter last recorded from a child click.
        if (delDialog == null) {
            delDialog = new MaterialDialog.Builder(mActivity)
                    .content("确定删除这条评论？")
                    .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                    .negativeText("取消")
                    .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                    .positiveText("确定")
                    .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                    .onPositive((dialog, which) -> mPresenter.delComment())
                    .build();
        }
        delDialog.show();
    }
}
