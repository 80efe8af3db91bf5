/*
 * Binds one value cell per row in a column list, using the same isBold styling as the label column
 * so that a label and its values share row height and background.
 */
package com.brisatia.qmppro.ui.all_indicators.child_child;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DensityUtils;

/**
 * 描述：财务指标详情右侧竖向文字
 */
public class IndicatorChildVerAdapter extends BaseQuickAdapter<SecurtiesBean.ListBeanX.ListBean, CommonViewHolder> {


    public IndicatorChildVerAdapter() {
        super(R.layout.indicators_child_ver_content);
    }

    @Override
    protected void convert(CommonViewHolder helper, SecurtiesBean.ListBeanX.ListBean item) {
        LinearLayout linearLayout = helper.getView(R.id.indicators_title_ll);
        // Bold rows (isBold == 1) get 8dp vertical padding and the bg_f8f8f8 background, and other
        // rows get 15dp and white, matching IndicatorChildTitleAdapter row for row.
        if (item.getIsBold() == 1) {
            linearLayout.setPadding(DensityUtils.dip2px(mContext, 16), DensityUtils.dip2px(mContext, 8), 0, DensityUtils.dip2px(mContext, 8));
            linearLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_f8f8f8));
        } else {
            linearLayout.setPadding(DensityUtils.dip2px(mContext, 16), DensityUtils.dip2px(mContext, 15), 0, DensityUtils.dip2px(mContext, 15));
            linearLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
        }
        TextView titleView = helper.getView(R.id.indicators_title);
        // The unit is appended unless the value is exactly "-". Value "12.5" with unit "%" shows
        // "12.5%", while "-" shows alone. Placeholder cells built by the fragment have an empty
        // value and unit, so they show blank.
        titleView.setText(item.getValue() + (TextUtils.equals(item.getValue(), "-") ? "" : item.getUnit()));
        titleView.setTextColor(ContextCompat.getColor(mContext, item.getIsBold() == 1 ? R.color.text_level_1 : R.color.text_level_2));
        titleView.setTextSize(item.getIsBold() == 1 ? 16 : 14);
    }
}
