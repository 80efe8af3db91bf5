/*
 * Fills each followed-agency row of the shared collection item layout with the name, the
 * description, an icon or a one-letter badge, and a follow toggle. The toggle's text, colour and
 * background come from the row's isFocus string. A tap on the toggle is reported as a child click,
 * which the presenter handles. The claim view in the layout is hidden for every row.
 */
package com.brisatia.qmppro.ui.mine_collection.agency;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowFollowAgencyResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.TextColorUtils;

public class AgencyCollectionAdapter extends BaseQuickAdapter<ShowFollowAgencyResponseBean.ListBean, CommonViewHolder> {

    public AgencyCollectionAdapter() {
        // Reuses the product collection item layout, so all view ids come from that layout.
        super(R.layout.product_collection_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowFollowAgencyResponseBean.ListBean item) {
        String icon = item.getIcon();
        CustomTextView focusCtv = helper.getView(R.id.discover_child_item_focus);
        TextView iconTv = helper.getView(R.id.discover_child_item_icon_tv);
        ImageView iconIv = helper.getView(R.id.discover_child_item_icon_iv);

        // addOnClickListener routes taps on the toggle to the adapter's item-child click listener
        // rather than the row click.
        helper.setText(R.id.discover_child_item_name, item.getName())
                .setText(R.id.discover_child_item_desc, item.getMiaoshu())
                .addOnClickListener(R.id.discover_child_item_focus);
        // With no icon URL, the first character of the name is shown on a coloured background. If
        // the name is empty too, both views are hidden.
        if (TextUtils.isEmpty(icon)) {
            if (!TextUtils.isEmpty(item.getName())) {
                // Takes the first UTF-16 char of the name; for "Abc" the badge shows "A".
                iconTv.setText(item.getName().substring(0, 1));
                // The badge background is a drawable resource id supplied by TextColorUtils for
                // each bound row.
                iconTv.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor()));
                iconTv.setVisibility(View.VISIBLE);
                iconIv.setVisibility(View.GONE);
            } else {
                // Holders are reused, so the text left from an earlier row is cleared before the
                // badge is hidden.
                iconTv.setText("");
                iconTv.setVisibility(View.GONE);
                iconIv.setVisibility(View.GONE);
            }
        } else {
            // The icon URL is loaded into the image view by GlideUtils with a corners
            // transformation, and the badge is hidden.
            GlideUtils.getGlideUtils().cornersTransformation(icon, iconIv);
            iconIv.setVisibility(View.VISIBLE);
            iconTv.setVisibility(View.GONE);
        }
        // isFocus is a numeric string: "1" shows the followed label with text_level_3 and the
        // in-focus background, and any other number, e.g. "0", shows the plain label.
        if (Integer.valueOf(item.getIsFocus()) == 1) {
            focusCtv.setText("已收藏");
            focusCtv.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
            focusCtv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.discover_in_focus));
        } else {
            focusCtv.setText("收藏");
            focusCtv.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
            focusCtv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.discover_un_focus));
        }

        // Hidden on every bind, so a reused holder never shows it.
        helper.getView(R.id.discover_child_item_claim).setVisibility(View.GONE);
    }
}
