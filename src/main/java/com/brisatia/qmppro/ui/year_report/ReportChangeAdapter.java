/*
 * Binds each change record of a company annual report into one row of the report_change_item
 * layout.
 */
package com.brisatia.qmppro.ui.year_report;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.CompanyAnnualreportResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class ReportChangeAdapter extends BaseQuickAdapter<CompanyAnnualreportResponseBean.ChangeRecordListBean, CommonViewHolder> {

    public ReportChangeAdapter() {
        super(R.layout.report_change_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, CompanyAnnualreportResponseBean.ChangeRecordListBean item) {
        // Two views show the same change time, and the before and after contents go into their own
        // views next to the changed item.
        helper.setText(R.id.change_time, item.getChangeTime())
                .setText(R.id.change_invest_time, item.getChangeTime())
                .setText(R.id.change_after_money, item.getContentAfter())
                .setText(R.id.change_invest_item, item.getChangeItem())
                .setText(R.id.change_before_money, item.getContentBefore());
    }
}
