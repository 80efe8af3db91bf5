/*
 * Binds one information item to the common news row layout. Each bind sets the image, title, type,
 * heat text, time and the pair of clear icons. Every optional part is shown or hidden in both
 * branches, so a recycled row never keeps the previous item's state. The title colour reflects the
 * read state. The choice between the left and right clear icon waits until the title has been laid
 * out.
 */
package com.brisatia.qmppro.ui.main.homenews.child.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ChannelActivityResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;

/**
 * Holds information list items; rows are CommonViewHolder instances built from layout_home_common.
 */
public class HomeCommonAdapter extends BaseQuickAdapter<ChannelActivityResponseBean.ListBean, CommonViewHolder> {
    public HomeCommonAdapter() {
        super(R.layout.layout_home_common);
    }

    @Override
    protected void convert(CommonViewHolder helper, ChannelActivityResponseBean.ListBean item) {
        ImageView common_image = helper.getView(R.id.home_common_image);
        CustomTextView common_title = helper.getView(R.id.home_common_title);
        TextView common_project = helper.getView(R.id.home_common_project);
        TextView common_time = helper.getView(R.id.home_common_time);
        ImageView common_right = helper.getView(R.id.home_common_clear_right);
        ImageView common_left = helper.getView(R.id.home_common_clear_left);
        TextView common_hot = helper.getView(R.id.home_common_hot);
        // Clicks on either clear icon reach the adapter's child click listener, which the code
        // that owns the adapter registers.
        helper.addOnClickListener(R.id.home_common_clear_right,R.id.home_common_clear_left);
        // An empty or null image link hides the image, so the row collapses.
        if (TextUtils.isEmpty(item.getLinkImg())) {
            common_image.setVisibility(View.GONE);
        } else {
            common_image.setVisibility(View.VISIBLE);
            // Loads the image through GlideUtils with rounded corners.
            GlideUtils.getGlideUtils().cornersTransformation(item.getLinkImg(), common_image);
        }
        common_title.setText(item.getContent());
        // Any non-empty value other than "0" counts as read and dims the title: "1" gives
        // text_level_2, while "" or "0" gives text_level_1.
        if (!TextUtils.isEmpty(item.getIsRead()) && !TextUtils.equals(item.getIsRead(), "0")) {
            common_title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_2));
        } else {
            common_title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_1));
        }
        // The heat label is the heat number followed by a fixed suffix, so "120" shows as "120热度".
        if (!TextUtils.isEmpty(item.getHotNum())) {
            common_hot.setText(item.getHotNum() + "热度");
            common_hot.setVisibility(View.VISIBLE);
        } else {
            common_hot.setVisibility(View.GONE);
        }
        common_project.setText(item.getNewsType());
        // An empty time or a formatting exception leaves the time text cleared. The exception is
        // only printed.
        common_time.setText("");
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            try {
                common_time.setText(DateUtils.formatHomeHourOrYesterdayOrDate(item.getCreateTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Line count is only known after layout; three-line titles show the clear icon on the right
        common_title.post(() -> {
            // Only exactly three lines moves the icon to the right; one, two or any other count
            // keeps the left icon and hides the right.
            if (common_title.getLineCount() == 3) {
                common_left.setVisibility(View.GONE);
                common_right.setVisibility(View.VISIBLE);
            } else {
                common_left.setVisibility(View.VISIBLE);
                common_right.setVisibility(View.GONE);
            }
        });

    }

}
