/*
 * Fills each row of dynamics_comment_list_item from an ActivityCommentListResponseBean.ListBean.
 * It sets the comment text, relative creation time, like icon, colour and count, a circular avatar
 * and the display name. Clicks on the avatar, like icon and anonymous label are registered as
 * child clicks, so whoever owns the adapter handles them through BaseQuickAdapter's child-click
 * listener.
 */
package com.brisatia.qmppro.ui.news_comment;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ActivityCommentListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class NewsCommentAdapter extends BaseQuickAdapter<ActivityCommentListResponseBean.ListBean, CommonViewHolder> {

    public NewsCommentAdapter() {
        super(R.layout.dynamics_comment_list_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ActivityCommentListResponseBean.ListBean item) {
        // Flags arrive as strings: anonymous means exactly "1" and anonymousDegree exactly "2";
        // any other value, null included, counts as false.
        boolean anonymous = TextUtils.equals(item.getAnonymous(), "1");
        boolean anonymousDegree = TextUtils.equals(item.getAnonymousDegree(), "2");
        // Counts under 1000 show as they are; larger ones are divided by 1000 with integer
        // truncation, so 1500 gives "1k" and 12345 gives "12k".
        String likeNum = Integer.valueOf(item.getLikeNum()) < 1000
                ? item.getLikeNum()
                : Integer.valueOf(item.getLikeNum()) / 1000 + "k";
        helper.setText(R.id.comment_desc, item.getComment())
                .setGone(R.id.comment_anonymous_root, anonymous)
                .setGone(R.id.comment_anonymous_root_image, true)
                .setText(R.id.comment_anonymous_root_text, item.getUsercode())
                .setGone(R.id.comment_anonymous_root_text, item.isShowQid())
                .setGone(R.id.comment_like_text, TextUtils.equals(item.getLikeNum(), "0") ? false : true)
                .setText(R.id.comment_like_text, likeNum)
                .setText(R.id.comment_text, DateUtils.formatHomeHourOrYesterdayOrDate(item.getCreateTime()))
                .setImageResource(R.id.comment_like, TextUtils.equals(item.getLikeStatus(), "1") ? R.drawable.flash_item_liked : R.drawable.flash_item_like)
                .setTextColor(R.id.comment_like_text,
                        ContextCompat.getColor(mContext, TextUtils.equals(item.getLikeStatus(), "1")
                                ? R.color.text_color
                                : R.color.text_level_3))
                .addOnClickListener(R.id.comment_img)
                .addOnClickListener(R.id.comment_like)
                .addOnClickListener(R.id.comment_anonymous_root_image)
                .addOnClickListener(R.id.comment_anonymous_root_text);
        ImageView img = helper.getView(R.id.comment_img);
        GlideUtils.getGlideUtils().circleTransformation(item.getIcon(), img);

        TextView textView = helper.getView(R.id.comment_name);
        // Name priority: the company name when anonymousDegree is set, otherwise getOldFlowerName
        // for anonymous comments, otherwise the nickname.
        if (anonymousDegree) {
            textView.setText(item.getCompanyInfo().getCompany());
        } else {
            if (anonymous) {
                textView.setText(item.getOldFlowerName());
            } else {
                textView.setText(item.getNickname());
            }
        }
    }


}
