/*
 * Row adapter for the annual report list: each row uses the company_year_item layout and shows one
 * entry's report year followed by a fixed report suffix.
 */
package com.brisatia.qmppro.ui.company_year;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.CompanyAnnualreportYearResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class CompanyYearAdapter extends BaseQuickAdapter<CompanyAnnualreportYearResponseBean.ListBean, CommonViewHolder> {

    public CompanyYearAdapter() {
        super(R.layout.company_year_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, CompanyAnnualreportYearResponseBean.ListBean item) {
        helper.setText(R.id.company_year_title, item.getReportYear() + "年度报告");
    }
}
