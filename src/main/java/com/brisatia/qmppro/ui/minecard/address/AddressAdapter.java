/*
 * Binds each FriendListResponseBean to the card_contact_item row that CardItemAdapter also uses;
 * the item click and load-more listeners are set by AddressActivity.
 */
package com.brisatia.qmppro.ui.minecard.address;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.FriendListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;

/**
 * Rows of card friends: avatar, name, position and company.
 */
public class AddressAdapter extends BaseQuickAdapter<FriendListResponseBean, CommonViewHolder> {

    public AddressAdapter() {
        super(R.layout.card_contact_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, FriendListResponseBean item) {
        // Each setter returns the holder, so the three texts are set in one chain; the name slot
        // shows the nickname.
        helper.setText(R.id.card_contact_name, item.getNickname())
                .setText(R.id.card_contact_position, item.getPosition())
                .setText(R.id.card_contact_company, item.getCompany());
        // The icon URL gets the same circular crop as the card avatars.
        GlideUtils.getGlideUtils().circleTransformation(item.getIcon(), (ImageView) helper.getView(R.id.card_contact_image));
    }
}
