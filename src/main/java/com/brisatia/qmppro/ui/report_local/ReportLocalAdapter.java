/*
 * Renders each history entry as its name followed by its size in parentheses, with the
 * parenthesised part drawn in a lighter text color.
 */
package com.brisatia.qmppro.ui.report_local;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class ReportLocalAdapter extends BaseQuickAdapter<ReportLocalBean, CommonViewHolder> {

    public ReportLocalAdapter() {
        super(R.layout.report_local_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ReportLocalBean item) {
        SpannableString text = new SpannableString(item.getName() + "(" + item.getSize() + ")");
        // The span runs from the end of the name to the end of the text. For name "abc" and size
        // 5, the text is "abc(5)", and indices 3 to 6 cover "(5)".
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_level_3)), item.getName().length(), text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.upload_item_title, text);
    }
}
