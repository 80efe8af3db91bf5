/*
 * Shows one saved document per row as its title followed by its size in parentheses, with the size
 * part in a lighter colour.
 */
package com.brisatia.qmppro.ui.report_collect;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.MyCollectDocumentResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class ReportCollectAdapter extends BaseQuickAdapter<MyCollectDocumentResponseBean.ListBean, CommonViewHolder> {

    public ReportCollectAdapter() {
        super(R.layout.report_collect_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, MyCollectDocumentResponseBean.ListBean item) {
        // For example, a title "Q3" and size 12 give "Q3(12)".
        SpannableString spannableString =
                new SpannableString(item.getTitle() + "(" + item.getSize() + ")");
        // The span starts at the title's length and runs to the end. For "Q3(12)" that is
        // characters 2 to 6, so only "(12)" takes the text_level_3 colour.
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_level_3)),
                item.getTitle().length(),
                spannableString.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.upload_item_title, spannableString);
    }
}
