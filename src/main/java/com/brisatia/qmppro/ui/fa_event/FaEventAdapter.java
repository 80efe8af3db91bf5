/*
 * Renders each FA list entry with the agency name as title and the agency icon loaded with rounded
 * corners. It also builds one content line that joins the formatted time, product, getJieduan
 * value and money with single spaces. Within that line the product is recoloured and made
 * tappable, and a tap opens the product detail through DetailUtils.
 */
package com.brisatia.qmppro.ui.fa_event;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.FaListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class FaEventAdapter extends BaseQuickAdapter<FaListResponseBean.ListBean, CommonViewHolder> {
    public FaEventAdapter() {
        super(R.layout.fa_event_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, FaListResponseBean.ListBean item) {
        helper.setText(R.id.fa_event_title, item.getAgencyName());
        TextView textView = (TextView) helper.getView(R.id.fa_event_content);
        ImageView imageView = (ImageView) helper.getView(R.id.fa_event_image);
        GlideUtils.getGlideUtils().cornersTransformation(item.getAgencyIcon(), imageView);
        String orderbyTime = DateUtils.formatPointTodayOrMonthDayOrYearMonthDay(item.getOrderbyrztime());

        // A null part is appended as the text "null", just as the string concatenations in the
        // span offsets below produce it, so the offsets stay aligned with this string.
        String content = new StringBuilder()
                .append(orderbyTime)
                .append(" ")
                .append(item.getProduct())
                .append(" ")
                .append(item.getJieduan())
                .append(" ")
                .append(item.getMoney())
                .toString();
        SpannableString spannableString = new SpannableString(content);
        // The colour span starts right after the time, so it also covers the separating space:
        // with a time of length 5 and a product of length 3 it covers offsets 5 to 9.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)), orderbyTime.length(), (orderbyTime + " " + item.getProduct()).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The click span starts one character later, at offset 6 in the same example, so only the
        // product text itself is tappable.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                DetailUtils.getDetailUtils().toDetail(mContext, item.getProductDetail());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the superclass link styling but turns off its underline.
                ds.setUnderlineText(false);
            }
        }, (orderbyTime + " ").length(), (orderbyTime + " " + item.getProduct()).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Without a link movement method the TextView would not pass taps to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }
}
