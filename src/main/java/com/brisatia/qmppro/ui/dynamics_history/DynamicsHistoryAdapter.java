/*
 * Binds each DynamicsItemBean into a dynamics_history_item row: an author header, the post text
 * and viewpoint, like and comment counts, a media area and a flexbox of relation tags. The media
 * area is an image grid, a link card or a file card, and a file attachment takes precedence over a
 * link. Forwarded posts put their tags in the center block on a grey background, and other posts
 * use the bottom block on white. Rows are recycled, so the code explicitly shows or hides each
 * optional view rather than relying on the layout's defaults.
 */
package com.brisatia.qmppro.ui.dynamics_history;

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

/**
 * The constructor passes the single row layout to BaseQuickAdapter, and convert() fills it for one
 * item at a time.
 */
public class DynamicsHistoryAdapter extends BaseQuickAdapter<DynamicsItemBean, CommonViewHolder> {

    private OnFlexClick mOnFlexClick;
    private OnAddTagClick mOnAddTagClick;

    public DynamicsHistoryAdapter() {
        super(R.layout.dynamics_history_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, DynamicsItemBean item) {

        // The delete button and the like and comment icons are registered as child-click targets,
        // so taps on them reach the adapter's item-child click callback rather than being handled
        // here.
        helper.setText(R.id.dynamics_top_time, DateUtils.formatHourOrYesterdayOrDate(item.getCreateTime()))
                .setGone(R.id.dynamics_top_delete, true)
                .addOnClickListener(R.id.like_icon, R.id.comment_icon, R.id.dynamics_top_delete);

        ImageView iconView = helper.getView(R.id.dynamics_icon_view);
        iconView.setBackgroundResource(R.drawable.oval_icon_white);
        // The white oval background sits behind the circle-cropped avatar.
        GlideUtils.getGlideUtils().circleTransformation(item.getIcon(), iconView);
        //如果是匿名用户，显示花名并隐藏认证标记
        if (TextUtils.equals(item.getAnonymous(), "1")) {
            helper.setText(R.id.dynamics_top_title, item.getFlowerName())
                    .setGone(R.id.dynamics_icon_mark, false);
        } else {
            // Only named authors get a clickable title and avatar, and the claim mark is shown or
            // hidden according to whether a person id is present.
            helper.setText(R.id.dynamics_top_title, item.getNickname())
                    .setImageResource(R.id.dynamics_icon_mark, R.drawable.dynamics_item_top_claim)
                    .setGone(R.id.dynamics_icon_mark, !TextUtils.isEmpty(item.getPersonId()))
                    .addOnClickListener(R.id.dynamics_top_title)
                    .addOnClickListener(R.id.dynamics_icon_view);
        }

        LinearLayout dynamicCenterLayout = helper.getView(R.id.dynamics_center);
        TextView dynamicCenterDesc = helper.getView(R.id.dynamics_center_desc);
        TextView dynamicViewPoint = helper.getView(R.id.dynamic_view_point);
        FlexboxLayout flexboxLayout;
        if (TextUtils.equals(item.getTransmitSource(), "1"))  // 转发
        {
            // The unused tag container is hidden in each branch, because a recycled row may still
            // show it from a post of the other kind.
            flexboxLayout = helper.getView(R.id.dynamics_center_node);
            helper.getView(R.id.dynamics_bottom_node).setVisibility(View.GONE);
            dynamicCenterDesc.setText(item.getContent());
            dynamicCenterDesc.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
            dynamicViewPoint.setText(item.getViewpoint());
            dynamicViewPoint.setVisibility(TextUtils.isEmpty(item.getViewpoint()) ? View.GONE : View.VISIBLE);
            dynamicCenterLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_bg_f7));
        } else {
            // For original posts, the content text is hidden and only the viewpoint is shown.
            flexboxLayout = helper.getView(R.id.dynamics_bottom_node);
            helper.getView(R.id.dynamics_center_node).setVisibility(View.GONE);
            dynamicViewPoint.setText(item.getViewpoint());
            dynamicViewPoint.setVisibility(TextUtils.isEmpty(item.getViewpoint()) ? View.GONE : View.VISIBLE);
            dynamicCenterDesc.setVisibility(View.GONE);
            dynamicCenterLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
        }

        // Tapping toggles between 8 and 30 lines. Any max-lines value other than 8, including the
        // layout's initial one, goes to 8 on the first tap.
        dynamicViewPoint.setOnClickListener((View v) -> {
            if (dynamicViewPoint.getMaxLines() == 8) {
                dynamicViewPoint.setMaxLines(30);
            } else {
                dynamicViewPoint.setMaxLines(8);
            }
        });

        // Returning true consumes the long press, so the tap toggle does not also run after
        // copying.
        dynamicViewPoint.setOnLongClickListener((View v) -> {
            SocialUtils.getSocialUtils().copyText(item.getViewpoint());
            return true;
        });

