/*
 * Binds one report entry into a list row: the name with the first literal occurrence of the search
 * tag coloured, then the update time, the size and an optional source label. The tag is fixed when
 * the adapter is built, so every row highlights the same text; the presenter builds the adapter
 * only once.
 */
package com.brisatia.qmppro.ui.atlas.report;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.AtlasReportListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AtlasItemsReportAdapter extends BaseQuickAdapter<AtlasReportListResponseBean.ListBean, CommonViewHolder> {

    private String tag;

    public AtlasItemsReportAdapter(String tag) {
        super(R.layout.atlas_item_report_view);
        this.tag = tag;
    }

    @Override
    protected void convert(CommonViewHolder helper, AtlasReportListResponseBean.ListBean item) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(item.getName());
        // highlight the first occurrence of the tag as literal text
        Pattern pattern = Pattern.compile(Pattern.quote(tag));
        // Matching runs on a plain String copy of the builder, whose characters are the same, so
        // the match indices are also valid span indices. For example, the name "Battery market
        // report" with the tag "market" colours indices 8 to 14.
        Matcher matcher = pattern.matcher(stringBuilder.toString());
        if (matcher.find()) {
            // Only the first match is coloured because find is called once. The exclusive flags
            // keep text inserted at either edge of the span uncoloured.
            stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        helper.<TextView>getView(R.id.atlas_item_report_title).setText(stringBuilder);
        helper.<TextView>getView(R.id.atlas_item_report_time).setText(item.getUpdateTime());
        helper.<TextView>getView(R.id.atlas_item_report_size).setText(item.getSize());
        TextView textView = helper.<TextView>getView(R.id.atlas_item_report_source);
        // TextUtils.isEmpty covers both null and "". The VISIBLE branch is needed because a
        // recycled holder may have been set to GONE for an earlier item, and GONE frees the
        // label's layout space.
        if (!TextUtils.isEmpty(item.getReportSource())) {
            textView.setText(item.getReportSource());
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
