/*
 * Shows each album as one row of mine_album_item. The row title is the album tag followed by its
 * product count in brackets, so tag "Trips" with 12 products shows "Trips(12)".
 */
package com.brisatia.qmppro.ui.mine_album;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.MyAlbumResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class MineAlbumAdapter extends BaseQuickAdapter<MyAlbumResponseBean.ListBean, CommonViewHolder> {

    public MineAlbumAdapter(){
        super(R.layout.mine_album_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, MyAlbumResponseBean.ListBean item) {
        helper.setText(R.id.mine_album_title,item.getTag() + "(" + item.getProductNum()+ ")");
    }
}
