/*
 * Builds company cards from CompanyListResponseBean items, each with a product name, a converted
 * date, an icon and a list of activity rows. convert fills the card, clears its row container and
 * adds one row from getContentView per activity. Rows send feedback taps to the single
 * OnFeedBackClick listener and open NewsCommentActivity for a logged-in user. Apart from the bean
 * type, it differs from HomeAStockAdapter only in leaving the date caption as laid out.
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
import com.brisatia.qmppro.common.bean.response.CompanyListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.LoginUtils;
import com.brisatia.qmppro.ui.news_comment.NewsCommentActivity;

public class HomeKcbAdapter extends BaseQuickAdapter<CompanyListResponseBean.ListBean, CommonViewHolder> {

    /**
     * Called by the feedback icon of any row; it must be set before a user can tap one, because
     * the listener is invoked without a null check.
     */
    private OnFeedBackClick mOnFeedBackClick;

    public HomeKcbAdapter() {
        super(R.layout.home_kcb_item);
    }

    public void setOnFeedBackClick(OnFeedBackClick onFeedBackClick) {
        mOnFeedBackClick = onFeedBackClick;
    }

    @Override
    protected void convert(CommonViewHolder helper, CompanyListResponseBean.ListBean item) {
        // Taps on kcb_top are delivered through the adapter's item-child click mechanism, not
        // handled here.
        helper.setText(R.id.kcb_title, item.getProduct())
                .setText(R.id.kcb_time, DateUtils.formatDashToPoint(item.getCreateDate()))
                .addOnClickListener(R.id.kcb_top);
        ImageView imageView = helper.getView(R.id.kcb_image);
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), imageView);
        LinearLayout linearLayout = helper.getView(R.id.kcb_linear);
        // Needed because a recycled card still holds rows from the item it showed before.
        linearLayout.removeAllViews();
        for (CompanyListResponseBean.ListBean.ActivityListBean activityListBean : item.getActivityList()) {
            linearLayout.addView(getContentView(activityListBean));
        }
    }

    private View getContentView(CompanyListResponseBean.ListBean.ActivityListBean activityListBean) {
        // A new row view is created for every activity on every bind, with no parent, and is added
        // to the card by convert.
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_kcb_item_content, null);
        ImageView image_img = view.findViewById(R.id.home_kcb_image);
        CustomTextView image_title = view.findViewById(R.id.home_kcb_title);
        final TextView image_project = view.findViewById(R.id.home_kcb_project);
        TextView image_time = view.findViewById(R.id.home_kcb_time);
        final ImageView image_clear_left = view.findViewById(R.id.home_kcb_clear_left);
        final ImageView image_clear_right = view.findViewById(R.id.home_kcb_clear_right);
        TextView image_hot = view.findViewById(R.id.home_kcb_hot);
        // A missing image link removes the image from the layout instead of leaving an empty slot.
        if (TextUtils.isEmpty(activityListBean.getLinkImg())) {
            image_img.setVisibility(View.GONE);
        } else {
            image_img.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().cornersTransformation(activityListBean.getLinkImg(), image_img);
        }
        image_title.setText(activityListBean.getContent());
        image_project.setText(activityListBean.getNewsType());
        // A failed parse only logs the error and leaves the time text empty.
        image_time.setText("");
        if (!TextUtils.isEmpty(activityListBean.getCreateTime())) {
            try {
                image_time.setText(DateUtils.formatHomeHourOrYesterdayOrDate(activityListBean.getCreateTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Posted so the title has been laid out before its line count is read. Exactly two lines
        // shows the right icon; any other count shows the left one.
        image_title.post(() -> {
            if (image_title.getLineCount() == 2) {
                image_clear_left.setVisibility(View.GONE);
                image_clear_right.setVisibility(View.VISIBLE);
            } else {
                image_clear_left.setVisibility(View.VISIBLE);
                image_clear_right.setVisibility(View.GONE);
            }
        });
        // The hot label is shown with its suffix only when a hot count is present, and otherwise
        // takes no space.
        if (!TextUtils.isEmpty(activityListBean.getHotNum())) {
            image_hot.setText(activityListBean.getHotNum() + "热度");
            image_hot.setVisibility(View.VISIBLE);
        } else {
            image_hot.setVisibility(View.GONE);
        }
        image_clear_left.setOnClickListener(v -> mOnFeedBackClick.onFeedBackClick(activityListBean.getContent(), activityListBean.getLinkUrl()));
        // Both icons end in the same listener, so either one reports this row's content and link.
        image_clear_right.setOnClickListener(v -> image_clear_left.callOnClick());
        view.setOnClickListener(v -> {
            // Logged-out taps are ignored here. The screen opens with a fixed source tag and this
            // row's news id, ticket and link.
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
