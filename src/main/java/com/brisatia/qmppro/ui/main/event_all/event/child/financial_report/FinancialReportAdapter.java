/*
 * Binds each financial report entry to a row: an icon labelled with the event, a title built from
 * the report date and event, and a description limited to three lines unless the entry is marked
 * expanded. Click handlers are only registered here; the listeners the presenter installs react to
 * them.
 */
package com.brisatia.qmppro.ui.main.event_all.event.child.financial_report;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowFinancialReportListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.utils.DateUtils;

public class FinancialReportAdapter extends BaseQuickAdapter<ShowFinancialReportListResponseBean.ListBean, CommonViewHolder> {
    
    public FinancialReportAdapter() {
        super(R.layout.financial_report_item);
    }
    
    @Override
    protected void convert(CommonViewHolder helper, ShowFinancialReportListResponseBean.ListBean item) {
        CustomIconView iconView = helper.getView(R.id.report_icon);
        iconView.setIconIv(item.getIcon())
                .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setText(item.getEvent())
                .show();
        // If the formatted date is empty, the title is just the event; otherwise it is the date, a
        // full-width space, then the event.
        String date = DateUtils.formatDashToPointMonthDay(item.getReportDate());
        helper.setText(R.id.report_title, TextUtils.isEmpty(date) ? item.getEvent() : date + "　" + item.getEvent())
                .addOnClickListener(R.id.report_content, R.id.report_title, R.id.report_icon)
                .addOnLongClickListener(R.id.report_content);
        TextView textView = helper.getView(R.id.report_content);
        textView.setText(item.getFinancialDescription());
        // The expand flag is flipped by the click listener, which then redraws the list so this
        // branch runs again with the new state.
        if (item.isExpand()) {
            textView.setMaxLines(Integer.MAX_VALUE);
        } else {
            textView.setMaxLines(3);
        }
    }
}
