/*
 * Fills each find_report_item row from a ReportItem: its name, its report source and its read
 * count.
 */
package com.brisatia.qmppro.ui.main.find;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.ui.report.adapter.ReportItem;

public class FindReportAdapter extends BaseQuickAdapter<ReportItem, CommonViewHolder> {
    public FindReportAdapter() {
        super(R.layout.find_report_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ReportItem item) {
        helper.setText(R.id.report_title, item.getName())
                .setText(R.id.report_type, item.getReportSource())
                .setText(R.id.report_count, "阅读 " + item.getReadCountProgram());
    }
}
