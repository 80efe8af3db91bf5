/*
 * Binds each subscribed theme to a row showing its name, a count label for today, a rounded icon
 * and a nested vertical list of activity news. convert fills the fixed views and then rebuilds the
 * nested list, inflating one content view per activity through getContentView. Each content view
 * shows its image and exactly one of two feedback icons depending on whether a link image exists.
 * Both icons report the item's content and link URL to the listener stored by setOnFeedBackClick.
 * Tapping the content view opens the news comment screen.
 */
package com.brisatia.qmppro.ui.main.homenews.child.subscribe;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowSubscribeThemeActivityResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.LoginUtils;
import com.brisatia.qmppro.ui.main.homenews.child.kcb.HomeKcbAdapter;
import com.brisatia.qmppro.ui.news_comment.NewsCommentActivity;

public class SubscribeAdapter extends BaseQuickAdapter<ShowSubscribeThemeActivityResponseBean.ListBean, CommonViewHolder> {

    /**
     * Callback called with an activity's content and link URL when either feedback icon is tapped;
     * it is called directly, so it must be set before a feedback icon can be clicked.
     */
    private HomeKcbAdapter.OnFeedBackClick mOnFeedBackClick;

    public void setOnFeedBackClick(HomeKcbAdapter.OnFeedBackClick onFeedBackClick) {
        this.mOnFeedBackClick = onFeedBackClick;
    }

    public SubscribeAdapter() {
        super(R.layout.home_subscribe_item);
    }

    @Override
    protected void convert(CommonViewHolder viewHolder, ShowSubscribeThemeActivityResponseBean.ListBean item) {
        // The count label reads "今日N条" only when todayCount is non-empty and not "0": "5" gives
        // "今日5条", while "0" or an empty value gives an empty label. Clicks on kcb_top are reported
        // through the adapter's item child click listener.
        viewHolder
                .setText(R.id.kcb_title, item.getName())
                .setText(R.id.kcb_num, (!TextUtils.isEmpty(item.getTodayCount())
                        && !TextUtils.equals(item.getTodayCount(), "0")) ? ("今日" + item.getTodayCount() + "条") : "")
                .addOnClickListener(R.id.kcb_top);

        ImageView kcb_image = viewHolder.getView(R.id.kcb_image);
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), kcb_image);

        LinearLayout kcb_linear = viewHolder.getView(R.id.kcb_linear);
        // Holders are recycled between themes, so previous activity rows must be cleared or they
        // would pile up under the new theme.
        kcb_linear.removeAllViews();
        for (ShowSubscribeThemeActivityResponseBean.ListBean.ActivityListBean data : item.getActivityList()) {
            kcb_linear.addView(getContentView(data));
        }
    }

    private View getContentView(ShowSubscribeThemeActivityResponseBean.ListBean.ActivityListBean data) {
        // With a null parent the root's layout_ attributes from the XML are not applied, and the
        // LinearLayout gives the view default params.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.home_kcb_item_content, null);
        ImageView home_kcb_image = inflate.findViewById(R.id.home_kcb_image);
        CustomTextView home_kcb_title = inflate.findViewById(R.id.home_kcb_title);
        TextView home_kcb_project = inflate.findViewById(R.id.home_kcb_project);
        TextView home_kcb_time = inflate.findViewById(R.id.home_kcb_time);
        ImageView home_kcb_clear_left = inflate.findViewById(R.id.home_kcb_clear_left);
        ImageView home_kcb_clear_right = inflate.findViewById(R.id.home_kcb_clear_right);
        TextView home_kcb_hot = inflate.findViewById(R.id.home_kcb_hot);
        // Without a link image, the image and the left icon are hidden and the right icon is
        // shown; with one, the image is loaded and the left icon shows instead.
        if (TextUtils.isEmpty(data.getLinkImg())) {
            home_kcb_image.setVisibility(View.GONE);
            home_kcb_clear_left.setVisibility(View.GONE);
            home_kcb_clear_right.setVisibility(View.VISIBLE);
        } else {
            home_kcb_image.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().cornersTransformation(data.getLinkImg(), home_kcb_image);
            home_kcb_clear_left.setVisibility(View.VISIBLE);
            home_kcb_clear_right.setVisibility(View.GONE);
        }
        home_kcb_title.setText(data.getContent());
        home_kcb_project.setText(data.getNewsType());
        // When createTime is empty or fails to parse, the time text is left empty. A parse
        // failure is only logged.
        home_kcb_time.setText("");
        if (!TextUtils.isEmpty(data.getCreateTime())) {
            try {
                String formatHomeHourOrYesterdayOrDate = DateUtils.formatHomeHourOrYesterdayOrDate(data.getCreateTime());
                home_kcb_time.setText(formatHomeHourOrYesterdayOrDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        home_kcb_clear_left.setOnClickListener(v -> mOnFeedBackClick.onFeedBackClick(data.getContent(), data.getLinkUrl()));
        // The right icon reuses the left icon's listener; callOnClick runs that listener even
        // while the left icon is GONE.
        home_kcb_clear_right.setOnClickListener(v -> home_kcb_clear_left.callOnClick());
        // The intent is built and started only when isLogin returns true; otherwise this listener
        // does nothing.
        inflate.setOnClickListener(v -> {
            if (LoginUtils.isLogin(mContext)) {
                Intent intent = new Intent(mContext, NewsCommentActivity.class);
                // The origin tag lets the comment screen tell this entry point apart, alongside
                // the news id, ticket and link URL.
                intent.putExtra("news_comment_from", "news_comment_from_kcb");
                intent.putExtra("news_comment_id", data.getNewsId());
                intent.putExtra("news_comment_ticket", data.getTicket());
                intent.putExtra("news_comment_url", data.getLinkUrl());
                mContext.startActivity(intent);
            }
        });
        return inflate;
    }

    public interface OnFeedBackClick {
        void onFeedBackClick(String content, String linkUrl);
    }
}
