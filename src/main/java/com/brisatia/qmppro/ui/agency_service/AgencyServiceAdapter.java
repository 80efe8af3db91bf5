/*
 * Fills each row of the high_tech_item layout from one agency service entry. The row shows the
 * company name, the legal-person and capital fields and the opening time. It also shows a
 * two-colour "关联项目：" line with the product, and a corner-style icon labelled with the company
 * name.
 */
package com.brisatia.qmppro.ui.agency_service;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.AgencyServiceResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;

public class AgencyServiceAdapter extends BaseQuickAdapter<AgencyServiceResponseBean.ListBean, CommonViewHolder> {

    public AgencyServiceAdapter() {
        super(R.layout.high_tech_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, AgencyServiceResponseBean.ListBean item) {
        // The label gets the text_level_3 colour and the product gets text_color.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps each colour span from spreading onto text added at its
        // edges.
        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append("关联项目：", new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_level_3)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                .append(item.getProduct(), new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // high_tech_content is registered for child clicks, so taps on the project line reach the
        // adapter's child-click listener, if one is set, rather than only the row-click listener.
        helper.setText(R.id.fund_icon_title, item.getCompany())
                .setText(R.id.fund_number, item.getCompany_faren())
                .setText(R.id.fund_create_time, item.getCompany_ziben())
                .setText(R.id.fund_filing_time, item.getOpen_time())
                .setText(R.id.high_tech_content, content)
                .addOnClickListener(R.id.high_tech_content);

        ((CustomIconView) helper.getView(R.id.fund_icon_view))
                .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setIconIv(item.getIcon())
                .setText(item.getCompany())
                .show();
    }
}
