/*
 * Binds each hot news item into a row with a center-cropped, rounded image taken from the news
 * image address and the news title as text.
 */
package com.brisatia.qmppro.ui.main.discover;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.HotNewsResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class HotNewsAdapter extends BaseQuickAdapter<HotNewsResponseBean.ListBean, CommonViewHolder> {


    public HotNewsAdapter() {
        super(R.layout.layout_hot_news_adapter);
    }

    @Override
    protected void convert(CommonViewHolder holder, HotNewsResponseBean.ListBean item) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_pic_hot_news_adapter);
        // Both the image and the title are set on every call, so a recycled row shows the current
        // item and not the previous one.
        GlideUtils.getGlideUtils().centerCropCornerImage(item.getNewsImg(), imageView);
        holder.setText(R.id.tv_txt_hot_news_adapter,item.getTitle());
    }
}
