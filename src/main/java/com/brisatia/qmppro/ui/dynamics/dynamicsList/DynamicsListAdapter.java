/*
 * Binds one post row: author header, time, text, like and comment counts, then a link card, a file
 * card or an image grid, and a strip of related-entity chips. The header style depends on the
 * adapter's type and on the author. "product" or "jigou" lists, and posts by the "机器人" nickname
 * that match the adapter ticket, get a company-style header; all others get a person header. Taps
 * on likes, comments, images, text and some header views are only registered here for the
 * adapter's child-click listener. Link and file cards start their own activities, and only when
 * LoginUtils.isLogin returns true.
 */
package com.brisatia.qmppro.ui.dynamics.dynamicsList;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.qmppro.common.bean.dynamics.FileListBean;
import com.brisatia.qmppro.common.bean.dynamics.ImageBean;
import com.brisatia.qmppro.common.bean.dynamics.RelationBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.LoginUtils;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.ui.dynamics.utils.DynamicsViewUtils;
import com.brisatia.qmppro.ui.news_comment.NewsCommentActivity;
import com.brisatia.qmppro.ui.pdf.PdfActivity;

import java.util.ArrayList;
import java.util.List;

public class DynamicsListAdapter extends BaseQuickAdapter<DynamicsItemBean, CommonViewHolder> {
    /**
     * Compared with each relation's project ticket to choose the header for posts by the "机器人"
     * nickname.
     */
    private String ticket = "";
    /**
     * List type; "product" and "jigou" select the company-style header.
     */
    private String type = "";

    public DynamicsListAdapter(String ticket, String type) {
        super(R.layout.dynamics_list_item);
        this.ticket = ticket;
        this.type = type;
    }

    @Override
    protected void convert(CommonViewHolder helper, DynamicsItemBean item) {
        ImageView topIcon = helper.getView(R.id.dynamics_icon_view);
        String time = DateUtils.formatHourOrYesterdayOrDate(item.getCreateTime());
        helper.setText(R.id.dynamics_top_time, time)
                .setBackgroundColor(R.id.dynamics_center, ContextCompat.getColor(mContext, R.color.color_white))
                .addOnClickListener(R.id.like_icon)
                .addOnClickListener(R.id.comment_icon)
                .addOnClickListener(R.id.dynamics_center_image)
                .addOnClickListener(R.id.dynamics_center_desc);

        LinearLayout link = helper.getView(R.id.link_ll);
        TextView content = helper.getView(R.id.dynamics_center_desc);
        content.setText(item.getContent());
        content.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);

        RecyclerView centerImage = helper.getView(R.id.dynamics_center_image);

        FlexboxLayout bottomNode = helper.getView(R.id.dynamics_bottom_node);
        TextView likeText = helper.getView(R.id.like_text);
        ImageView likeIcon = helper.getView(R.id.like_icon);
        TextView commentText = helper.getView(R.id.comment_text);

        // likeStatus and likeCount are numeric strings; Integer.valueOf throws
        // NumberFormatException on anything else, including null.
        if (Integer.valueOf(item.getLikeStatus()) > 0) {
            likeText.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
            likeIcon.setImageResource(R.drawable.flash_item_liked);
        } else {
            likeText.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
            likeIcon.setImageResource(R.drawable.flash_item_like);
        }

        if (Integer.valueOf(item.getLikeCount()) > 1000) {
            // Shows thousands with one truncated decimal: 1234 becomes 12340 / 1000 = 12, then 12
            // / 10.0 = 1.2, shown as "1.2k". A count of exactly 1000 still shows as 1000.
            likeText.setText(Integer.valueOf(item.getLikeCount()) * 10 / 1000 / 10.0 + "k");
            likeText.setVisibility(View.VISIBLE);
        } else if (Integer.valueOf(item.getLikeCount()) > 0) {
            likeText.setText(String.valueOf(item.getLikeCount()));
            likeText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the text's space in the layout.
            likeText.setVisibility(View.INVISIBLE);
        }
        // Only the exact string "0" hides the count; any other value is shown as given.
        if (TextUtils.equals(item.getCommentNum(), "0")) {
            commentText.setVisibility(View.INVISIBLE);
        } else {
            commentText.setText(item.getCommentNum());
            commentText.setVisibility(View.VISIBLE);
        }

        content.setOnLongClickListener(view -> {
            SocialUtils.getSocialUtils().copyText(item.getContent());
            return true;
        });

        String linkUrl = item.getLinkUrl();

