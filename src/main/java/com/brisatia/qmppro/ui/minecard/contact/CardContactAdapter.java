/*
 * Fills one row of a list from an entrust list item: name, position and a third line, plus a
 * circular avatar loaded through GlideUtils from the item's icon.
 */
package com.brisatia.qmppro.ui.minecard.contact;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.GetEntrustListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class CardContactAdapter extends BaseQuickAdapter<GetEntrustListResponseBean.ListBean, CommonViewHolder> {
    public CardContactAdapter() {
        super(R.layout.card_contact_item);
    }

    @Override
    protected void convert(CommonViewHolder holder, GetEntrustListResponseBean.ListBean item) {
        // The third line shows the company only when the type is exactly "person"; any other type,
        // including null, shows the entrust project instead.
        holder.setText(R.id.card_contact_name, item.getContacts())
                .setText(R.id.card_contact_position, item.getZhiwei())
                .setText(R.id.card_contact_company, TextUtils.equals(item.getType(), "person") ? item.getCompany() : item.getEntrustProject());
        ImageView imageView = (ImageView) holder.getView(R.id.card_contact_image);
        GlideUtils.getGlideUtils().circleTransformation(item.getIcon(), imageView);
    }
}
