/*
 * Shows the user's albums as a list of tag labels. Each item's TextView gets the album's tag and
 * is marked selected when the item's checked flag is set.
 */
package com.brisatia.qmppro.ui.produt_album;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.MyAlbumResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class ProductAlbumAdapter extends BaseQuickAdapter<MyAlbumResponseBean.ListBean, CommonViewHolder> {

    public ProductAlbumAdapter() {
        super(R.layout.product_album_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, MyAlbumResponseBean.ListBean item) {
        TextView textView = helper.getView(R.id.product_album_item);
        textView.setText(item.getTag());
        // The checked flag is maintained by the presenter, which calls notifyDataSetChanged after
        // changing it so that this runs again.
        textView.setSelected(item.isChecked());
    }
}