        // A post with a link URL shows a link card instead of the image grid, using its first
        // image as the thumbnail.
        if (!TextUtils.isEmpty(linkUrl)) {
            centerImage.setVisibility(View.GONE);
            link.setVisibility(View.VISIBLE);
            String image = null;
            if (item.getImages() != null && item.getImages().size() > 0) {
                image = ((ImageBean) item.getImages().get(0)).getUrl();
            }
            DynamicsViewUtils.setLinkView(link, image, item.getNewsTitle());
            link.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (LoginUtils.isLogin(mContext)) {
                        Intent intent = new Intent(mContext, NewsCommentActivity.class);
                        intent.putExtra("news_comment_from", "news_comment_from_recommend");
                        intent.putExtra("news_comment_ticket", item.getTicket());
                        intent.putExtra("news_comment_url", item.getLinkUrl());
                        mContext.startActivity(intent);
                    }
                }
            });
        } else {
            DynamicsViewUtils.initImageView(mContext, centerImage, item);
            link.setVisibility(View.GONE);
        }

        // This runs after the link branch, so when a post has files, the file card and its click
        // target replace any link card set above.
        if (item.getFileListBeans() != null && item.getFileListBeans().size() > 0) {
            // link 这块只保留 第一条
            FileListBean bean = (FileListBean) item.getFileListBeans().get(0);
            centerImage.setVisibility(View.GONE);
            link.setVisibility(View.VISIBLE);
            DynamicsViewUtils.setLinkView(link, bean.getIcon(), bean.getTitle());
            link.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (LoginUtils.isLogin(mContext)) {
                        Intent intent = new Intent(mContext, PdfActivity.class);
                        intent.putExtra("pdf_url", bean.getUrl());
                        intent.putExtra("pdf_title", bean.getTitle());
                        mContext.startActivity(intent);
                    }
                }
            });
        }

        // Clears chips left on the recycled row before they are rebuilt below.
        bottomNode.removeAllViews();
        List<RelationBean> mArrayList = new ArrayList<>();
        // Each of the four relation lists must be non-null, since addAll throws on null. The
        // merged order is product, agency, person, theme.
        mArrayList.addAll(item.getProductArr());
        mArrayList.addAll(item.getAgencyArr());
        mArrayList.addAll(item.getPersonArr());
        mArrayList.addAll(item.getThemeArr());
        //判断当前节点和列表中的哪一个node相同，相同则将此node放到最上面

        if (TextUtils.equals(type, "product") || TextUtils.equals(type, "jigou")) {
            //如果是产品
            helper.setGone(R.id.dynamics_icon_mark, false)
                    .addOnClickListener(R.id.dynamics_top_title)
                    .addOnClickListener(R.id.dynamics_icon_view);
            GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), topIcon);
            // Here any value other than "0" shows the flower name, while the person branch below
            // shows it only for "1".
            if (TextUtils.equals(item.getAnonymous(), "0")) {
                //非匿名
                helper.setText(R.id.dynamics_top_title, item.getNickname());
            } else {
                helper.setText(R.id.dynamics_top_title, item.getFlowerName());
            }
        } else if (TextUtils.equals(item.getNickname(), "机器人")) {
            //机器人添加则会是公司信息
            RelationBean relationBean = null;
            // Takes the first relation whose project ticket equals the adapter ticket and removes
            // it, so it is not repeated as a chip. The break right after remove keeps the for-each
            // from throwing ConcurrentModificationException.
            for (RelationBean temp : mArrayList) {
                if (TextUtils.equals(temp.getProjectTicket(), ticket)) {
                    relationBean = temp;
                    mArrayList.remove(temp);
                    break;
                }
            }
            if (relationBean != null) {
                //如果状态为机器人，以公司信息作为头像标题，加v公司为false
                helper.setText(R.id.dynamics_top_title, relationBean.getProject())
                        .setGone(R.id.dynamics_icon_mark, false)
                        .addOnClickListener(R.id.dynamics_top_title)
                        .addOnClickListener(R.id.dynamics_icon_view);
                GlideUtils.getGlideUtils().cornersTransformation(relationBean.getProjectIcon(), topIcon);
            } else {
                // Without a matching relation, the robot's own nickname and icon are used, and the
                // title is not made clickable.
                helper.setText(R.id.dynamics_top_title, item.getNickname())
                        .setGone(R.id.dynamics_icon_mark, false);
                GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), topIcon);
            }
        } else {
            // Anonymous posts show the flower name with no mark or clickable title. Named posts
            // show the claim mark only when personId is non-empty.
            if (TextUtils.equals(item.getAnonymous(), "1")) {
                //是匿名
                helper.setText(R.id.dynamics_top_title, item.getFlowerName())
                        .setGone(R.id.dynamics_icon_mark, false);
            } else {
                //非匿名
                helper.setText(R.id.dynamics_top_title, item.getNickname())
                        .setImageResource(R.id.dynamics_icon_mark, R.drawable.dynamics_item_top_claim)
                        .setGone(R.id.dynamics_icon_mark, !TextUtils.isEmpty(item.getPersonId()))
                        .addOnClickListener(R.id.dynamics_top_title)
                        .addOnClickListener(R.id.dynamics_icon_view);
            }
            // Person avatars are cropped to a circle on a white oval background, while
            // company-style headers above use rounded corners.
            topIcon.setBackgroundResource(R.drawable.oval_icon_white);
            GlideUtils.getGlideUtils().circleTransformation(item.getIcon(), topIcon);
        }

        // The strip is hidden when no relations remain, which for robot posts includes the case
        // where the only relation became the header.
        if (mArrayList.size() > 0) {
            bottomNode.setVisibility(View.VISIBLE);
            if (bottomNode.getChildCount() == 0) {
                for (final RelationBean relationBean : mArrayList) {
                    bottomNode.addView(DynamicsViewUtils.getRelationView(mContext, relationBean));
                }
            }
        } else {
            bottomNode.setVisibility(View.GONE);
        }
    }
}
