/*
 * Binds summary rows. Each row gets a name, plus a count and a percent whose color follows the
 * sign of the percent string. It also gets a clickable icon and a line chart drawn from the item's
 * monthly values.
 */
package com.brisatia.qmppro.ui.event_analysis;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.SimpleLineChartView;

import java.util.ArrayList;
import java.util.List;

public class AnalysisSummaryAdapter extends BaseQuickAdapter<AnalysisSummaryBean, CommonViewHolder> {

    public AnalysisSummaryAdapter() {
        super(R.layout.analysis_summary_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, AnalysisSummaryBean item) {
        // The color test is a plain substring check for "-". For example, bili "-3.2%" paints both
        // texts green and "4.1%" paints them red. Clicks on summary_icon reach the adapter's
        // child-click listener.
        helper.setText(R.id.summary_title, item.getName())
                .setText(R.id.summary_count, item.getCount())
                .setTextColor(R.id.summary_count, ContextCompat.getColor(mContext, item.getBili().contains("-") ? R.color.new_stock_green : R.color.new_stock_red))
                .setText(R.id.summary_percent, item.getBili())
                .setTextColor(R.id.summary_percent, ContextCompat.getColor(mContext, !item.getBili().contains("-") ? R.color.new_stock_red : R.color.new_stock_green))
                .addOnClickListener(R.id.summary_icon);
        SimpleLineChartView chartView = helper.getView(R.id.summary_chart);
        List<Float> list = new ArrayList<>();
        // Float.valueOf throws NumberFormatException on any non-numeric entry. Values keep
        // countList order and are passed along with getMonths.
        for (String data : item.getCountList()) {
            list.add(Float.valueOf(data));
        }
        chartView.setData(item.getMonths(), list);
    }

}
