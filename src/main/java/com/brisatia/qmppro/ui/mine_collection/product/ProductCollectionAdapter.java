/*
 * Binds each followed-product entry to one product_collection_item row: the product name, the
 * getYewu text, an icon shown either as a loaded image or as a one-letter badge, and a follow
 * button whose label and style come from getIsFocus. The follow button is registered as a
 * child-click target, so its taps go to the item-child listener set by the adapter's owner, while
 * a tap on the rest of the row is a normal item click.
 */
package com.brisatia.qmppro.ui.mine_collection.product;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowFollowProductResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.TextColorUtils;

public class ProductCollectionAdapter extends BaseQuickAdapter<ShowFollowProductResponseBean.ListBean, CommonViewHolder> {

    public ProductCollectionAdapter() {
        super(R.layout.product_collection_item);
    }

    @Override
    protected void convert(CommonViewHolder holder, ShowFollowProductResponseBean.ListBean item) {
        String icon = item.getIcon();

        CustomTextView textView = (CustomTextView) holder.getView(R.id.discover_child_item_focus);
        TextView textIcon = (TextView) holder.getView(R.id.discover_child_item_icon_tv);
        ImageView imageView = (ImageView) holder.getView(R.id.discover_child_item_icon_iv);

        // Calling addOnClickListener on the follow view sends its taps to the item-child click
        // listener instead of the whole-row listener.
        holder.setText(R.id.discover_child_item_name, item.getProduct())
                .setText(R.id.discover_child_item_desc, item.getYewu())
                .addOnClickListener(R.id.discover_child_item_focus);

        // Rows are recycled, so each branch sets the visibility of both icon views; otherwise a
        // reused row could keep the previous item's image or badge.
        if (TextUtils.isEmpty(icon)) {
            // No icon: show the first character of the product name on a colored background
            if (!TextUtils.isEmpty(item.getProduct())) {
                // For a product named "Alpha", the badge shows "A".
                textIcon.setText(item.getProduct().substring(0, 1));
                textIcon.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor()));

                textIcon.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
            } else {
                textIcon.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
            }
        } else {
            GlideUtils.getGlideUtils().cornersTransformation(icon, imageView);

            imageView.setVisibility(View.VISIBLE);
            textIcon.setVisibility(View.GONE);
        }

        // getIsFocus is a string parsed as an integer, and only the value 1 counts as followed:
        // "1" gets the collected label with the discover_in_focus background, and any other number
        // gets the collect label with discover_un_focus.
        if (Integer.valueOf(item.getIsFocus()) == 1) {
            textView.setText("已收藏");
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
            textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.discover_in_focus));
        } else {
            textView.setText("收藏");
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
            textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.discover_un_focus));
        }
        ((TextView) holder.getView(R.id.discover_child_item_claim)).setVisibility(View.GONE);
    }
}
