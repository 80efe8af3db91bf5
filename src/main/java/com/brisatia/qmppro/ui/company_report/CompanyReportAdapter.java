/*
 * Binds each report list entry to the company_report_item layout: picture, title, news type,
 * formatted time and heat count. It also places a close button on the left or right depending on
 * how many lines the title wraps to. Clicks on both close buttons are delivered through the
 * adapter's child-click mechanism rather than handled here.
 */
package com.brisatia.qmppro.ui.company_report;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ProductActivityResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class CompanyReportAdapter extends BaseQuickAdapter<ProductActivityResponseBean.ListBean, CommonViewHolder> {

    public CompanyReportAdapter() {
        super(R.layout.company_report_item);
    }

    @Override
    protected void convert(CommonViewHolder itemViewHolder, ProductActivityResponseBean.ListBean bean) {
        ImageView image = itemViewHolder.getView(R.id.home_common_image);
        CustomTextView title = itemViewHolder.getView(R.id.home_common_title);
        TextView project = itemViewHolder.getView(R.id.home_common_project);
        TextView time = itemViewHolder.getView(R.id.home_common_time);
        ImageView clear_lift = itemViewHolder.getView(R.id.home_common_clear_left);
        ImageView clear_right = itemViewHolder.getView(R.id.home_common_clear_right);
        TextView comment = itemViewHolder.getView(R.id.home_common_comment);
        // Registering both ids lets the adapter's item-child click listener receive taps on
        // whichever close button is shown.
        itemViewHolder.addOnClickListener(R.id.home_common_clear_right, R.id.home_common_clear_left);
        TextView heat = itemViewHolder.getView(R.id.home_common_hot);
        TextView immediately = itemViewHolder.getView(R.id.home_common_top);


        // With no image link the picture is set to GONE; otherwise it is made visible and loaded
        // through GlideUtils.
        if (TextUtils.isEmpty(bean.getLinkImg())) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().cornersTransformation(bean.getLinkImg(), image);
        }

        title.setText(bean.getContent());
        project.setText(bean.getNewsType());
        // When createTime is empty or formatting throws, the time view is cleared and the
        // item is still bound.
        time.setText("");
        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            try {
                time.setText(DateUtils.formatHomeHourOrYesterdayOrDate(bean.getCreateTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A missing count or the exact string "0" hides the heat label. Any other value, for
        // example "120", is shown as "120热度".
        if (TextUtils.isEmpty(bean.getHotNum()) || TextUtils.equals(bean.getHotNum(), "0")) {
            heat.setVisibility(View.GONE);
        } else {
            heat.setText(bean.getHotNum() + "热度");
            heat.setVisibility(View.VISIBLE);
        }

        // A three-line title moves the close button to the right side
        title.post(() -> {
            // The line count is only known after the TextView has been laid out, hence the post.
            // The check is for exactly three lines, so any other count keeps the left button.
            if (title.getLineCount() == 3) {
                clear_lift.setVisibility(View.GONE);
                clear_right.setVisibility(View.VISIBLE);
            } else {
                clear_lift.setVisibility(View.VISIBLE);
                clear_right.setVisibility(View.GONE);
            }
        });

        // The comment count view is hidden for every entry, whatever the bean holds.
        comment.setVisibility(View.GONE);
    }
}
