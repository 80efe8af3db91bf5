/*
 * Turns each channel information item into a row of the theme list. A row shows an optional
 * rounded image, the content as its title, the news type and a formatted create time. Items
 * already read get a different title color. The CommonBaseAdapter base supplies the load-more
 * footers, and the constructor flag switches them on.
 */
package com.brisatia.qmppro.ui.detail.theme;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ChannelInformationResponseBean;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;

import java.util.List;

/**
 * 功能：专题列表
 */
public class ThemeDetailAdapter extends CommonBaseAdapter<ChannelInformationResponseBean.ListBean> {
    /**
     * isOpenLoadMore goes straight to the base adapter. data may be null, which is how the
     * presenter creates the adapter before the first page arrives.
     */
    public ThemeDetailAdapter(Context context, List<ChannelInformationResponseBean.ListBean> data, boolean isOpenLoadMore) {
        super(context, data, isOpenLoadMore);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_theme_detail;
    }

    @Override
    protected void convert(ViewHolder viewHolder, ChannelInformationResponseBean.ListBean data, int position) {
        ImageView image = viewHolder.getView(R.id.item_theme_detail_image);
        CustomTextView title = viewHolder.getView(R.id.item_theme_detail_title);
        TextView newsType = viewHolder.getView(R.id.item_theme_detail_project);
        TextView time = viewHolder.getView(R.id.item_theme_detail_time);

        // A null or empty image link hides the image. Otherwise the image is made visible again,
        // since a recycled row may have been hidden earlier.
        if (TextUtils.isEmpty(data.getLinkImg())) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);

            GlideUtils.getGlideUtils().cornersTransformation(data.getLinkImg(), image);
        }

        title.setText(data.getContent());

        // An empty isRead or "0" counts as unread and uses text_level_1. Any other value, such as
        // the "1" set on click, uses text_level_3. Both branches set the color because rows are
        // recycled.
        if (TextUtils.isEmpty(data.getIsRead()) || TextUtils.equals(data.getIsRead(), "0")) {
            title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_1));
        } else {
            title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
        }

        newsType.setText(data.getNewsType());

        // An empty create time leaves the time view blank. A time that fails to format is only
        // logged, so the row still binds.
        time.setText("");
        if (!TextUtils.isEmpty(data.getCreateTime())) {
            try {
                time.setText(DateUtils.formatHomeHourOrYesterdayOrDate(data.getCreateTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
