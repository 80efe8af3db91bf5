/*
 * Fills each row of the high_tech_item layout from one company entry. Four text fields come from
 * the entry's getters, a two-colour label shows the related project, and a corner-style icon is
 * built from the entry's icon and company name. The project text is registered as a clickable
 * child, so the list's item-child click listener receives taps on it.
 */
package com.brisatia.qmppro.ui.high_tech;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowHighTechCompanyResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;

public class HighTechAdapter extends BaseQuickAdapter<ShowHighTechCompanyResponseBean.ListBean, CommonViewHolder> {

    public HighTechAdapter() {
        super(R.layout.high_tech_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowHighTechCompanyResponseBean.ListBean item) {
        SpannableStringBuilder builder  = new SpannableStringBuilder();
        // The fixed prefix takes the level-3 text colour and the product takes the normal text
        // colour; exclusive spans keep each colour from spreading to text appended next to it.
        builder.append("关联项目：",new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_level_3)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE).append(item.getProduct(),new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.text_color)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.fund_icon_title, item.getCompany())
                .setText(R.id.fund_number, item.getCompanyFaren())
                .setText(R.id.fund_create_time, item.getCompanyZiben())
                .setText(R.id.fund_filing_time, item.getOpenTime())
                .setText(R.id.high_tech_content, builder)
                .addOnClickListener(R.id.high_tech_content);


        // The icon view is configured on every bind because row holders are reused for other
        // entries.
        CustomIconView customIconView = helper.getView(R.id.fund_icon_view);
        customIconView.setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setIconIv(item.getIcon())
                .setText(item.getCompany())
                .show();
    }
}
