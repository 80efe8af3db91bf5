/*
 * Feeds groups of flash-news items into a RecyclerView through the grouped adapter base class.
 * Each group has one date header row and one row per child item, and no footer. Counts and bound
 * data are read live from the shared mGroups list, which getmGroups hands to callers so they can
 * change it and refresh. A child row shows a title with a time prefix, content that expands on
 * tap, a link preview or a plain image, relation labels, and comment and like counts. Share,
 * comment and like taps go to an optional OnOperationListener, while title and link taps open
 * NewsCommentActivity directly.
 */
package com.brisatia.qmppro.ui.main.homenews.child.flash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.bean.dynamics.ImageBean;
import com.brisatia.qmppro.common.bean.dynamics.RelationBean;
import com.brisatia.qmppro.common.bean.response.NewsFlashResponseBean;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.ui.dynamics.utils.DynamicsViewUtils;
import com.brisatia.qmppro.ui.forward.ForwardBean;
import com.brisatia.qmppro.ui.main.homenews.child.HomeChildContract;
import com.brisatia.qmppro.ui.news_comment.NewsCommentActivity;
import com.brisatia.qmppro.ui.share.DynamicsShareBean;
import com.wukangjie.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.wukangjie.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeFlashAdapter extends GroupedRecyclerViewAdapter {

    private HomeChildContract.HomeFlashChildView mView;
    /**
     * The list passed to the constructor is kept by reference, so changes made through getmGroups
     * show up in later count and bind calls.
     */
    private ArrayList<FlashGroupBean> mGroups;
    private boolean isFirst = true;
    /**
     * When this is null, share, comment and like taps return without doing anything.
     */
    OnOperationListener listener;
    int pointRadius = 0;

    public void setListener(OnOperationListener listener) {
        this.listener = listener;
    }

    public ArrayList<FlashGroupBean> getmGroups() {
        return mGroups;
    }

    /**
     * The comment and like callbacks get the item's ticket plus the group and child positions
     * captured when the row was last bound, not positions worked out at click time.
     */
    public interface OnOperationListener {
        void onShareClick(DynamicsShareBean dynamicsShareBean);
        void onCommentClick(String ticket, int groupPosition, int childPosition);
        void onLikeClick(String ticket, int groupPosition, int childPosition);
    }

    public HomeFlashAdapter(HomeChildContract.HomeFlashChildView view, Context context, ArrayList<FlashGroupBean> groups) {
        super(context);
        mView = view;
        this.mGroups = groups;
        // The dot radius is 3.25dp in pixels, so the drawn dot is twice this value across.
        pointRadius = DisplayUtil.dip2px(context, 3.25f);
    }

    @Override
    public int getGroupCount() {
        // A null group list counts as zero groups, so the base class asks for no children or
        // headers.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null child list counts as empty. A group index outside mGroups throws from List.get.
        List<NewsFlashResponseBean.ListBeanX.ListBean> children = mGroups.get(groupPosition).getChildren();
        return children == null ? 0 : children.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header row and no group gets a footer, so the footer layout id 0 and
        // the empty footer bind go unused.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.layout_flash_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.layout_flash_item;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        FlashGroupBean g = mGroups.get(groupPosition);
        // The same header string is passed to two DateUtils formatters, and their results are
        // joined with three spaces.
        holder.setText(R.id.flash_header_text, DateUtils.formatDashToWord(g.getHeader()) + "   " + DateUtils.formatDashToWeek(g.getHeader()));
        // The first group's header is white, and every other group's header uses #f8f8f8,
        // including on rebinds.
        holder.itemView.setBackgroundColor(groupPosition == 0 ? Color.WHITE : Color.parseColor("#f8f8f8"));
        this.isFirst = false;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition,  final int childPosition) {
        NewsFlashResponseBean.ListBeanX.ListBean g = mGroups.get(groupPosition).getChildren().get(childPosition);
        final NewsFlashResponseBean.ListBeanX.ListBean entity = g;
        // The divider above the first child of each group is hidden, so that row sits right under
        // the group header.
        holder.setVisible(R.id.flash_item_header_line, childPosition == 0 ? View.GONE : View.VISIBLE);
        TextView contentTv = (TextView)holder.get(R.id.flash_item_content);
        contentTv.setText(g.getContent());
        // Each tap switches the limit between 5 and 30 lines. Any limit other than 5 switches back
        // to 5.
        contentTv.setOnClickListener(v -> {
            if (contentTv.getMaxLines() == 5) {
                contentTv.setMaxLines(30);
            } else {
                contentTv.setMaxLines(5);
            }
        });
        LinearLayout linkLayout = (LinearLayout)holder.get(R.id.link_ll);
        ImageView iv = (ImageView) holder.get(R.id.flash_item_image);
        // With no link URL, a non-empty link image is shown as a standalone picture. With a link
        // URL, the image view is hidden and the preview row gets the image and title, so the
        // picture does not appear twice.
        if (TextUtils.isEmpty(g.getLinkUrl())) {
            // 没有链接的快讯
            linkLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(g.getLinkImg())) {
                iv.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().cornersTransformation(g.getLinkImg(), iv);
            } else {
                iv.setVisibility(View.GONE);
            }
        } else {
            // 有链接的快讯
            iv.setVisibility(View.GONE);
            linkLayout.setVisibility(View.VISIBLE);
            DynamicsViewUtils.setLinkView(linkLayout, g.getLinkImg(), g.getLinkTitle());
        }
        // This listener is attached even when the link row is hidden. It passes the same extras as
        // the title tap: source, ticket and link URL.
        linkLayout.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, NewsCommentActivity.class);
            intent.putExtra("news_comment_from", "news_comment_from_recommend");
            intent.putExtra("news_comment_ticket", g.getTicket());
            intent.putExtra("news_comment_url", g.getLinkUrl());
            mContext.startActivity(intent);
        });
        FlexboxLayout labelFb = (FlexboxLayout) holder.get(R.id.flash_item_label);
        // Rows are recycled, so the labels are cleared first. Otherwise the previous item's labels
        // would stay in the row.
        labelFb.removeAllViews();
        // Labels are joined in product, agency, person, theme order. Each list must be non-null,
        // because addAll throws on null.
        List<RelationBean> label = new ArrayList<>();
        label.addAll(g.getProductList());
        label.addAll(g.getAgencyList());
        label.addAll(g.getPersonList());
        label.addAll(g.getThemeList());
        if (label.size() > 0) {
            labelFb.setVisibility(View.VISIBLE);
            if (labelFb.getChildCount() == 0) {
                for (RelationBean relationBean : label) {
                    labelFb.addView(DynamicsViewUtils.getRelationView(mContext, relationBean));
                }
            }
        } else {
            labelFb.setVisibility(View.GONE);
        }
        // The final visibility follows whether any label views were actually added, overriding the
        // branch above.
        labelFb.setVisibility(labelFb.getChildCount() == 0 ? View.GONE : View.VISIBLE);
        ImageView share = (ImageView) holder.get(R.id.flash_item_share);
        share.setOnClickListener(new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(View v) {
                if (listener == null) {
                    return;
                }
                listener.onShareClick(getDynamicsShareBean(entity));
            }
        });
        TextView comment = (TextView) holder.get(R.id.flash_item_comment_text);
        View commentLl = holder.get(R.id.flash_item_comment);
        comment.setText(g.getCommentNum());
        // The comment count is hidden only when the text is exactly "0".
        comment.setVisibility(TextUtils.equals(g.getCommentNum(), "0") ? View.GONE : View.VISIBLE);
        commentLl.setOnClickListener(new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(View v) {
                if (listener == null) {
                    return;
                }
                listener.onCommentClick(entity.getTicket(), groupPosition, childPosition);
            }
        });
        AppCompatImageView likeImg = holder.get(R.id.comment_awesome_img);
        TextView likeTxt = holder.get(R.id.comment_awesome_text);
        // Each bind resets the icon and colour to the unliked state first, so a recycled row never
        // keeps a liked look. Only a status of "1" switches it to liked.
        likeImg.setImageResource(R.drawable.flash_item_like);
        likeTxt.setTextColor(Color.parseColor("#999999"));
        if (entity.getLike_status() != null && entity.getLike_status().equals("1")) {
            likeImg.setImageResource(R.drawable.flash_item_liked);
            likeTxt.setTextColor(Color.parseColor("#3581F5"));
        }
        likeTxt.setVisibility(View.GONE);
        // The like count is shown only when the status is non-null and the count is not "0". A
        // null count with a non-null status throws here.
        if (entity.getLike_status() != null && !entity.getLike_count().equals("0")) {
            likeTxt.setVisibility(View.VISIBLE);
            likeTxt.setText(entity.getLike_count());
        }
        holder.get(R.id.comment_awesome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                listener.onLikeClick(entity.getTicket(), groupPosition, childPosition);
            }
        });
        TextView titleView = (TextView)holder.get(R.id.flash_item_title);
        TextView readView = (TextView)holder.get(R.id.flash_item_read);

        View circleView = (View)holder.get(R.id.flash_item_circle);
        ShapeDrawable circleDrawable = new ShapeDrawable();

        // The title begins with the characters at index 11 to 15 of the create time, then two
        // spaces. A create time shorter than 16 characters throws StringIndexOutOfBoundsException.
        SpannableString title = new SpannableString(g.getCreateTime().substring(11,16) + "  " + g.getTitle());
        // A recommend flag of "1" gives a red dot and a red title. Anything else gives a blue dot,
        // the level-1 title colour and a blue five-character time prefix. A null flag throws.
        if (g.getPro_recommend().equals("1")) {
            circleDrawable.setShape(new Shape() {
                @Override
                public void draw(Canvas canvas, Paint paint) {
                    paint.setColor(ContextCompat.getColor(mContext, R.color.text_color_red));
                    // The circle is centred at (r, r) with radius r, so it fills the 2r square at
                    // the top-left of the drawable's canvas.
                    canvas.drawCircle(pointRadius, pointRadius, pointRadius, paint);
                }
            });
            titleView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_red));
        } else {
            circleDrawable.setShape(new Shape() {
                @Override
                public void draw(Canvas canvas, Paint paint) {
                    paint.setColor(ContextCompat.getColor(mContext, R.color.blue_theme));
                    canvas.drawCircle(pointRadius, pointRadius, pointRadius, paint);
                }
            });
            titleView.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_1));
            // The span covers characters 0 to 4, the time prefix. Flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            title.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.blue_theme)), 0, 5, 33);
        }

        circleView.setBackground(circleDrawable);

        titleView.setText(title);
        // The read count view is hidden for every item.
        readView.setVisibility(View.GONE);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewsCommentActivity.class);
                intent.putExtra("news_comment_from", "news_comment_from_recommend");
                intent.putExtra("news_comment_ticket", g.getTicket());
                intent.putExtra("news_comment_url", g.getLinkUrl());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Copies content, ticket and link fields into a ForwardBean with transmit source "1".
     * Relations are merged in the same order as the row's labels.
     */
    private ForwardBean getForwardBean(NewsFlashResponseBean.ListBeanX.ListBean bean) {
        ForwardBean ret = new ForwardBean();
        ret.setContent(bean.getContent());
        ret.setTicket(bean.getTicket());
        ret.setTransmitSource("1");
        ret.setLinkUrl(bean.getLinkUrl());
        List<RelationBean> productList = new ArrayList<>();
        productList.addAll(bean.getProductList());
        productList.addAll(bean.getAgencyList());
        productList.addAll(bean.getPersonList());
        productList.addAll(bean.getThemeList());
        ret.setRelationBeans(productList);
        ret.setLinkTitle(bean.getLinkTitle());
        ret.setLinkImage(bean.getLinkImg());
        return ret;
    }

    /**
     * Builds the object handed to onShareClick, copying content, title, create time and link
     * fields.
     */
    final DynamicsShareBean getDynamicsShareBean(NewsFlashResponseBean.ListBeanX.ListBean bean) {
        DynamicsShareBean ret = new DynamicsShareBean();
        ret.setContent(bean.getContent());
        ret.setTitle(bean.getTitle());
        ret.setTime(bean.getCreateTime());
        // An image list with one entry is made only when the link image is non-empty. Otherwise
        // the image list is left unset, but the link image itself is still copied below.
        if (!TextUtils.isEmpty(bean.getLinkImg())) {
            List<ImageBean> imageBeans = new ArrayList<>();
            ImageBean imageBean = new ImageBean();
            imageBean.setUrl400(bean.getLinkImg());
            imageBeans.add(imageBean);
            ret.setImageBeans(imageBeans);
        }
        ret.setLinkImage(bean.getLinkImg());
        ret.setLinkTitle(bean.getLinkTitle());
        ret.setLinkUrl(bean.getLinkUrl());
        // Relations are merged in the same product, agency, person, theme order as the row labels
        // and the forward bean.
        List<RelationBean> productList = new ArrayList<>();
        productList.addAll(bean.getProductList());
        productList.addAll(bean.getAgencyList());
        productList.addAll(bean.getPersonList());
        productList.addAll(bean.getThemeList());
        ret.setRelationBeans(productList);
        return ret;
    }

}
