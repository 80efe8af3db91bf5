/*
 * Binds each shareholder of a company annual report into a row with subscribed and paid amounts,
 * times and methods, plus an icon and the investor's name.
 */
package com.brisatia.qmppro.ui.year_report;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.CompanyAnnualreportResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;

public class ReportPartnerAdapter extends BaseQuickAdapter<CompanyAnnualreportResponseBean.ShareholderListBean, CommonViewHolder> {

    public ReportPartnerAdapter() {
        super(R.layout.report_partner_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, CompanyAnnualreportResponseBean.ShareholderListBean item) {
        // Both the icon and the name are registered as child click targets, so either can be
        // handled by the adapter's item-child listener.
        helper.setText(R.id.subscribe_time, item.getSubscribeTime())
                .setText(R.id.subscribe_money, item.getSubscribeAmount())
                .setText(R.id.subscribe_way, item.getSubscribeType())
                .setText(R.id.paid_time, item.getPaidTime())
                .setText(R.id.paid_money, item.getPaidAmount())
                .setText(R.id.paid_way, item.getPaidType())
                .setText(R.id.partner_name, item.getInvestorName())
                .addOnClickListener(R.id.partner_icon, R.id.partner_name);
        CustomIconView iconView = helper.getView(R.id.partner_icon);
        // The icon is set to the corner style with the investor's name as its text and is then
        // shown.
        iconView.setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setText(item.getInvestorName())
                .setIconIv("").show();
    }
}
