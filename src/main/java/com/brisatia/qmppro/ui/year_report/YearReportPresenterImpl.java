/*
 * Loads one company annual report by its report id and hands the result to the year-report view.
 * getFirstData builds the request and creates the five list adapters the first time it is called,
 * giving each to the view. It then posts the request. On success it fills every adapter, tells the
 * view for each list section whether it has any rows, and passes the basic, property and
 * social-security objects straight to the view before hiding the loading state. On failure it only
 * hides the loading state. Two adapters open new screens when their rows are tapped.
 */
package com.brisatia.qmppro.ui.year_report;

import android.content.Intent;
import android.text.TextUtils;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CompanyAnnualreportRequestBean;
import com.brisatia.qmppro.common.bean.response.CompanyAnnualreportResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.business.BusinessActivity;
import com.brisatia.qmppro.ui.webview.WebViewActivity;

public class YearReportPresenterImpl extends BasePresenterImpl implements YearReportContract.Presenter {

    private YearReportContract.View mView;
    private CompanyAnnualreportRequestBean mRequestBean;
    private ReportWebAdapter mWebAdapter;
    private ReportPartnerAdapter mPartnerAdapter;
    private ReportGuaranteeAdapter mGuaranteeAdapter;
    private ReportInvestAdapter mInvestAdapter;
    private ReportChangeAdapter mChangeAdapter;

    /**
     * Registers itself with the view as soon as it is built, so the view can call getFirstData
     * without any other setup.
     */
    public YearReportPresenterImpl(YearReportContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String reportId) {
        // A fresh request bean is made on every call; only the report id is set on it.
        mRequestBean = new CompanyAnnualreportRequestBean();
        mRequestBean.setReportId(reportId);

        // Each adapter is built and handed to the view only on the first call; later calls reuse
        // it and just replace its data in onSuccess.
        if (mWebAdapter == null) {
            initWebAdapter();
        }
        if (mPartnerAdapter == null) {
            initPartnerAdapter();
        }
        if (mGuaranteeAdapter == null) {
            initGuaranteeAdapter();
        }
        if (mInvestAdapter == null) {
            initInvestAdapter();
        }
        if (mChangeAdapter == null) {
            initChangeAdapter();
        }

        // Posts to the companyAnnualreport path; the listener is built with the view's string
        // form, and one of its two callbacks is expected to end the loading state.
        RequestManager.getInstance().post("CompanyDetail/companyAnnualreport", mRequestBean, new ResponseManager.ResponseListener<CompanyAnnualreportResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(CompanyAnnualreportResponseBean responseBean) {
                mView.updateBasicView(responseBean.getBasic());
                mWebAdapter.setNewData(responseBean.getWebInfoList());
                // The flag is true only when the list is non-null and holds at least one item: a
                // null or empty web list gives false, while three entries give true. The same test
                // is used for every list section below.
                mView.updateWebView(responseBean.getWebInfoList() != null && responseBean.getWebInfoList().size() > 0);
                mPartnerAdapter.setNewData(responseBean.getShareholderList());
                mView.updatePartnerView(responseBean.getShareholderList() != null && responseBean.getShareholderList().size() > 0);
                mView.updateStateView(responseBean.getProperty());
                mGuaranteeAdapter.setNewData(responseBean.getOutGuaranteeInfoList());
                mView.updateGuaranteeView(responseBean.getOutGuaranteeInfoList() != null && responseBean.getOutGuaranteeInfoList().size() > 0);
                mInvestAdapter.setNewData(responseBean.getOutboundInvestmentList());
                mView.updateInvestView(responseBean.getOutboundInvestmentList() != null && responseBean.getOutboundInvestmentList().size() > 0);
                mChangeAdapter.setNewData(responseBean.getChangeRecordList());
                mView.updateChangeView(responseBean.getChangeRecordList() != null && responseBean.getChangeRecordList().size() > 0);
                mView.updateSocialView(responseBean.getReportSocialSecurityInfo());
                // Loading is hidden only after every section has been updated.
                mView.hideLoading();
            }

            @Override
            public void onFailed(String errorMsg) {
                // A failure leaves whatever the adapters and sections already showed and only ends
                // the loading state.
                mView.hideLoading();
            }
        });
    }

    private void initWebAdapter() {
        mWebAdapter = new ReportWebAdapter();
        // Tapping a web row opens WebViewActivity, passing the entry's website as "url" and its
        // name as "title".
        mWebAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast assumes every item in this adapter is a WebInfoListBean.
            CompanyAnnualreportResponseBean.WebInfoListBean web = (CompanyAnnualreportResponseBean.WebInfoListBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext() , WebViewActivity.class);
            intent.putExtra("url" , web.getWebsite());
            intent.putExtra("title" , web.getName());
            mView.getContext().startActivity(intent);
        });
        mView.updateWebAdapter(mWebAdapter);
    }

    private void initPartnerAdapter() {
        mPartnerAdapter = new ReportPartnerAdapter();
        mPartnerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CompanyAnnualreportResponseBean.ShareholderListBean item = (CompanyAnnualreportResponseBean.ShareholderListBean) adapter.getItem(position);
        });
        mView.updatePartnerAdapter(mPartnerAdapter);
    }

    /**
     * No click listener is attached to the guarantee adapter, so its rows trigger no action from
     * this class.
     */
    private void initGuaranteeAdapter() {
        mGuaranteeAdapter = new ReportGuaranteeAdapter();
        mView.updateGuaranteeAdapter(mGuaranteeAdapter);
    }

    private void initInvestAdapter() {
        mInvestAdapter = new ReportInvestAdapter();
        mInvestAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CompanyAnnualreportResponseBean.OutboundInvestmentListBean item = (CompanyAnnualreportResponseBean.OutboundInvestmentListBean) adapter.getItem(position);
            // TextUtils.equals is null-tolerant, so an item whose isRegister is null or anything
            // other than "1" is ignored and only "1" opens BusinessActivity.
            if(TextUtils.equals(item.getIsRegister() , "1")){
                Intent intent = new Intent(mView.getContext() , BusinessActivity.class);
                // Both the "ticket" and the "name" extras carry the outbound company's name.
                intent.putExtra("ticket" , item.getOutcompanyName());
                intent.putExtra("name" , item.getOutcompanyName());
                mView.getContext().startActivity(intent);
            }
        });
        mView.updateInvestAdapter(mInvestAdapter);
    }

    private void initChangeAdapter() {
        mChangeAdapter = new ReportChangeAdapter();
        mView.updateChangeAdapter(mChangeAdapter);
    }
}
