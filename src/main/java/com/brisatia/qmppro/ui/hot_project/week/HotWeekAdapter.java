/*
 * Binds one hot-product entry per row of a ranked list. It loads the icon with rounded corners
 * through GlideUtils, fills the product, yewu, jieduan-plus-money and heat texts, picks an up or
 * down trend arrow, and shows the row's rank. Ranks 1 to 5 use badge images and later rows fall
 * back to a plain number, so the rank comes only from the row's adapter position and never from a
 * field of the item.
 */
package com.brisatia.qmppro.ui.hot_project.week;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.RecentHotSearchProductResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class HotWeekAdapter extends BaseQuickAdapter<RecentHotSearchProductResponseBean.ListBean, CommonViewHolder> {

    public HotWeekAdapter() {
        // Every row inflates the same hot_project_item layout and is held by a CommonViewHolder.
        super(R.layout.hot_project_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, RecentHotSearchProductResponseBean.ListBean item) {
        ImageView numberImageView = helper.getView(R.id.unicorn_item_number_image);
        TextView numberTextView = helper.getView(R.id.unicorn_item_number_text);
        ImageView imageView = helper.getView(R.id.unicorn_item_image);
        CustomTextView nameTextView = helper.getView(R.id.unicorn_item_title);
        TextView fieldTextView = helper.getView(R.id.unicorn_item_desc);
        TextView ruleTextView = helper.getView(R.id.unicorn_item_inform);
        TextView heatTextView = helper.getView(R.id.unicorn_item_num);
        ImageView stateImageView = helper.getView(R.id.unicorn_item_state);
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), imageView);
        nameTextView.setText(item.getProduct());
        fieldTextView.setText(item.getYewu());
        // The getJieduan and getMoney values are joined with two spaces into a single line.
        ruleTextView.setText(item.getJieduan() + "  " + item.getMoney());
        heatTextView.setText(item.getHotNum());
        // TextUtils.equals accepts null, so only a trend of exactly "1" shows the up arrow; null,
        // empty or any other value shows the down arrow.
        if (TextUtils.equals(item.getTrend(), "1")) {
            stateImageView.setImageResource(R.drawable.atlas_state_up);
        } else {
            stateImageView.setImageResource(R.drawable.atlas_state_down);
        }

        // Rows are recycled, so every branch sets the visibility of both the badge image and the
        // number text; otherwise a reused row could show both or neither.
        switch (helper.getAdapterPosition()) {
            case 0:
                numberImageView.setVisibility(View.VISIBLE);
                numberTextView.setVisibility(View.GONE);
                numberImageView.setImageResource(R.mipmap.race_one);
                break;
            case 1:
                numberImageView.setVisibility(View.VISIBLE);
                numberTextView.setVisibility(View.GONE);
                numberImageView.setImageResource(R.mipmap.race_two);
                break;
            case 2:
                numberImageView.setVisibility(View.VISIBLE);
                numberTextView.setVisibility(View.GONE);
                numberImageView.setImageResource(R.mipmap.race_three);
                break;
            case 3:
                numberImageView.setVisibility(View.VISIBLE);
                numberTextView.setVisibility(View.GONE);
                numberImageView.setImageResource(R.mipmap.race_four);
                break;
            case 4:
                numberImageView.setVisibility(View.VISIBLE);
                numberTextView.setVisibility(View.GONE);
                numberImageView.setImageResource(R.mipmap.race_five);
                break;
            default:
                numberImageView.setVisibility(View.GONE);
                numberTextView.setVisibility(View.VISIBLE);
                // Positions are zero-based, so the sixth row (position 5) shows "6".
                numberTextView.setText(String.valueOf(helper.getAdapterPosition() + 1));
        }
    }
}
