/*
 * Binds each LP list entry to a lp_library_item row: the name, a line with the outward-investment
 * count, and one styled line holding founding date, region and type. Each of those three parts is
 * added only when its value is non-empty. Its label uses one colour and its value another.
 */
package com.brisatia.qmppro.ui.lp_library;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowLpInfoResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;

public class LpLibraryAdapter extends BaseQuickAdapter<ShowLpInfoResponseBean.ListBean, CommonViewHolder> {

    public LpLibraryAdapter() {
        super(R.layout.lp_library_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowLpInfoResponseBean.ListBean item) {
        // One spannable string lets the three labelled fields share a single TextView. If all
        // three values are empty, the view gets empty text.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(item.getQyStartDate())) {
            builder.append("成立时间：", new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_level_3)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    .append(DateUtils.formatDashToPoint(item.getQyStartDate()), new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_level_2)), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    .append(" ");
        }
        if (!TextUtils.isEmpty(item.getQyProvince())) {
            // For example, with no date but a region and a type, the text is the region label, the
            // region, a space, the type label and the type. The type part adds no trailing space.
            builder.append("地区：", new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_level_3)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    .append(item.getQyProvince(), new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_level_2)), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    .append(" ");
        }
        if (!TextUtils.isEmpty(item.getType())) {
            builder.append("类型：", new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_level_3)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    .append(item.getType(), new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_level_2)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The count sits between a fixed prefix and suffix, so a count of 5 gives 对外投资5个.
        helper.setText(R.id.lp_name, item.getLpName()).setText(R.id.lp_count, "对外投资" + item.getTzNum() + "个")
                .setText(R.id.lp_content, builder);
    }
}
