/*
 * Binds each latest-news item into the shared home row layout. It hides or loads a rounded cover
 * image, colours the title by read state, and shows a relative time and a heat count. It also
 * places a dismiss button beside the title. Clicks on either dismiss button are registered as
 * child clicks, so the owning listener receives them with the row position.
 */
package com.brisatia.qmppro.ui.main.homenews.child.latest;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.LatestResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;

/**
 * Every item gets the same row, because only the one layout passed to the base constructor is
 * used.
 */
public class LatestAdapter extends BaseQuickAdapter<LatestResponseBean.ListBean, CommonViewHolder> {
    public static final int HOME_COMMON_VIEW_TYPE = 1;
    public static final int HOME_REFRESH_VIEW_TYPE = 2;

    public LatestAdapter() {
        super(R.layout.layout_home_common);
    }

    @Override
    protected void convert(CommonViewHolder helper, LatestResponseBean.ListBean item) {
        ImageView home_common_image = helper.getView(R.id.home_common_image);
        CustomTextView home_common_title = helper.getView(R.id.home_common_title);
        TextView home_common_project = helper.getView(R.id.home_common_project);
        TextView home_common_time = helper.getView(R.id.home_common_time);
        ImageView home_common_clear_left = helper.getView(R.id.home_common_clear_left);
        ImageView home_common_clear_right = helper.getView(R.id.home_common_clear_right);
        TextView home_common_comment = helper.getView(R.id.home_common_comment);
        TextView home_common_hot = helper.getView(R.id.home_common_hot);
        TextView home_common_top = helper.getView(R.id.home_common_top);
        if (TextUtils.isEmpty(item.getLink_img())) {
            home_common_image.setVisibility(View.GONE);
        } else {
            home_common_image.setVisibility(View.VISIBLE);
            // The image view is made visible again before loading, since a recycled row may have
            // hidden it for an item without a cover.
            GlideUtils.getGlideUtils().cornersTransformation(item.getLink_img(), home_common_image);
        }

        home_common_title.setText(item.getContent());
        // Any isRead value other than empty or "0" counts as read. For example, the "1" set when a
        // row is clicked gives the dimmer level-2 colour, and "0" keeps level 1.
        if (!TextUtils.isEmpty(item.getIsRead()) && !TextUtils.equals(item.getIsRead(), "0")) {
            home_common_title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_2));
        } else {
            home_common_title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_1));
        }
        home_common_project.setText(item.getNews_type());
        // Cleared first so that a recycled row never keeps the previous item's time when this item
        // has no news type or the formatting throws.
        home_common_time.setText("");
        if (!TextUtils.isEmpty(item.getNews_type())) {
            // A time that cannot be formatted is only logged and left cleared, and the row still
            // binds.
            try {
                home_common_time.setText(DateUtils.formatHomeHourOrYesterdayOrDate(item.getCreate_time()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A hot count of "12" shows as 12 followed by the heat label, while an empty value or "0"
        // hides the view entirely.
        if (!TextUtils.isEmpty(item.getHot_num()) && !TextUtils.equals(item.getHot_num(), "0")) {
            home_common_hot.setText(item.getHot_num() + "热度");
            home_common_hot.setVisibility(View.VISIBLE);
        } else {
            home_common_hot.setVisibility(View.GONE);
        }
        // Show the clear button on the right when the title fills three lines, otherwise on the left
        home_common_title.post(() -> {
            // Runs after the title has been laid out, since the line count of the new text is not
            // settled when setText returns.
            if (home_common_title.getLineCount() == 3) {
                home_common_clear_left.setVisibility(View.GONE);
                home_common_clear_right.setVisibility(View.VISIBLE);
            } else {
                home_common_clear_left.setVisibility(View.VISIBLE);
                home_common_clear_right.setVisibility(View.GONE);
            }
        });
        // The comment count view is always hidden in this list.
        home_common_comment.setVisibility(View.GONE);
        // Both ids are registered so the presenter's child-click listener fires for whichever
        // button is visible in the row.
        helper.addOnClickListener(R.id.home_common_clear_left, R.id.home_common_clear_right);
    }
}
