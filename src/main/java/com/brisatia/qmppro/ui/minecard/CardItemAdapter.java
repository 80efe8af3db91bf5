/*
 * Binds each CardItemBean to a card_contact_item row, and passes the load-more switch straight to
 * the CommonBaseAdapter base.
 */
package com.brisatia.qmppro.ui.minecard;

import android.content.Context;
import android.widget.ImageView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.GlideUtils;

import java.util.List;

/**
 * Rows of business cards: avatar, name, position and what the card was entrusted for.
 */
public class CardItemAdapter extends CommonBaseAdapter<CardItemBean> {

    public CardItemAdapter(Context context, List<CardItemBean> datas, boolean isOpenLoadMore) {
        super(context, datas, isOpenLoadMore);
    }

    @Override
    protected int getItemLayoutId() {
        // AddressAdapter uses the same row layout, so both lists rely on the same view ids.
        return R.layout.card_contact_item;
    }

    @Override
    protected void convert(ViewHolder holder, CardItemBean data, int position) {
        holder.setText(R.id.card_contact_name, data.getName());
        holder.setText(R.id.card_contact_position, data.getPosition());
        // The company slot is filled from getEntrueName, not from the company field, so the bean's
        // company never appears in this row.
        holder.setText(R.id.card_contact_company, data.getEntrueName());
        // The avatar is loaded cropped to a circle.
        GlideUtils.getGlideUtils().circleTransformation(data.getImageUrl(), (ImageView) holder.getView(R.id.card_contact_image));
    }
}
