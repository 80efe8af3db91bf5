/*
 * Binds the row-label column of the indicator table, where each TitleBean supplies a name and its
 * isBold flag picks the row style.
 */
package com.brisatia.qmppro.ui.all_indicators.child_child;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DensityUtils;

/**
 * 描述：财务指标详情左侧Adapter
 */
public class IndicatorChildTitleAdapter extends BaseQuickAdapter<SecurtiesBean.TitleBean, CommonViewHolder> {


    public IndicatorChildTitleAdapter() {
        super(R.layout.indicators_child_title);
    }

    @Override
    protected void convert(CommonViewHolder helper, SecurtiesBean.TitleBean item) {
        LinearLayout linearLayout = helper.getView(R.id.indicators_title_ll);
        // An isBold of exactly 1 gives 8dp top and bottom padding on the bg_f8f8f8 background; any
        // other value, 0 included, gives 15dp and white. The left padding is 16dp and the right
        // padding 0 in both cases.
        if (item.getIsBold() == 1) {
            linearLayout.setPadding(DensityUtils.dip2px(mContext, 16), DensityUtils.dip2px(mContext, 8), 0, DensityUtils.dip2px(mContext, 8));
            linearLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_f8f8f8));
        } else {
            linearLayout.setPadding(DensityUtils.dip2px(mContext, 16), DensityUtils.dip2px(mContext, 15), 0, DensityUtils.dip2px(mContext, 15));
            linearLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
        }
        TextView titleView = helper.getView(R.id.indicators_title);
        titleView.setText(item.getName());
        // Text follows the same flag, text_level_1 at 16sp for bold rows and text_level_2 at 14sp
        // otherwise. IndicatorChildVerAdapter uses identical paddings and sizes, which keeps each
        // label row level with its value cells.
        titleView.setTextColor(ContextCompat.getColor(mContext, item.getIsBold() == 1 ? R.color.text_level_1 : R.color.text_level_2));
        titleView.setTextSize(item.getIsBold() == 1 ? 16 : 14);
    }
}
