/*
 * Binds one news row per item into a shared row layout: an optional image, a title whose color
 * shows read state, an optional popularity label, the news type, a formatted post time and one of
 * two close icons. Row views are reused across items, so every visibility and text is set in both
 * branches.
 */
package com.brisatia.qmppro.ui.main.new_home.read;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.HotNewsResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class HotNewsAdapter extends BaseQuickAdapter<HotNewsResponseBean.ListBean, CommonViewHolder> {
    public HotNewsAdapter() {
        super(R.layout.layout_home_common);
    }

    @Override
    protected void convert(CommonViewHolder helper, HotNewsResponseBean.ListBean item) {
        ImageView icon = helper.getView(R.id.home_common_image);
        CustomTextView title = helper.getView(R.id.home_common_title);
        TextView project = helper.getView(R.id.home_common_project);
        TextView timer = helper.getView(R.id.home_common_time);
        ImageView clearLeft = helper.getView(R.id.home_common_clear_left);
        ImageView clearRight = helper.getView(R.id.home_common_clear_right);
        TextView hot = helper.getView(R.id.home_common_hot);
        // Both close icons report through the adapter's single item-child click listener, so the
        // owner can handle either one the same way.
        helper.addOnClickListener(R.id.home_common_clear_right, R.id.home_common_clear_left);

        if (TextUtils.isEmpty(item.getNewsImg())) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().cornersTransformation(item.getNewsImg(), icon);
        }

        title.setText(item.getTitle());
        // An item counts as read when isRead is non-empty and not "0"; for example, "1" gives the
        // level-2 color, while null, "" or "0" give level 1.
        if (!TextUtils.isEmpty(item.getIsRead()) && !TextUtils.equals(item.getIsRead(), "0")) {
            title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_2));
        } else {
            title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_1));
        }

        if (!TextUtils.isEmpty(item.getHotNum())) {
            hot.setText(item.getHotNum() + "热度");
            hot.setVisibility(View.VISIBLE);
        } else {
            hot.setVisibility(View.GONE);
        }
        project.setText(item.getNewsType());
        // Cleared first so that a reused row shows no stale time from the previous item when this
        // item has no post time or its time fails to format.
        timer.setText("");
        if (!TextUtils.isEmpty(item.getPostTime())) {
            // A time string that fails to format is only logged, leaves the time cleared and does
            // not stop the rest of the row from binding.
            try {
                timer.setText(DateUtils.formatHomeHourOrYesterdayOrDate(item.getPostTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The line count is only known after layout, so the check is posted; a title of exactly
        // three lines shows the right icon, and any other count shows the left one.
        title.post(() -> {
            if (title.getLineCount() == 3) {
                clearLeft.setVisibility(View.GONE);
                clearRight.setVisibility(View.VISIBLE);
            } else {
                clearLeft.setVisibility(View.VISIBLE);
                clearRight.setVisibility(View.GONE);
            }
        });
    }
}
