/*
 * Binds each fund list item to one row of fundraising_fund_item. The row holds one sentence made
 * of the date, the bold fund name, a fixed joining phrase and the bold amount plus unit, and an
 * icon text view that shows the fund name's first character. The icon background is chosen by
 * TextColorUtils from the row's adapter position.
 */
package com.brisatia.qmppro.ui.main.event_all.event.child.fundraising_fund;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.FundraisingFundListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.TextColorUtils;

public class FundraisingFundAdapter extends BaseQuickAdapter<FundraisingFundListResponseBean.ListBean, CommonViewHolder> {

    public FundraisingFundAdapter() {
        super(R.layout.fundraising_fund_item);
    }

    @Override
    protected void convert(@NonNull CommonViewHolder holder, FundraisingFundListResponseBean.ListBean item) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Only the fund name and the amount get a bold StyleSpan; the date, the space and the
        // literal joining text keep the default style.
        spannableStringBuilder.append(DateUtils.formatDashToPoint(item.getFundRaisingDate()))
                .append(" ")
                .append(item.getFundName(), new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                .append("设立，规模")
                .append(item.getFundRaisingAmount() + item.getUnity(), new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.fund_item_content, spannableStringBuilder)
                .setText(R.id.home_item_icon_tv, item.getFundName().substring(0, 1))
                .setGone(R.id.home_item_icon_tv, true)
                .setBackgroundRes(R.id.home_item_icon_tv, TextColorUtils.getTextColorUtils().getRectColor(holder.getAdapterPosition()));
    }
}
