/*
 * Binds each activity-square post into one feed row. The row shows the author, the text, like and
 * comment counts, either a link preview or an image grid, relation chips, and up to two comment
 * previews with a footer. Taps on like, comment, avatar and share are registered as child clicks
 * for the base adapter. Image taps go out through OnImgClickListener with the row and picture
 * positions, while the link, comment rows and footer start their activities directly. Binding also
 * changes the item itself: it pads a four-image list and trims the comment list.
 */
package com.brisatia.qmppro.ui.main.socail_gossip;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.bean.dynamics.RelationBean;
import com.brisatia.qmppro.common.bean.response.ActivitySquareResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.dynamics.adapter.DynamicsImageAdapter;
import com.brisatia.qmppro.ui.dynamics.utils.DynamicsViewUtils;
import com.brisatia.qmppro.ui.dynamics_comment.DynamicsCommentActivity;
import com.brisatia.qmppro.ui.news_comment.NewsCommentActivity;

import java.util.ArrayList;
import java.util.List;

public class WindSoundAdapter extends BaseQuickAdapter<ActivitySquareResponseBean.ListBean, CommonViewHolder> {

    /**
     * Null until setListener is called; image taps are ignored while it is null.
     */
    OnImgClickListener listener;

    public WindSoundAdapter() {
        super(R.layout.wind_sound_item);
    }

