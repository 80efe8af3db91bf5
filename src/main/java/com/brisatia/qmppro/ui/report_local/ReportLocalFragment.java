/*
 * Displays the locally stored report history in a pull-to-refresh list with a bottom bar that
 * clears it. initData starts an automatic refresh, whose listener calls the presenter's
 * getFirstData, and each later pull goes through the same path. The view exposes updateAdapter and
 * stopRefresh through the contract so that results can be shown and the spinner ended. Clearing
 * deletes the stored files after a confirmation dialog and then loads again.
 */
package com.brisatia.qmppro.ui.report_local;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.utils.FilesUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportLocalFragment extends BaseFragment implements ReportLocalContract.View {
    private ReportLocalContract.Presenter mPresenter;

    @BindView(R.id.fragment_bp_smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.report_local_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.fragment_bp_bottom)
    LinearLayout bottomLl;

    /**
     * Asks for confirmation first; tapping outside the dialog does not dismiss it.
     */
    @OnClick(R.id.fragment_bp_bottom)
    void onBottomClick() {
        new MaterialDialog.Builder(mActivity)
                .content("确定清空浏览历史?")
                .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .positiveText("清空")
                .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .onPositive((dialog, which) -> {
                    // Deletes the directory returned for the activity's files, then asks the
                    // presenter to load again, and only then dismisses the dialog.
                    FilesUtils.getFileUtils().deleteFile(FilesUtils.getFileUtils().getFileFilesDir(mActivity));
                    mPresenter.getFirstData();
                    dialog.dismiss();
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                .canceledOnTouchOutside(false)
                .show();
    }

    public static ReportLocalFragment newInstance() {
        Bundle args = new Bundle();
        ReportLocalFragment fragment = new ReportLocalFragment();
        fragment.setArguments(args);
        new ReportLocalPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_local, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Every refresh, including the automatic one from startRefresh, goes through getFirstData.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The clear bar is visible from the start.
        bottomLl.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // autoRefresh shows the header and fires the refresh listener, so the first load starts
        // here.
        startRefresh();
    }

    @Override
    public void setPresenter(ReportLocalContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        // The null check tolerates a call that arrives after unbind has cleared the bound view.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh(isSuccess);
        }
    }

    @Override
    public void updateAdapter(ReportLocalAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateBottom(boolean isEdit) {
    }
}
