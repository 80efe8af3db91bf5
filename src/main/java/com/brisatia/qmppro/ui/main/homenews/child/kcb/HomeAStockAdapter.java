/*
 * Renders one card per company, showing a product name, a date passed through
 * DateUtils.formatDashToPoint, an icon and a stack of activity rows. convert fills the card and
 * rebuilds the stack by calling getContentView once for each activity. Each row sets up its own
 * handlers: its feedback icons report to the shared OnFeedBackClick, and tapping the row opens
 * NewsCommentActivity. Unlike HomeKcbAdapter, this card also sets a fixed caption next to the
 * date.
 */
package com.brisatia.qmppro.ui.main.homenews.child.kcb;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.AShareCompanyListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.LoginUtils;
import com.brisatia.qmppro.ui.news_comment.NewsCommentActivity;

public class HomeAStockAdapter extends BaseQuickAdapter<AShareCompanyListResponseBean.ListBean, CommonViewHolder> {

    /**
     * Shared by every row's feedback icons; set it through setOnFeedBackClick before any icon is
     * tapped, since the click handler calls it directly.
     */
    private OnFeedBackClick mOnFeedBackClick;

    public HomeAStockAdapter() {
        super(R.layout.home_kcb_item);
    }

    public void setOnFeedBackClick(OnFeedBackClick onFeedBackClick) {
        mOnFeedBackClick = onFeedBackClick;
    }

    @Override
    protected void convert(CommonViewHolder helper, AShareCompanyListResponseBean.ListBean item) {
        // kcb_top is registered as a child click target, so taps on it go to the adapter's
        // item-child click listener rather than to a handler set in this class.
        helper.setText(R.id.kcb_title, item.getProduct())
                .setText(R.id.kcb_time, DateUtils.formatDashToPoint(item.getCreateDate()))
                .setText(R.id.kcb_time_text, "预披时间")
                .addOnClickListener(R.id.kcb_top);
        ImageView imageView = helper.getView(R.id.kcb_image);
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), imageView);
        LinearLayout linearLayout = helper.getView(R.id.kcb_linear);
        // Card views are reused across items, so the rows of the previous item are removed first;
        // without this the stack would grow on every rebind.
        linearLayout.removeAllViews();
        for (AShareCompanyListResponseBean.ListBean.ActivityListBean activityListBean : item.getActivityList()) {
            linearLayout.addView(getContentView(activityListBean));
        }
    }

    private View getContentView(AShareCompanyListResponseBean.ListBean.ActivityListBean activityListBean) {
        // Each row is inflated fresh with no parent and then attached by convert, so a card with
        // three activities builds three new row views on every bind.
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_kcb_item_content, null);
        ImageView image_img = view.findViewById(R.id.home_kcb_image);
        CustomTextView image_title = view.findViewById(R.id.home_kcb_title);
        final TextView image_project = view.findViewById(R.id.home_kcb_project);
        TextView image_time = view.findViewById(R.id.home_kcb_time);
        final ImageView image_clear_left = view.findViewById(R.id.home_kcb_clear_left);
        final ImageView image_clear_right = view.findViewById(R.id.home_kcb_clear_right);
        TextView image_hot = view.findViewById(R.id.home_kcb_hot);
        // GONE rather than INVISIBLE, so a row without an image takes no space for it.
        if (TextUtils.isEmpty(activityListBean.getLinkImg())) {
            image_img.setVisibility(View.GONE);
        } else {
            image_img.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().cornersTransformation(activityListBean.getLinkImg(), image_img);
        }
        image_title.setText(activityListBean.getContent());
        image_project.setText(activityListBean.getNewsType());
        // The time is left empty when createTime is empty or formatting throws. The exception is
        // only logged.
        image_time.setText("");
        if (!TextUtils.isEmpty(activityListBean.getCreateTime())) {
            try {
                image_time.setText(DateUtils.formatHomeHourOrYesterdayOrDate(activityListBean.getCreateTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The hot count gets a fixed suffix and is shown only when it is non-empty.
        if (!TextUtils.isEmpty(activityListBean.getHotNum())) {
            image_hot.setText(activityListBean.getHotNum() + "热度");
            image_hot.setVisibility(View.VISIBLE);
        } else {
            image_hot.setVisibility(View.GONE);
        }
        // Line count is known only after layout, so the check is posted. A title of exactly two
        // lines shows the right feedback icon; any other count shows the left one.
        image_title.post(() -> {
            if (image_title.getLineCount() == 2) {
                image_clear_left.setVisibility(View.GONE);
                image_clear_right.setVisibility(View.VISIBLE);
            } else {
                image_clear_left.setVisibility(View.VISIBLE);
                image_clear_right.setVisibility(View.GONE);
            }
        });
        image_clear_left.setOnClickListener(v -> mOnFeedBackClick.onFeedBackClick(activityListBean.getContent(), activityListBean.getLinkUrl()));
        // The right icon reuses the left icon's listener, so both report the same content and
        // link.
        image_clear_right.setOnClickListener(v -> image_clear_left.callOnClick());
        view.setOnClickListener(v -> {
            // Without a login the tap does nothing here. The extras carry a fixed source tag plus
            // the news id, ticket and link for the comment screen.
            if (LoginUtils.isLogin(mContext)) {
                Intent intent = new Intent(mContext, NewsCommentActivity.class);
                intent.putExtra("news_comment_from", "news_comment_from_kcb");
                intent.putExtra("news_comment_id", activityListBean.getNewsId());
                intent.putExtra("news_comment_ticket", activityListBean.getTicket());
                intent.putExtra("news_comment_url", activityListBean.getLinkUrl());
                mContext.startActivity(intent);
            }
        });
        return view;
    }

    public interface OnFeedBackClick {
        void onFeedBackClick(String title, String link);
    }

}
