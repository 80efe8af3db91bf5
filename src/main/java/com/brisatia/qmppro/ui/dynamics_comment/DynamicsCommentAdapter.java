/*
 * Binds each comment row: avatar, name, text, time and like state, choosing the displayed name
 * from the anonymous flags. Clicks on the like icon and the anonymous badge are reported through
 * BaseQuickAdapter's child-click callback. Clicks on the avatar are reported too, but only for
 * named comments.
 */
package com.brisatia.qmppro.ui.dynamics_comment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ActivityCommentListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class DynamicsCommentAdapter extends BaseQuickAdapter<ActivityCommentListResponseBean.ListBean, CommonViewHolder> {

    public DynamicsCommentAdapter() {
        super(R.layout.dynamics_comment_list_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ActivityCommentListResponseBean.ListBean item) {
        // A comment counts as anonymous only when getAnonymous() is exactly "1". This drives both
        // the badge visibility and the choice of name below.
        int visible = TextUtils.equals(item.getAnonymous(), "1") ? View.VISIBLE : View.GONE;
        boolean isOldFlower = TextUtils.equals(item.getAnonymousDegree(), "1");
        String likeNum = null;
        // Counts below 1000 are shown as given. Larger ones are divided by 1000 with integer
        // division, so 1500 shows "1k" and 12345 shows "12k".
        if (Integer.valueOf(item.getLikeNum()) < 1000) {
            likeNum = item.getLikeNum();
        } else {
            likeNum = Integer.valueOf(item.getLikeNum()) / 1000 + "k";
        }
        // In BaseQuickAdapter, setGone(id, true) shows the view and false hides it. So the like
        // count is hidden when it is "0", and the usercode shows only when isShowQid() is true.
        helper.setText(R.id.comment_desc, item.getComment())
                .setGone(R.id.comment_anonymous_root, visible == View.VISIBLE)
                .setGone(R.id.comment_anonymous_root_image, true)
                .setText(R.id.comment_anonymous_root_text,  item.getUsercode())
                .setGone(R.id.comment_anonymous_root_text, item.isShowQid())
                .setGone(R.id.comment_like_text, !TextUtils.equals(item.getLikeNum(), "0"))
                .setText(R.id.comment_like_text, likeNum)
                .setText(R.id.comment_text, DateUtils.formatHomeHourOrYesterdayOrDate(item.getCreateTime()))
                .setImageResource(R.id.comment_like, TextUtils.equals(item.getLikeStatus(), "1") ? R.drawable.flash_item_liked : R.drawable.flash_item_like)
                .setTextColor(R.id.comment_like_text, TextUtils.equals(item.getLikeStatus(), "1") ? ContextCompat.getColor(mContext, R.color.text_color) : ContextCompat.getColor(mContext, R.color.text_level_3))
                .addOnClickListener(R.id.comment_like)
                .addOnClickListener(R.id.comment_anonymous_root_image);

        ImageView commentImg = helper.getView(R.id.comment_img);
        GlideUtils.getGlideUtils().circleTransformation(item.getIcon(), commentImg);
        TextView commentName = helper.getView(R.id.comment_name);
        if (visible == View.VISIBLE) {
            if (isOldFlower) {
                commentName.setText(item.getOldFlowerName());
            } else {
                // getCompanyInfo() must be non-null for anonymous comments whose
                // getAnonymousDegree() is not "1".
                commentName.setText(item.getCompanyInfo().getCompany());
            }
            // Rows are recycled, so a listener added while an earlier named comment was bound must
            // be removed here. Otherwise tapping an anonymous avatar would still report a click.
            commentImg.setOnClickListener(null);
            commentImg.setClickable(false);
        } else {
            commentName.setText(item.getNickname());
            helper.addOnClickListener(R.id.comment_img);
        }
    }
}
