/*
 * Shows each ReportItem row with a two-tone name and size, its source, its update date, a download
 * marker, and a read count that is hidden when the count is zero.
 */
package com.brisatia.qmppro.ui.report.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;

public class ReportAdapter extends BaseQuickAdapter<ReportItem, CommonViewHolder> {

    public ReportAdapter() {
        super(R.layout.report_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ReportItem item) {
        // The span starts where the name ends, so only the parenthesised size gets the
        // text_level_3 colour. For example, name "Q3" and size "2M" give "Q3（2M）", which is 6
        // chars long, so the span covers 2 to 6. A null name would throw at getName().length().
        SpannableString spannableString = new SpannableString(item.getName() + "（" + item.getSize() + "）");
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_level_3)),
                item.getName().length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.report_item_name, spannableString)
                .setText(R.id.report_item_source, item.getReportSource() + "·")
                .setText(R.id.report_item_time, DateUtils.formatDashToPoint(item.getUpdateTime()))
                .setGone(R.id.report_item_down, item.isDownLoad());
        ImageView readImage = helper.getView(R.id.report_item_read_image);
        TextView readCount = helper.getView(R.id.report_item_read_count);
        // getReadCountProgram must be a numeric string: "0" hides the icon and the count, and any
        // other number shows them with the raw string as the text.
        if (Integer.valueOf(item.getReadCountProgram()) ==0){
            readImage.setVisibility(View.GONE);
            readCount.setVisibility(View.GONE);
        }else {
            readImage.setVisibility(View.VISIBLE);
            readCount.setVisibility(View.VISIBLE);
            readCount.setText(item.getReadCountProgram());
        }
    }
}
