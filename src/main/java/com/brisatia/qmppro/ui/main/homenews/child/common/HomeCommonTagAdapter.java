/*
 * Binds the industry tags to a row of TextViews. A selected value of 1 marks a tag as selected and
 * switches its text color, and its layout margins are rebuilt on every bind.
 */
package com.brisatia.qmppro.ui.main.homenews.child.common;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DensityUtils;

public class HomeCommonTagAdapter extends BaseQuickAdapter<ShowUserHangyeResponseBean, CommonViewHolder> {
    public HomeCommonTagAdapter() {
        super(R.layout.home_item_tag);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowUserHangyeResponseBean item) {
        TextView tv = helper.getView(R.id.tag_title);
        tv.setText(item.getName());
        // Selection comes from the bean, which the presenter's click handler sets before notifying
        // the whole adapter, so every visible tag is rebound.
        tv.setSelected(item.getSelected() == 1);
        tv.setTextColor(ContextCompat.getColor(mContext, item.getSelected() == 1 ? R.color.text_color : R.color.text_level_2));
        // Only the last tag gets 10dp margins on the left and right; the others get none, also
        // when recycled. dip2px converts them to pixels for LayoutParams.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(helper.itemView.getLayoutParams());
        // The position is compared with the data size. For example, with 5 tags only position 4
        // gets the margins.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            layoutParams.setMargins(DensityUtils.dip2px(mContext, 10), 0, DensityUtils.dip2px(mContext, 10), 0);
        }
        helper.itemView.setLayoutParams(layoutParams);
    }
}
