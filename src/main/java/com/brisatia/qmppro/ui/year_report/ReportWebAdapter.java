/*
 * Binds each website entry of a company annual report into a row showing its type, address and
 * name.
 */
package com.brisatia.qmppro.ui.year_report;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.CompanyAnnualreportResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class ReportWebAdapter extends BaseQuickAdapter<CompanyAnnualreportResponseBean.WebInfoListBean, CommonViewHolder> {

    public ReportWebAdapter() {
        super(R.layout.report_web_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, CompanyAnnualreportResponseBean.WebInfoListBean item) {
        // Only the address view is a click target, handled through the adapter's item-child
        // listener.
        helper.setText(R.id.web_type_value, item.getWebType())
                .setText(R.id.web_site_value, item.getWebsite())
                .setText(R.id.web_name_value, item.getName())
                .addOnClickListener(R.id.web_site_value);
    }
}
