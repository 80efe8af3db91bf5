/*
 * Binds album items to rows and reads each item's checked flag, which the presenter maintains, to
 * tick the row's check box. Each row shows the album's tag followed by its product count in
 * parentheses, so tag "Trip" with 3 products reads "Trip(3)".
 */
package com.brisatia.qmppro.ui.export_album_project;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.MyAlbumResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class ExportAlbumProductAdapter extends BaseQuickAdapter<MyAlbumResponseBean.ListBean, CommonViewHolder> {


    public ExportAlbumProductAdapter() {
        super(R.layout.export_album_product_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, MyAlbumResponseBean.ListBean item) {
        helper.setText(R.id.album_product_title, item.getTag() + "(" + item.getProductNum() + ")")
                .setChecked(R.id.album_product_check, item.isChecked());
    }
}
