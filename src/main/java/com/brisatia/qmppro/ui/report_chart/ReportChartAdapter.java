/*
 * Binds each chart entry to one report_chart_item row: the chart title, the news title, and a
 * corner-rounded, centre-cropped image loaded from the chart URL.
 */
package com.brisatia.qmppro.ui.report_chart;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowChartListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class ReportChartAdapter extends BaseQuickAdapter<ShowChartListResponseBean.ListBean, CommonViewHolder> {

    public ReportChartAdapter() {
        super(R.layout.report_chart_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowChartListResponseBean.ListBean item) {
        helper.setText(R.id.chart_title, item.getChartTitle())
                .setText(R.id.chart_bottom_text, item.getNewsTitle())
                .addOnClickListener(R.id.chart_bottom);
        ImageView image = helper.getView(R.id.chart_icon);
        GlideUtils.getGlideUtils().centerCropCornerImage(item.getChartUrl(), image);
    }
}
