/*
 * Fills grid cells with a risk count, title and image, greying both texts when the count is
 * exactly "0", and sets two divider views from the cell's position in a grid spanCount columns
 * wide.
 */
package com.brisatia.qmppro.ui.detail.project.child.introduce;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

/**
 * 功能描述：经营风险adapter
 **/
public class OperatingRiskAdapter extends BaseQuickAdapter<OperatingRiskBean, CommonViewHolder> {

    /**
     * Must be above zero, as both divider checks divide by it or take a remainder by it.
     */
    private int spanCount;

    public OperatingRiskAdapter(int spanCount) {
        super(R.layout.operating_risk_item);
        this.spanCount = spanCount;
    }

    @Override
    protected void convert(CommonViewHolder helper, OperatingRiskBean item) {
        boolean flag = TextUtils.equals(item.getCount(), "0");
        helper.setText(R.id.operating_risk_count, item.getCount())
                .setText(R.id.operating_risk_title, item.getTitle())
                .setImageResource(R.id.operating_risk_image, item.getImgId())
                .setTextColor(R.id.operating_risk_title, ContextCompat.getColor(mContext, flag ? R.color.text_level_3 : R.color.text_level_1))
                .setTextColor(R.id.operating_risk_count, ContextCompat.getColor(mContext, flag ? R.color.text_level_3 : R.color.text_color))
                .setGone(R.id.operating_risk_right_line, (helper.getAdapterPosition() + 1) % spanCount != 0)
                .setGone(R.id.operating_risk_top, (helper.getAdapterPosition() / spanCount) == 0);

    }
}
