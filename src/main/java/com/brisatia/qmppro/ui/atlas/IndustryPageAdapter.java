/*
 * Binds each ranked tag from the monthly field ranking into a pager row. The row at
 * selectedPosition gets a bold, larger title, count and change, and the hot-change text, colour
 * and arrow are picked from the sign of the parsed change value.
 */
package com.brisatia.qmppro.ui.atlas;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.GetTupuTagRankByField1ResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;

import java.util.List;

public class IndustryPageAdapter extends BaseQuickAdapter<GetTupuTagRankByField1ResponseBean, CommonViewHolder> {
    /**
     * Adapter position of the highlighted row; it starts at 0, so the first row is highlighted
     * before any selection is made.
     */
    private int selectedPosition = 0;

    public IndustryPageAdapter(List<GetTupuTagRankByField1ResponseBean> data) {
        super(R.layout.industry_view_pager_item, data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; rows already drawn keep their old sizes until the caller refreshes
     * the adapter so convert runs again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(CommonViewHolder helper, GetTupuTagRankByField1ResponseBean item) {
        CustomTextView title = helper.getView(R.id.industry_item_title);
        CustomTextView num = helper.getView(R.id.industry_item_count);
        TextView hotNum = helper.getView(R.id.industry_item_hot);
        ImageView stateIcon = helper.getView(R.id.industry_item_state);

        // 文本属性
        title.setText(item.getTag());
        // The selected row uses sizes 17/19/13 and the others 14/16/11, so every bind resets both
        // bold and size and a recycled view never keeps a stale highlight.
        if (helper.getAdapterPosition() == selectedPosition) {
            title.setBold(true);
            title.setTextSize(17);
            num.setTextSize(19);
            hotNum.setTextSize(13);
        } else {
            title.setBold(false);
            title.setTextSize(14);
            num.setTextSize(16);
            hotNum.setTextSize(11);
        }
        num.setText(item.getHotIndex());
        // getHotChange must be a numeric string, or Float.valueOf throws NumberFormatException;
        // the parsed value only picks the style, and the raw string is what gets displayed.
        float change = Float.valueOf(item.getHotChange());
        // 涨跌样式
        // 根据正负设置文字颜色和箭头
        if (change >= 0) {
            // Zero counts as a rise: "0" shows as "+0" with the up colour and arrow, and "2.5" as
            // "+2.5".
            hotNum.setText("+"+item.getHotChange());
            hotNum.setTextColor(ContextCompat.getColor(mContext, R.color.atlas_text_up));
            stateIcon.setImageResource(R.drawable.atlas_state_up);
        } else {
            // Negative text already carries its minus sign, so "-1.3" is shown unchanged with the
            // down colour and arrow.
            hotNum.setText(item.getHotChange());
            hotNum.setTextColor(ContextCompat.getColor(mContext, R.color.atlas_text_down));
            stateIcon.setImageResource(R.drawable.atlas_state_down);
        }
    }
}
