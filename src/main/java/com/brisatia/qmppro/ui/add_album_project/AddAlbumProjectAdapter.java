/*
 * Binds one search-result project per row: the title, the getLunci text, the getYewu text, an icon
 * with rounded corners, and an add control. The control's text, text color and image visibility
 * all follow the item's isAdd flag, which the presenter sets from the album's tickets and after a
 * successful add.
 */
package com.brisatia.qmppro.ui.add_album_project;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.SearchResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class AddAlbumProjectAdapter extends BaseQuickAdapter<SearchResponseBean.ProductBean.ListBean, CommonViewHolder> {

    public AddAlbumProjectAdapter() {
        super(R.layout.add_album_product_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, SearchResponseBean.ProductBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.album_detail_icon);
        helper.setText(R.id.album_detail_title, item.getProduct())
                .setText(R.id.album_detail_label, item.getLunci())
                .setGone(R.id.album_detail_label, !TextUtils.isEmpty(item.getLunci()))
                .setText(R.id.album_detail_content, item.getYewu())
                .setGone(R.id.album_detail_add_image, !item.isAdd())
                .setText(R.id.album_detail_add_text, item.isAdd() ? "已添加" : "添加")
                .setTextColor(R.id.album_detail_add_text, ContextCompat.getColor(mContext, item.isAdd() ? R.color.qmp_text_c : R.color.text_level_2));

        // Loaded last into the row's ImageView, which is reused when the row is recycled for
        // another item.
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), imageView);
    }
}
