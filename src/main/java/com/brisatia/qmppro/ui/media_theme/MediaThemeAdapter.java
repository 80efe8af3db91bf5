/*
 * Binds one activity item into a list row: an optional rounded image, the content as title, a heat
 * count and a formatted creation time.
 */
package com.brisatia.qmppro.ui.media_theme;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.MediaSourceActivityResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class MediaThemeAdapter extends BaseQuickAdapter<MediaSourceActivityResponseBean.ListBean,CommonViewHolder> {

    /**
     * Every row inflates item_theme_detail, and the quick-adapter base creates a CommonViewHolder
     * around each inflated row.
     */
    public MediaThemeAdapter() {
        super(R.layout.item_theme_detail);
    }

    @Override
    protected void convert(CommonViewHolder helper, MediaSourceActivityResponseBean.ListBean item) {
        ImageView ivImage = helper.getView(R.id.item_theme_detail_image);
        CustomTextView ctvTitle = helper.getView(R.id.item_theme_detail_title);
        TextView tvProject = helper.getView(R.id.item_theme_detail_project);
        TextView tvTime = helper.getView(R.id.item_theme_detail_time);
        // A null or empty link image hides the image view. The other branch must set VISIBLE
        // again, because a recycled row may have been hidden by an earlier item.
        if (TextUtils.isEmpty(item.getLinkImg()))
            ivImage.setVisibility(View.GONE);
        else {
            ivImage.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().cornersTransformation(item.getLinkImg(), ivImage);
        }
        ctvTitle.setText(item.getContent());
        // The heat number is concatenated with a fixed suffix, so a heat of 12 shows as "12热度".
        tvProject.setText(item.getHotNum() + "热度");
        // Time is only written when present. A failure in the date formatter is caught and leaves
        // the text empty.
        tvTime.setText("");
        if (!TextUtils.isEmpty(item.getCreateTime()))
            try {
                tvTime.setText(DateUtils.formatHomeHourOrYesterdayOrDate(item.getCreateTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
}
