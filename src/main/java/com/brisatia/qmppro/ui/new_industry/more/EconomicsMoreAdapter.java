/*
 * Binds one row of the economics list. The hot value gets the down colour and icon when its change
 * text contains a minus sign, and the up colour and icon otherwise. The tag and three recent
 * counts are then written into their text views.
 */
package com.brisatia.qmppro.ui.new_industry.more;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.NewEconomicsResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class EconomicsMoreAdapter extends BaseQuickAdapter<NewEconomicsResponseBean.ListBean, CommonViewHolder> {
    /**
     * layoutResId is the row layout, and it must contain every view id that convert looks up.
     */
    public EconomicsMoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(CommonViewHolder helper, NewEconomicsResponseBean.ListBean item) {
        TextView tv_hot_value = helper.getView(R.id.tv_hot_v_economics_more);
        ImageView iv_hot_change = helper.getView(R.id.iv_hot_v_economics_more);
        tv_hot_value.setText(item.getHot_num());
        // Any minus anywhere in the change string counts as a decline. A change of "0" or an empty
        // string has no minus, so it takes the up branch.
        if (item.getHot_change().contains("-")) {
            tv_hot_value.setTextColor(ContextCompat.getColor(mContext, R.color.atlas_text_down));
            iv_hot_change.setImageResource(R.drawable.atlas_state_down);
        } else {
            tv_hot_value.setTextColor(ContextCompat.getColor(mContext, R.color.atlas_text_up));
            iv_hot_change.setImageResource(R.drawable.atlas_state_up);
        }
        helper.setText(R.id.ctv_tag_name_economics_more, item.getTag())
                .setText(R.id.tv_rong_v_economics_more, item.getRecent_rongzi_count())
                .setText(R.id.tv_find_v_economics_more, item.getThis_year_found_count())
                .setText(R.id.tv_new_v_economics_more, item.getRecent_product_count());
    }
}
