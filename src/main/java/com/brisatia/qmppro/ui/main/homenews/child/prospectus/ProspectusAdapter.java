/*
 * Binds each prospectus entry into a home_prospectus_item row: product, net profits, report date
 * with dashes converted, a rounded icon, and a nested vertical list with one inflated view per
 * activity. Each activity view shows its image only when a URL exists, plus title, news type,
 * formatted time and an optional hot count. After layout, the title's line count decides which of
 * two feedback icons is shown. Either icon forwards the activity's content and link URL to the
 * listener given to setOnFeedBackClick, and that listener must be set before any click. Tapping
 * the activity view itself opens NewsCommentActivity, but only for a logged-in user.
 */
package com.brisatia.qmppro.ui.main.homenews.child.prospectus;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ProspectusInfoResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.LoginUtils;
import com.brisatia.qmppro.ui.news_comment.NewsCommentActivity;

public class ProspectusAdapter extends BaseQuickAdapter<ProspectusInfoResponseBean.ListBean, CommonViewHolder> {

    /**
     * Shared by the feedback icons of every activity view this adapter inflates; the presenter
     * sets it right after building the adapter.
     */
    private OnFeedBackClick mOnFeedBackClick;

    public ProspectusAdapter() {
        super(R.layout.home_prospectus_item);
    }

    public void setOnFeedBackClick(OnFeedBackClick onFeedBackClick) {
        this.mOnFeedBackClick = onFeedBackClick;
    }

    @Override
    protected void convert(CommonViewHolder helper, ProspectusInfoResponseBean.ListBean item) {
        // prospectus_top is registered as a child click target, so taps on it reach the adapter's
        // item-child click listener together with the row position.
        helper.setText(R.id.prospectus_title, item.getProduct())
                .setText(R.id.prospectus_money, item.getNetProfits())
                .setText(R.id.prospectus_site, DateUtils.formatDashToPoint(item.getReportTime()))
                .addOnClickListener(R.id.prospectus_top);
        ImageView mImage = helper.getView(R.id.prospectus_image);
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), mImage);

        LinearLayout mLinearLayout = helper.getView(R.id.prospectus_linear);
        // Rows are recycled, so the activity views from an earlier binding must be removed first,
        // or they would pile up under the new ones.
        mLinearLayout.removeAllViews();

        // Adds one child per activity in list order; an empty list leaves the container empty.
        for (ProspectusInfoResponseBean.ListBean.ActivityListBean bean : item.getActivityList()) {
            mLinearLayout.addView(getContentView(bean));
        }
    }

    public interface OnFeedBackClick {
        void onFeedBackClick(String title, String url);
    }

    private View getContentView(ProspectusInfoResponseBean.ListBean.ActivityListBean activityListBean) {
        // Inflated without a parent; convert attaches the returned view to the row's LinearLayout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_kcb_item_content, null);
        ImageView mImage = view.findViewById(R.id.home_kcb_image);
        CustomTextView mTitle = view.findViewById(R.id.home_kcb_title);
        TextView mProject = view.findViewById(R.id.home_kcb_project);
        TextView mTime = view.findViewById(R.id.home_kcb_time);
        ImageView mClearLeft = view.findViewById(R.id.home_kcb_clear_left);
        ImageView mClearRight = view.findViewById(R.id.home_kcb_clear_right);
        TextView mHot = view.findViewById(R.id.home_kcb_hot);
        // With no image URL the image is removed from layout (GONE), so the text takes its space.
        if (TextUtils.isEmpty(activityListBean.getLinkImg())) {
            mImage.setVisibility(View.GONE);
        } else {
            mImage.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().cornersTransformation(activityListBean.getLinkImg(), mImage);
        }
        mTitle.setText(activityListBean.getContent());
        mProject.setText(activityListBean.getNewsType());
        // When the time is empty, or the formatter throws, the text is left as the freshly
        // inflated layout's default.
        if (!TextUtils.isEmpty(activityListBean.getCreateTime())) {
            try {
                mTime.setText(DateUtils.formatHomeHourOrYesterdayOrDate(activityListBean.getCreateTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The hot count is shown with a fixed suffix appended; an empty value hides the label
        // completely.
        if (!TextUtils.isEmpty(activityListBean.getHotNum())) {
            mHot.setText(activityListBean.getHotNum() + "热度");
            mHot.setVisibility(View.VISIBLE);
        } else {
            mHot.setVisibility(View.GONE);
        }
        // The line count is only known after layout, so the check is posted. Exactly two lines
        // shows the right icon; one line or three or more shows the left icon.
        mTitle.post(() -> {
            if (mTitle.getLineCount() == 2) {
                mClearLeft.setVisibility(View.GONE);
                mClearRight.setVisibility(View.VISIBLE);
            } else {
                mClearLeft.setVisibility(View.VISIBLE);
                mClearRight.setVisibility(View.GONE);
            }
        });
        // Sends the activity's content and link URL to the feedback listener.
        mClearLeft.setOnClickListener(view1 -> {
            mOnFeedBackClick.onFeedBackClick(activityListBean.getContent(), activityListBean.getLinkUrl());
        });
        // The right icon reuses the left icon's listener through callOnClick, so both icons report
        // the same data. This works even while the left icon is GONE.
        mClearRight.setOnClickListener(view12 -> {
            mClearLeft.callOnClick();
        });
        // A tap while logged out does nothing here.
        view.setOnClickListener(view1 -> {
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
}
