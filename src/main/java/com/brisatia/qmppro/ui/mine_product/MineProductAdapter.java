/*
 * Fills a mine_product_item row for each claimed product. opFlag sets the status text, the review
 * badge and whether the bottom bar shows. needinfo's state sets the right-hand button's label and
 * colour, and the BP data sets its icon and default colour. Clicks on four child views are passed
 * to the adapter's child-click listener, and the logo is loaded through GlideUtils.
 */
package com.brisatia.qmppro.ui.mine_product;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowClaimProductResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class MineProductAdapter extends BaseQuickAdapter<ShowClaimProductResponseBean.ListBean, CommonViewHolder> {
    public MineProductAdapter() {
        super(R.layout.mine_product_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowClaimProductResponseBean.ListBean item) {
        // For setGone the flag means visible. So the bottom bar shows only for opFlag "3", the
        // round text only when lunci is non-empty, and product_bottom_right_img only when bpLink
        // is empty. bpData and needinfo must be non-null. The text colour set here may be replaced
        // by the state switch below.
        helper.setGone(R.id.product_bottom, TextUtils.equals(item.getOpFlag(), "3"))
                .setText(R.id.product_title, item.getProduct())
                .setText(R.id.product_card_turn, item.getLunci())
                .setGone(R.id.product_card_turn, !TextUtils.isEmpty(item.getLunci()))
                .setText(R.id.product_card_desc, item.getYewu())
                .setGone(R.id.product_bottom_right_img, TextUtils.isEmpty(item.getBpData().getBpLink()))
                .setImageResource(R.id.product_card_icon, TextUtils.equals(item.getOpFlag(), "1") ? R.drawable.product_review_failed : R.drawable.product_review)
                .setGone(R.id.product_card_icon, !TextUtils.equals(item.getOpFlag(), "3"))
                .addOnClickListener(R.id.product_bottom_right, R.id.product_bottom_left, R.id.product_card_status, R.id.product_card_icon)
                .setTextColor(R.id.product_bottom_right_text, ContextCompat.getColor(mContext, TextUtils.equals(item.getBpData().getBpOpenFlag(), "1") ? R.color.text_color : R.color.qmp_text_c));
        // An empty state gives the default label. Otherwise the state is parsed as an int, which
        // throws NumberFormatException on non-numeric text. Values other than 0, 1 or 2 leave the
        // label untouched.
        if (TextUtils.isEmpty(item.getNeedinfo().getState())) {
            helper.setText(R.id.product_bottom_right_text, "发布融资需求");
        } else {
            switch (Integer.valueOf(item.getNeedinfo().getState())) {
                case 0:
                    // State 0 greys the label whatever the BP open flag is.
                    helper.setText(R.id.product_bottom_right_text, "融资发布审核中...").setTextColor(R.id.product_bottom_right_text, ContextCompat.getColor(mContext, R.color.qmp_text_c));
                    break;
                case 1:
                    helper.setText(R.id.product_bottom_right_text, "发布融资需求").setTextColor(R.id.product_bottom_right_text, ContextCompat.getColor(mContext, TextUtils.equals(item.getBpData().getBpOpenFlag(), "1") ? R.color.text_color : R.color.qmp_text_c));
                    break;
                case 2:
                    // State 2 turns the label red and also hides product_bottom_right_img,
                    // overriding the bpLink rule above.
                    helper.setText(R.id.product_bottom_right_text, "融资发布失败")
                            .setTextColor(R.id.product_bottom_right_text, ContextCompat.getColor(mContext, R.color.text_color_red))
                            .setGone(R.id.product_bottom_right_img, true);
                    break;
            }
        }
        // opFlag is parsed again for the status line. For example, opFlag "3" shows the bottom
        // bar, hides the badge and reads 谁看过. "1" shows the failed badge in red.
        switch (Integer.valueOf(item.getOpFlag())) {
            case 1:
                helper.setText(R.id.product_card_status, "审核失败").setTextColor(R.id.product_card_status, ContextCompat.getColor(mContext, R.color.text_color_red));
                break;
            case 2:
                helper.setText(R.id.product_card_status, "审核中…").setTextColor(R.id.product_card_status, ContextCompat.getColor(mContext, R.color.text_level_1));
                break;
            case 3:
                helper.setText(R.id.product_card_status, "谁看过").setTextColor(R.id.product_card_status, ContextCompat.getColor(mContext, R.color.text_level_1));
                break;
        }
        // The logo is loaded center-cropped with rounded corners into product_logo.
        ImageView productLogo = helper.getView(R.id.product_logo);
        GlideUtils.getGlideUtils().centerCropCornerImage(item.getIcon(), productLogo);
    }
}
