/*
 * Binds ranked hot-search product rows. Each row shows the icon loaded through GlideUtils, the
 * product name, the business text, stage and money joined by two spaces, the hot count, and an up
 * or down trend arrow. Rank comes from the adapter position: a badge image for the first five rows
 * and a one-based number text for every row after that.
 */
package com.brisatia.qmppro.ui.hot_project.day;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.HotSearchProductResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class HotProjectAdapter extends BaseQuickAdapter<HotSearchProductResponseBean.ListBean, CommonViewHolder> {

    /**
     * Package-private, so only classes in this package can create it.
     */
    HotProjectAdapter() {
        super(R.layout.hot_project_item);
    }

    @Override
    protected void convert(CommonViewHolder holder, HotSearchProductResponseBean.ListBean bean) {
        ImageView numberImage = holder.getView(R.id.unicorn_item_number_image);
        TextView numberText = holder.getView(R.id.unicorn_item_number_text);
        ImageView image = holder.getView(R.id.unicorn_item_image);
        CustomTextView title = holder.getView(R.id.unicorn_item_title);
        TextView desc = holder.getView(R.id.unicorn_item_desc);
        TextView inform = holder.getView(R.id.unicorn_item_inform);
        TextView num = holder.getView(R.id.unicorn_item_num);
        ImageView state = holder.getView(R.id.unicorn_item_state);
        GlideUtils.getGlideUtils().cornersTransformation(bean.getIcon(), image);
        title.setText(bean.getProduct());
        desc.setText(bean.getYewu());
        inform.setText(bean.getJieduan() + "  " + bean.getMoney());
        num.setText(bean.getHotNum());
        // Only a trend equal to "1" shows the up arrow; any other value, including null, shows the
        // down arrow.
        if (TextUtils.equals(bean.getTrend(), "1")) {
            state.setImageResource(R.drawable.atlas_state_up);
        } else {
            state.setImageResource(R.drawable.atlas_state_down);
        }

        // Each case sets the visibility of both views, so a recycled row never shows a badge and a
        // number together.
        switch (holder.getAdapterPosition()) {
            case 4:
                numberImage.setVisibility(View.VISIBLE);
                numberText.setVisibility(View.GONE);
                numberImage.setImageResource(R.mipmap.race_five);
                break;
            case 3:
                numberImage.setVisibility(View.VISIBLE);
                numberText.setVisibility(View.GONE);
                numberImage.setImageResource(R.mipmap.race_four);
                break;
            case 2:
                numberImage.setVisibility(View.VISIBLE);
                numberText.setVisibility(View.GONE);
                numberImage.setImageResource(R.mipmap.race_three);
                break;
            case 1:
                numberImage.setVisibility(View.VISIBLE);
                numberText.setVisibility(View.GONE);
                numberImage.setImageResource(R.mipmap.race_two);
                break;
            case 0:
                numberImage.setVisibility(View.VISIBLE);
                numberText.setVisibility(View.GONE);
                numberImage.setImageResource(R.mipmap.race_one);
                break;
            default:
                numberImage.setVisibility(View.GONE);
                numberText.setVisibility(View.VISIBLE);
                // Rows after the five badges are numbered by position plus one, so position 5
                // shows 6.
                numberText.setText(String.valueOf(holder.getAdapterPosition() + 1));
                break;
        }
    }
}