    public void setListener(OnImgClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(CommonViewHolder helper, ActivitySquareResponseBean.ListBean item) {
        // addOnClickListener registers these child views so their clicks reach the base adapter's
        // item-child click listener instead of being handled here.
        helper.setText(R.id.dynamics_name, item.getFlowerName())
                .setText(R.id.comment_anonymous_root_text, item.getUsercode())
                .setGone(R.id.comment_anonymous_root_text, item.isShowQid()).setBackgroundRes(R.id.dynamics_center, R.color.color_white)
                .setGone(R.id.share_item, true)
                .addOnClickListener(R.id.like_icon, R.id.comment_icon, R.id.comment_text,
                        R.id.comment_anonymous_root_image, R.id.share_item);
        TextView textView = helper.getView(R.id.dynamics_center_desc);
        textView.setText(item.getContent());
        textView.setOnClickListener(v -> {
            // Tapping toggles between 8 and 30 lines; any max-lines value other than 8 collapses
            // back to 8.
            if (textView.getMaxLines() == 8) {
                textView.setMaxLines(30);
            } else {
                textView.setMaxLines(8);
            }
        });
        // A long press copies the full content and returns true so the press does not also count
        // as a tap.
        textView.setOnLongClickListener(v -> {
            SocialUtils.getSocialUtils().copyText(item.getContent());
            return true;
        });
        RecyclerView recyclerView = helper.getView(R.id.dynamics_center_image);
        FlexboxLayout dynamicsBottomNode = helper.getView(R.id.dynamics_bottom_node);
        TextView likeTextView = helper.getView(R.id.like_text);
        ImageView likeImageView = helper.getView(R.id.like_icon);
        TextView commentTextView = helper.getView(R.id.comment_text);
        LinearLayout linkView = helper.getView(R.id.link_ll);
        if (item.getLikeStatus() > 0) {
            likeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
            likeImageView.setImageResource(R.drawable.flash_item_liked);
        } else {
            likeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
            likeImageView.setImageResource(R.drawable.flash_item_like);
        }
        // The count arrives as a string and is parsed here, so a non-numeric value throws
        // NumberFormatException.
        int likeCount = Integer.valueOf(item.getLikeCount());
        likeTextView.setVisibility(likeCount > 0 ? View.VISIBLE : View.INVISIBLE);
        // Counts above 1000 are truncated to one decimal, not rounded: 1999 gives 19990 / 1000 =
        // 19, then 19 / 10.0 = 1.9, shown as "1.9k"; exactly 1000 still shows "1000".
        likeTextView.setText(likeCount > 1000 ? ((likeCount * 10) / 1000) / 10.0 + "k" : item.getLikeCount() + "");
        // Only the exact string "0" hides the count; any other value is shown as given.
        if (TextUtils.equals("0", item.getCommentNum())) {
            commentTextView.setVisibility(View.INVISIBLE);
        } else {
            commentTextView.setText(item.getCommentNum());
            commentTextView.setVisibility(View.VISIBLE);
        }
        linkView.setVisibility(TextUtils.isEmpty(item.getLinkUrl()) ? View.GONE : View.VISIBLE);
        // A link takes precedence over images, so a post with both shows only the link preview.
        if (!TextUtils.isEmpty(item.getLinkUrl())) {
            DynamicsViewUtils.setLinkView(linkView, "", item.getNewsTitle());
            recyclerView.setVisibility(View.GONE);
        } else if (item.getImageList() != null) {
            if (item.getImageList().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                StaggeredGridLayoutManager layoutManager;
                // A single image gets one full-width column, and two or more images use three
                // columns.
                if (item.getImageList().size() == 1) {
                    layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                } else {
                    layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                    // The insert changes the item's own list to five entries, so a later rebind of
                    // the same item does not insert a second gap. Image indices after the gap
                    // shift by one: the third and fourth images sit at 3 and 4.
                    if (item.getImageList().size() == 4) {
                        // an empty cell keeps four images in two rows of two on the three-column grid
                        item.getImageList().add(2, null);
                    }
                }
                recyclerView.setLayoutManager(layoutManager);
                // A fresh image adapter is created on every bind, so a recycled row never keeps
                // the previous item's images or listener.
                DynamicsImageAdapter adapter = new DynamicsImageAdapter(mContext, null, false);
                adapter.setListener(new DynamicsImageAdapter.OnImgClickListener() {
                    @Override
                    public void onClick(int position) {
                        if (WindSoundAdapter.this.listener == null) {
                            return;
                        }
                        // The row position is read when the image is tapped, not when the row is
                        // bound, so it stays correct after items move. The picture position
                        // indexes the padded list.
                        WindSoundAdapter.this.listener.onImgClick(helper.getAdapterPosition(), position);
                    }
                });
                recyclerView.setAdapter(adapter);
                adapter.setNewData(item.getImageList());
                adapter.notifyDataSetChanged();
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // This listener is set even when the link view is hidden, and it sends the post's ticket
        // and link URL to the news comment screen.
        linkView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent intent = new Intent(mContext, NewsCommentActivity.class);
                intent.putExtra("news_comment_from", "news_comment_from_recommend");
                intent.putExtra("news_comment_ticket", item.getTicket());
                intent.putExtra("news_comment_url", item.getLinkUrl());
                mContext.startActivity(intent);
            }
        });
        // Recycled rows may still hold the previous item's chips, so they are cleared before
        // rebuilding.
        dynamicsBottomNode.removeAllViews();
        // Chips appear in the order product, agency, person, theme, industry; each getter must
        // return a non-null list or addAll throws.
        List<RelationBean> relationBeanList = new ArrayList<>();
        relationBeanList.addAll(item.getProductList());
        relationBeanList.addAll(item.getAgencyList());
        relationBeanList.addAll(item.getPersonList());
        relationBeanList.addAll(item.getThemeList());
        relationBeanList.addAll(item.getIndustryList());
        if (relationBeanList.size() > 0) {
            dynamicsBottomNode.setVisibility(View.VISIBLE);
            if (dynamicsBottomNode.getChildCount() == 0) {
                for (RelationBean relationBean : relationBeanList) {
                    dynamicsBottomNode.addView(DynamicsViewUtils.getRelationView(mContext, relationBean));
                }
            }
        } else {
            dynamicsBottomNode.setVisibility(View.GONE);
        }
        LinearLayout dynamicsCommentLl = helper.getView(R.id.wind_sound_comment_ll);
        // This clears comment previews left over from the previous item bound to this holder.
        dynamicsCommentLl.removeAllViews();
        if (item.getCommentList().size() > 0) {
            // This trims the item's own comment list to its first two entries: five comments
            // become two, and the removed ones stay gone on rebind.
            while (item.getCommentList().size() > 2) {
                item.getCommentList().remove(item.getCommentList().size() - 1);
            }
            for (ActivitySquareResponseBean.ListBean.CommentListBean commentListBean : item.getCommentList()) {
                View commentView = getCommentView(commentListBean);
                commentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @CheckLogin
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, DynamicsCommentActivity.class);
                        intent.putExtra("dynamics_comment_ticket", item.getTicket());
                        // Passes a boolean that is true only when the post's anonymous flag is the
                        // string "1".
                        intent.putExtra("dynamics_comment_from", TextUtils.equals(item.getAnonymous(), "1"));
                        mContext.startActivity(intent);
                    }
                });
                dynamicsCommentLl.addView(commentView);
            }
            // The footer is added only when at least one comment preview exists.
            dynamicsCommentLl.addView(getCommentFooterView(item));
        }
    }

    /**
     * Builds one comment preview as a single styled line, name followed by ": " and the comment,
     * each part carrying its own click behaviour.
     */
    private View getCommentView(ActivitySquareResponseBean.ListBean.CommentListBean item) {
        // The layout is inflated without a parent, so the container supplies layout params when
        // the view is added.
        View view = LayoutInflater.from(mContext).inflate(R.layout.wind_sound_comment_item, null);
        TextView commentItem = view.findViewById(R.id.comment_item);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Anonymous commenters show their flower name with a click that does nothing; others show
        // their nickname, and tapping it opens their person detail screen.
        if (TextUtils.equals(item.getAnonymous(), "1")) {
            builder.append(item.getFlowerName(), new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // super is not called, so the default link colour and underline never apply;
                    // the name is bold in the level-1 text colour.
                    ds.setUnderlineText(false);
                    ds.setFakeBoldText(true);
                    ds.setColor(ContextCompat.getColor(mContext, R.color.text_level_1));
                }
            }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            builder.append(item.getNickname(), new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(mContext, PersonDetailActivity.class);
                    intent.putExtra("detail", item.getPersonId());
                    mContext.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setFakeBoldText(true);
                    ds.setColor(ContextCompat.getColor(mContext, R.color.text_color));
                }
            }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(": ");
        // Tapping the comment text forwards to the row's performClick, so it behaves like a tap on
        // the row and opens the comment screen.
        builder.append(item.getComment(), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                view.performClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(mContext, R.color.text_level_7));
            }
        }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        commentItem.setText(builder);
        // Without a LinkMovementMethod the ClickableSpans would draw but never receive taps.
        commentItem.setMovementMethod(new LinkMovementMethod());
        return view;
    }

    /**
     * The footer opens the same comment screen, with the same extras, as tapping a comment row.
     */
    private View getCommentFooterView(ActivitySquareResponseBean.ListBean bean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dynamics_comment_footer, null);
        view.setOnClickListener(new View.OnClickListener() {
            @CheckLogin
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DynamicsCommentActivity.class);
                intent.putExtra("dynamics_comment_ticket", bean.getTicket());
                intent.putExtra("dynamics_comment_from", TextUtils.equals(bean.getAnonymous(), "1"));
                mContext.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * position is the row's adapter position, and picPosition is the index in that row's image
     * list, including any padding cell.
     */
    public interface OnImgClickListener {
        void onImgClick(int position, int picPosition);
    }

}
