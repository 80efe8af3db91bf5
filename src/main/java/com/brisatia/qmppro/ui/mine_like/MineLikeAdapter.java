/*
 * Renders each liked post as a list row: a header with the author or anonymous name, time and
 * avatar, the post text, a link card or image grid, like and comment counts, and a row of relation
 * tags. convert runs on every bind of a recycled holder, so each branch sets visibility and
 * content for both of its cases rather than relying on layout defaults. Taps on the registered
 * child ids go to whoever listens to the adapter. Viewpoint expand and copy, and link taps, are
 * handled here directly.
 */
package com.brisatia.qmppro.ui.mine_like;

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
import com.brisatia.qmppro.common.bean.dynamics.RelationBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.LoginUtils;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.ui.dynamics.utils.DynamicsViewUtils;
import com.brisatia.qmppro.ui.news_comment.NewsCommentActivity;
import com.brisatia.qmppro.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class MineLikeAdapter extends BaseQuickAdapter<DynamicsItemBean, CommonViewHolder> {

    public MineLikeAdapter() {
        // Every row inflates the same mine_like_item layout.
        super(R.layout.mine_like_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, DynamicsItemBean item) {
        // The anonymous flag "1" toggles the anonymous badge, and isShowQid separately toggles the
        // user code text. Like, comment and anonymous-image taps are registered for every row.
        helper
                .setText(R.id.comment_anonymous_root_text, item.getUsercode())
                .setGone(R.id.comment_anonymous_root_text, item.isShowQid())
                .setGone(R.id.comment_anonymous_root, TextUtils.equals(item.getAnonymous(), "1"))
                .setText(R.id.dynamics_top_time, DateUtils.formatHourOrYesterdayOrDate(item.getCreateTime()))
                .addOnClickListener(R.id.like_icon)
                .addOnClickListener(R.id.comment_anonymous_root_image)
                .addOnClickListener(R.id.comment_icon)
        ;
        ImageView iconView = helper.getView(R.id.dynamics_icon_view);
        iconView.setBackgroundResource(R.drawable.oval_icon_white);
        // The avatar is cropped to a circle over a white oval background; the robot case below
        // replaces it with a rounded-corner crop.
        GlideUtils.getGlideUtils().circleTransformation(item.getIcon(), iconView);
        // Anonymous posts show the flower name and hide the claim mark. Named posts show the
        // nickname, toggle the claim mark on whether personId is empty, and make the title and
        // avatar tappable.
        if (TextUtils.equals(item.getAnonymous(), "1")) {
            helper.setText(R.id.dynamics_top_title, item.getFlowerName())
                    .setGone(R.id.dynamics_icon_mark, false);
        } else {
            helper.setText(R.id.dynamics_top_title, item.getNickname())
                    .setImageResource(R.id.dynamics_icon_mark, R.drawable.dynamics_item_top_claim)
                    .setGone(R.id.dynamics_icon_mark, !TextUtils.isEmpty(item.getPersonId()))
                    .addOnClickListener(R.id.dynamics_top_title)
                    .addOnClickListener(R.id.dynamics_icon_view);
        }

        LinearLayout centerLayout = helper.getView(R.id.dynamics_center);
        TextView centerDescView = helper.getView(R.id.dynamics_center_desc);
        TextView viewpointView = helper.getView(R.id.dynamic_view_point);
        FlexboxLayout flexboxLayout;
        // Transmit source "1" marks a repost: its tags go in the center node on a light grey
        // panel, and the forwarded content is shown. Other posts use the bottom node on white and
        // hide the content line. The unused node is hidden so a recycled row does not keep old
        // tags.
        if (TextUtils.equals(item.getTransmitSource(), "1")) { //转动态
            flexboxLayout = helper.getView(R.id.dynamics_center_node);
            helper.setGone(R.id.dynamics_bottom_node, false);
            centerDescView.setText(item.getContent());
            centerDescView.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
            viewpointView.setText(item.getViewpoint());
            viewpointView.setVisibility(TextUtils.isEmpty(item.getViewpoint()) ? View.GONE : View.VISIBLE);
            centerLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_bg_f7));
        } else {
            flexboxLayout = helper.getView(R.id.dynamics_bottom_node);
            helper.setGone(R.id.dynamics_center_node, false);
            viewpointView.setText(item.getViewpoint());
            viewpointView.setVisibility(TextUtils.isEmpty(item.getViewpoint()) ? View.GONE : View.VISIBLE);
            centerDescView.setVisibility(View.GONE);
            centerLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
        }

        // A tap switches the viewpoint between 8 and 30 max lines; a starting value other than 8
        // becomes 8 on the first tap.
        viewpointView.setOnClickListener(v -> {
            if (viewpointView.getMaxLines() == 8) {
                viewpointView.setMaxLines(30);
            } else {
                viewpointView.setMaxLines(8);
            }
        });
        // Returning true consumes the long press, so the click toggle does not also fire.
        viewpointView.setOnLongClickListener(v -> {
            SocialUtils.getSocialUtils().copyText(item.getViewpoint());
            return true;
        });//复制文字
        RecyclerView imageRecycler = helper.getView(R.id.dynamics_center_image);
        TextView likeTextView = helper.getView(R.id.like_text);
        ImageView likeIconView = helper.getView(R.id.like_icon);
        TextView commentTextView = helper.getView(R.id.comment_text);
        LinearLayout linkLayout = helper.getView(R.id.link_ll);
        // Like status and like count are parsed as integers, so a null or non-numeric value throws
        // NumberFormatException here. A status above zero shows the liked icon and darker text.
        if (Integer.valueOf(item.getLikeStatus()) > 0) {
            likeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
            likeIconView.setImageResource(R.drawable.flash_item_liked);
        } else {
            likeTextView.setTextColor(mContext.getResources().getColor(R.color.text_level_3));
            likeIconView.setImageResource(R.drawable.flash_item_like);
        }
        int likeCount = Integer.valueOf(item.getLikeCount());
        // INVISIBLE rather than GONE keeps the space of the count when there are no likes.
        likeTextView.setVisibility(likeCount > 0 ? View.VISIBLE : View.INVISIBLE);
        String likeCountString;
        // Counts above 1000 show thousands with one decimal, truncated by integer division before
        // the double step. For example, 1234 gives 12340 / 1000 = 12, then 1.2, shown as "1.2k".
        // Exactly 1000 falls to the else branch and shows "1000".
        if (likeCount > 1000) {
            double likeCountValue = likeCount * 10 / 1000;
            likeCountValue = likeCountValue / 10;
            likeCountString = likeCountValue + "k";
        } else {
            likeCountString = "" + item.getLikeCount();
        }
        likeTextView.setText(likeCountString);

        // Only the exact string "0" hides the comment count; any other value is shown as given.
        if (TextUtils.equals("0", item.getCommentNum())) {
            commentTextView.setVisibility(View.INVISIBLE);
        } else {
            commentTextView.setText(item.getCommentNum());
            commentTextView.setVisibility(View.VISIBLE);
        }
        linkLayout.setVisibility(TextUtils.isEmpty(item.getLinkUrl()) ? View.GONE : View.VISIBLE);

        // A link URL turns the media area into a link card: the image list is hidden, and the
        // first image, if any, becomes the thumbnail beside the news title. A tap opens the news
        // comment screen with the ticket and URL, but only when the login check returns true.
        if (!TextUtils.isEmpty(item.getLinkUrl())) { //链接
            imageRecycler.setVisibility(View.GONE);
            DynamicsViewUtils.setLinkView(linkLayout,
                    item.getImages() != null && item.getImages().size() > 0 ? item.getImages().get(0).getUrl() : null,
                    item.getNewsTitle());
            linkLayout.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (LoginUtils.isLogin(mContext)) {
                        Intent i = new Intent(mContext, NewsCommentActivity.class);
                        i.putExtra("news_comment_from", "news_comment_from_recommend");
                        i.putExtra("news_comment_ticket", item.getTicket());
                        i.putExtra("news_comment_url", item.getLinkUrl());
                        mContext.startActivity(i);
                    }
                }
            });
        } else {
            // Without a link, the shared helper lays out the post's images.
            DynamicsViewUtils.initImageView(mContext, imageRecycler, item);//图片
        }
        // The file attachment is handled after the link branch, so when both exist the first
        // file's icon, title and click target replace the link's. Its tap opens the web view with
        // the file URL and title, again only after the login check.
        if (item.getFileListBeans() != null && item.getFileListBeans().size() > 0) {
            FileListBean fileListBean = item.getFileListBeans().get(0);
            imageRecycler.setVisibility(View.GONE);
            DynamicsViewUtils.setLinkView(linkLayout, fileListBean.getIcon(), fileListBean.getTitle());
            linkLayout.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (LoginUtils.isLogin(mContext)) {
                        Intent i = new Intent(mContext, WebViewActivity.class);
                        i.putExtra("url", fileListBean.getUrl());
                        i.putExtra("title", fileListBean.getTitle());
                        mContext.startActivity(i);
                    }
                }
            });
        }
        // Old tag views are cleared first because the holder may carry tags from a previously
        // bound row.
        flexboxLayout.removeAllViews();
        // Tags are gathered in product, agency, person, theme order. Each getter must return a
        // non-null list, or addAll throws.
        List<RelationBean> list = new ArrayList<>();
        list.addAll(item.getProductArr());
        list.addAll(item.getAgencyArr());
        list.addAll(item.getPersonArr());
        list.addAll(item.getThemeArr());
        // For the robot nickname, the first tag is taken out of the tag row and used as the
        // header: its project name becomes the title, its project icon becomes the avatar with
        // rounded corners, and both badges are hidden.
        if (TextUtils.equals(item.getNickname(), "机器人") && list.size() > 0) {
            RelationBean bean = list.get(0);
            list.remove(0);
            if (bean != null) {
                helper.setText(R.id.dynamics_top_title, bean.getProject())
                        .setGone(R.id.dynamics_icon_mark, false)
                        .setGone(R.id.comment_anonymous_root, false);
                GlideUtils.getGlideUtils().cornersTransformation(bean.getProjectIcon(), iconView);
            }
        }
        // The tag row is hidden when nothing is left, for example a robot post whose only tag
        // became the header.
        if (list.size() > 0) {
            flexboxLayout.setVisibility(View.VISIBLE);
            if (flexboxLayout.getChildCount() == 0) {
                for (RelationBean bean : list) {
                    flexboxLayout.addView(DynamicsViewUtils.getRelationView(mContext, bean));
                }
            }
        } else {
            flexboxLayout.setVisibility(View.GONE);
        }

    }
}
