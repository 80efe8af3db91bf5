/*
 * Loads a company's annual report years in one request, lists them and opens a report's detail
 * screen on tap. getFirstData builds a fresh request for page 1 with up to 20 entries, creates the
 * adapter on the first call and posts it. Both callbacks close the refresh and set the empty
 * placeholder.
 */
package com.brisatia.qmppro.ui.company_year;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CompanyAnnualreportYearRequestBean;
import com.brisatia.qmppro.common.bean.response.CompanyAnnualreportYearResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.year_report.YearReportActivity;

public class CompanyYearPresenterImpl extends BasePresenterImpl implements CompanyYearContract.Presenter {

    private CompanyYearContract.View mView;
    private CompanyAnnualreportYearRequestBean mRequestBean;
    private CompanyYearAdapter mAdapter;

    public CompanyYearPresenterImpl(CompanyYearContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String ticket) {
        mRequestBean = new CompanyAnnualreportYearRequestBean();
        // The list holds this single page: no load-more listener is set, and onSuccess ends
        // load-more right away.
        mRequestBean.setNum(20);
        mRequestBean.setPage(1);
        mRequestBean.setTicket(ticket);
        if (mAdapter == null) {
            initAdapter();
        }
        RequestManager.getInstance().post("CompanyDetail/companyAnnualreportYear", mRequestBean, new ResponseManager.ResponseListener<CompanyAnnualreportYearResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(CompanyAnnualreportYearResponseBean bean) {
                mView.stopRefresh(true);
                mAdapter.setNewData(bean.getList());
                mAdapter.loadMoreEnd();
                // The empty view is set on success and failure alike, so an empty or failed load
                // shows the no-value layout instead of a blank list.
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String t) {
                mView.stopRefresh(false);
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    private void initAdapter() {
        mAdapter = new CompanyYearAdapter();
        // Tapping a row opens the report screen with that entry's report id.
        mAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            CompanyAnnualreportYearResponseBean.ListBean item = (CompanyAnnualreportYearResponseBean.ListBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), YearReportActivity.class);
            intent.putExtra("year_report_id", item.getReportId());
            mView.getContext().startActivity(intent);
        });
        mView.updateAdapter(mAdapter);
    }
}
