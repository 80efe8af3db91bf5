/*
 * Binds each outbound guarantee entry of a company annual report into one row of the
 * report_guarantee_item layout.
 */
package com.brisatia.qmppro.ui.year_report;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.CompanyAnnualreportResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class ReportGuaranteeAdapter extends BaseQuickAdapter<CompanyAnnualreportResponseBean.OutGuaranteeInfoListBean, CommonViewHolder> {

    public ReportGuaranteeAdapter() {
        super(R.layout.report_guarantee_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, CompanyAnnualreportResponseBean.OutGuaranteeInfoListBean item) {
        // Fields are placed by view id, not by what the ids are called: creditor goes into
        // subscribe_time, obligor into paid_time, and credit term into partner_name.
        helper.setText(R.id.subscribe_time, item.getCreditor())
                .setText(R.id.subscribe_money, item.getCreditoType())
                .setText(R.id.subscribe_way, item.getGuaranteeWay())
                .setText(R.id.paid_time, item.getObligor())
                .setText(R.id.paid_money, item.getCreditoAmount())
                .setText(R.id.paid_way, item.getGuaranteeTerm())
                .setText(R.id.partner_name, item.getCreditoTerm())
                .setText(R.id.guarantee_range, item.getGuaranteeScope());
    }
}
