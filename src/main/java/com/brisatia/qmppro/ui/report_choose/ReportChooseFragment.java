/*
 * Shows industries in a left list and reports in a right list, with both filled by the presenter
 * given through setPresenter. On the first lazy load, home mode asks for reports at once with no
 * industry. The other mode asks for the industry list first, and the presenter then loads reports
 * for the first industry. After setRefresh(true), the first page of reports is loaded again the
 * next time the fragment becomes visible.
 */
package com.brisatia.qmppro.ui.report_choose;

import android.content.Intent;
import android.os.Bundle;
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
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.ui.pdf.PdfActivity;
import com.brisatia.qmppro.ui.report.adapter.ReportAdapter;
import com.brisatia.qmppro.ui.report.adapter.ReportItem;

public class ReportChooseFragment extends BaseFragment implements ReportChooseContract.View {

    public static ReportChooseFragment newInstance(boolean isHome) {
        Bundle args = new Bundle();
        ReportChooseFragment fragment = new ReportChooseFragment();
        fragment.setArguments(args);
        fragment.isHome = isHome;
        // The presenter registers itself through setPresenter, so mPresenter is set before the
        // fragment is attached.
        new ReportChoosePresenterImpl(fragment);
        return fragment;
    }

    private ReportChooseContract.Presenter mPresenter;
    private boolean isHome;

    @BindView(R.id.left_recycler)
    RecyclerView leftRecyclerView;

    @BindView(R.id.right_recycler)
    RecyclerView rightRecyclerView;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_choose, container, false);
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
        // The adapter check skips a refresh until the first load has built the report adapter.
        // Clearing isRefresh keeps a later return from reloading unless setRefresh is called
        // again.
        if (rightRecyclerView.getAdapter() != null && isRefresh) {
            AppEventBus.showProgress();
            isRefresh = false;
            mPresenter.getFirstData(isHome, "");
        }
    }

    private boolean isRefresh;

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    private void initData() {
        // Only home mode shows progress here; in the other mode the industry request does not hide
        // it.
        if (isHome) {
            AppEventBus.showProgress();
            isRefresh = false;
            mPresenter.getFirstData(isHome, "");
        } else {
            mPresenter.industry1List();
        }
    }

    private void initView() {
        // The left list stays hidden until updateLeftAdapter hands it an adapter, so home mode,
        // which never requests industries, shows only the report list.
        leftRecyclerView.setVisibility(View.GONE);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    public void setPresenter(ReportChooseContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getLeftRecyclerView() {
        return leftRecyclerView;
    }

    @Override
    public void updateLeftAdapter(ReportChooseLeftAdapter adapter) {
        leftRecyclerView.setVisibility(View.VISIBLE);
        leftRecyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rightRecyclerView;
    }

    @Override
    public void updateAdapter(ReportAdapter adapter) {
        rightRecyclerView.setAdapter(adapter);
    }

    @Override
    public void toDetail(ReportItem item) {
        Intent intent = new Intent(mActivity, PdfActivity.class);
        intent.putExtra("pdf_id", item.getId());
        intent.putExtra("pdf_url", item.getUrl());
        intent.putExtra("pdf_title", item.getName());
        // The detail line appends the app name from resources to a fixed prefix.
        intent.putExtra("pdf_detail", "看行研报告就用@" + getString(R.string.app_name));
        startActivityForResult(intent, 0);
    }

}
