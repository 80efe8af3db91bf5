/*
 * Binds each card list item into a card_upload_item row, showing name, position and company text
 * plus a rounded, center-cropped image loaded from the item's web URL.
 */
package com.brisatia.qmppro.ui.minecard.upload;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.CardListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class CardUploadAdapter extends BaseQuickAdapter<CardListResponseBean.ListBean, CommonViewHolder> {

	public CardUploadAdapter() {
		super(R.layout.card_upload_item);
	}

	@Override
	protected void convert(CommonViewHolder helper, CardListResponseBean.ListBean item) {
		// A null or empty name or company shows "-" instead of blank text, while the position is
		// set as given.
		helper.setText(R.id.card_upload_name, TextUtils.isEmpty(item.getName()) ? "-" : item.getName())
				.setText(R.id.card_upload_position, item.getZhiwu())
				.setText(R.id.card_upload_company, !TextUtils.isEmpty(item.getCompany()) ? item.getCompany() : "-");
		ImageView imageView = helper.getView(R.id.card_upload_image);
		GlideUtils.getGlideUtils().centerCropCornerImage(item.getWebUrl(), imageView);
	}
}
