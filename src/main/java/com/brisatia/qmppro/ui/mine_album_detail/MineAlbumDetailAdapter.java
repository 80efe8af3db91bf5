/*
 * Fills each row of the mine_album_detail_item layout from one album entry. The row shows the
 * product name, the lunci label, the yewu text and a selection radio, and Glide loads the icon
 * with rounded corners.
 */
package com.brisatia.qmppro.ui.mine_album_detail;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.AlbumDetailResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class MineAlbumDetailAdapter extends BaseQuickAdapter<AlbumDetailResponseBean.ListBean, CommonViewHolder> {

    public MineAlbumDetailAdapter() {
        super(R.layout.mine_album_detail_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, AlbumDetailResponseBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.album_detail_icon);
        helper.setText(R.id.album_detail_title, item.getProduct())
                .setText(R.id.album_detail_label, item.getLunci())
                .setGone(R.id.album_detail_label, !TextUtils.isEmpty(item.getLunci()))
                .setText(R.id.album_detail_content, item.getYewu())
                .setGone(R.id.album_detail_radio, item.isShowRadio())
                .setChecked(R.id.album_detail_radio, item.isChecked())
                .addOnClickListener(R.id.album_detail_radio)
        ;
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), imageView);
    }
}
