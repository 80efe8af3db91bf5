/*
 * Fragment that shows the paged reports for one tag inside a pull-to-refresh layout. newInstance
 * creates a presenter, which registers itself back through setPresenter. Once the view exists, an
 * automatic refresh triggers the refresh listener, which asks the presenter for the first page.
 * The presenter installs its adapter through updateAdapter and ends the refresh through
 * stopRefresh. Tapping an item reaches toDetail, which opens the PDF screen.
 */
package com.brisatia.qmppro.ui.atlas.report;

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
import com.brisatia.qmppro.common.bean.response.AtlasReportListResponseBean;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.ui.pdf.PdfActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AtlasReportFragment extends BaseFragment implements AtlasReportContract.View {

    @BindView(R.id.atlas_report_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.common_smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    private AtlasReportContract.Presenter mPresenter;
    /**
     * Keyword sent to the presenter on every pull and used by the adapter for highlighting.
     */
    private String tag;
    private AtlasReportListResponseBean.ListBean tempReport;

    public static AtlasReportFragment newInstance(String tag) {
        AtlasReportFragment fragment = new AtlasReportFragment();
        fragment.tag = tag;
        // The presenter constructor calls setPresenter on this fragment, so mPresenter is set
        // before newInstance returns and the new object needs no other reference.
        new AtlasReportPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_atlas_report, container, false);
        // Binding fills recyclerView and mSmartRefreshLayout, which initView uses in
        // onViewCreated.
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData so that the refresh started by autoRefresh finds the
        // listener that turns it into a getFirstData call.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    @Override
    public void setPresenter(AtlasReportContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Every pull resets paging through getFirstData with the same tag.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(tag));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        // A network reply can arrive after unbind has set this field to null; the check skips the
        // call in that case.
        if (mSmartRefreshLayout == null) {
            return;
        }
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void updateAdapter(AtlasItemsReportAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void toDetail(AtlasReportListResponseBean.ListBean item) {
        tempReport = item;
        Intent intent = new Intent(getContext(), PdfActivity.class);
        // The PDF screen receives the id, the URL, the name as its title, and a fixed text with
        // the app name appended.
        intent.putExtra("pdf_id", tempReport.getId());
        intent.putExtra("pdf_url", tempReport.getUrl());
        intent.putExtra("pdf_title", tempReport.getName());
        intent.putExtra("pdf_detail", "看行研报告就用@" + getString(R.string.app_name));
        startActivityForResult(intent, 0);
    }
}