        RecyclerView imageRecyclerView = helper.getView(R.id.dynamics_center_image);
        TextView likeCount = helper.getView(R.id.like_text);
        ImageView likeIcon = helper.getView(R.id.like_icon);
        TextView commentCount = helper.getView(R.id.comment_text);
        //link
        LinearLayout linkLL = helper.getView(R.id.link_ll);
        // Integer.valueOf throws NumberFormatException when the status is null or not a whole
        // number, so the row cannot bind. Any positive status is treated as liked.
        int like = Integer.valueOf(item.getLikeStatus());
        if (like > 0) {
            likeCount.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
            likeIcon.setImageResource(R.drawable.flash_item_liked);
        } else {
            likeCount.setTextColor(mContext.getResources().getColor(R.color.text_level_3));
            likeIcon.setImageResource(R.drawable.flash_item_like);
        }

        int likes = Integer.valueOf(item.getLikeCount());
        if (likes > 0) {
            likeCount.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the space, so the icon row does not shift when the
            // count is zero.
            likeCount.setVisibility(View.INVISIBLE);
        }

        // Integer division truncates to tenths of a thousand: 2000 → 20000/1000 = 20 → 20 / 10.0 →
        // "2.0k". Counts up to 1000 show the raw string.
        likeCount.setText(likes > 1000 ? likes * 10 / 1000 / 10.0 + "k" : item.getLikeCount() + "");
        // Only the exact string "0" hides the count. Any other value, including an empty string,
        // is shown as it is.
        if (TextUtils.equals("0", item.getCommentNum())) {
            commentCount.setVisibility(View.INVISIBLE);
        } else {
            commentCount.setText(item.getCommentNum());
            commentCount.setVisibility(View.VISIBLE);
        }

        //如果链接不为空，显示链接样式
        if (!TextUtils.isEmpty(item.getLinkUrl())) {
            imageRecyclerView.setVisibility(View.GONE);
            linkLL.setVisibility(View.VISIBLE);
            // The first image, if there is one, serves as the card's thumbnail; otherwise null is
            // passed.
            DynamicsViewUtils.setLinkView(linkLL, (item.getImages() != null && item.getImages().size() > 0) ? ((ImageBean) item.getImages().get(0)).getUrl() : null, item.getNewsTitle());
            linkLL.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    // When the user is not logged in, the tap does nothing here.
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
            DynamicsViewUtils.initImageView(mContext, imageRecyclerView, item);
            linkLL.setVisibility(View.GONE);
        }

        // This check runs after the link or image choice, so a file attachment overwrites it. It
        // hides the images, reuses the link card with the file's icon and title, and replaces any
        // link click listener with one that opens the PDF viewer.
        if (item.getFileListBeans() != null && item.getFileListBeans().size() > 0) {
            FileListBean fileListBean = (FileListBean) item.getFileListBeans().get(0);
            imageRecyclerView.setVisibility(View.GONE);
            linkLL.setVisibility(View.VISIBLE);
            DynamicsViewUtils.setLinkView(linkLL, fileListBean.getIcon(), fileListBean.getTitle());
                linkLL.setOnClickListener(new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View view) {
                        if (LoginUtils.isLogin(mContext)) {
                            Intent intent = new Intent(mContext, PdfActivity.class);
                            intent.putExtra("pdf_url", fileListBean.getUrl());
                            intent.putExtra("pdf_title", fileListBean.getTitle());
                            mContext.startActivity(intent);
                        }
                    }
                });
        }

        // A recycled row still holds the previous item's tag views, so they are cleared before new
        // ones are added.
        flexboxLayout.removeAllViews();

        // Tags appear in this order: products, agencies, people, themes, industries. Each getter
        // must return a non-null list, because addAll(null) throws NullPointerException.
        List<RelationBean> list = new ArrayList<>();
        list.addAll(item.getProductArr());
        list.addAll(item.getAgencyArr());
        list.addAll(item.getPersonArr());
        list.addAll(item.getThemeArr());
        list.addAll(item.getIndustry_list());

        if (list.size() > 0) {
            flexboxLayout.setVisibility(View.VISIBLE);
        } else {
            flexboxLayout.setVisibility(View.GONE);
        }

        if (flexboxLayout.getChildCount() == 0) {
            for (RelationBean product :
                    list) {
                flexboxLayout.addView(DynamicsViewUtils.getRelationView(mContext, product));
            }
        }
    }


    void setOnFlexClick(OnFlexClick onFlexClick) {
        mOnFlexClick = onFlexClick;
    }

    void setOnAddTagClick(OnAddTagClick onAddTagClick) {
        mOnAddTagClick = onAddTagClick;
    }

    public interface OnFlexClick {
        void onFlexClick(DynamicsItemBean item);
    }

    interface OnAddTagClick {
        void onAddTagClick(DynamicsItemBean item);
    }
}
