/*
 * Binds each subscription product entry to a product_scout_item row. Each row gets a corner icon
 * with the product name, a star-grade image, a title, a tag, a summary text, and a bottom line
 * that joins the formatted time, getLunci, getMoney and getTzr.
 */
package com.brisatia.qmppro.ui.product_scout;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.SubscriptionProductListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.utils.DateUtils;

public class ProductScoutAdapter extends BaseQuickAdapter<SubscriptionProductListResponseBean.ListBean, CommonViewHolder> {

    public ProductScoutAdapter() {
        super(R.layout.product_scout_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, SubscriptionProductListResponseBean.ListBean item) {
        ImageView gradle = helper.getView(R.id.product_scout_gradle);

        CustomIconView iconView = helper.getView(R.id.product_scout_icon);
        // Parts are joined with single spaces, so A, B, C and D give "A B C D". A null part
        // appears as the text null, because StringBuilder.append writes null that way.
        StringBuilder sb = new StringBuilder();
        sb.append(DateUtils.formatPointTodayOrMonthDayOrYearMonthDay(item.getTime())) // 时间
                .append(" ")
                .append(item.getLunci())
                .append(" ")
                .append(item.getMoney())
                .append(" ")
                .append(item.getTzr()); // 投资方
        iconView.setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setIconIv(item.getIcon())
                .setText(item.getProduct())
                .show();

        // Visibility is reset first because rows are recycled. Without this, a row hidden by the
        // default branch would stay hidden when reused for a graded item.
        gradle.setVisibility(View.VISIBLE);
        // Grades 1 to 5 each pick a star drawable; for example, grade 3 shows featured_three_star.
        // 0, 6 or any other number hides the image.
        switch (Integer.valueOf(item.getProductGrade())) {
            case 1: // 一星
                gradle.setImageResource(R.drawable.featured_one_star);
                break;
            case 2: // 二星
                gradle.setImageResource(R.drawable.featured_two_star);
                break;
            case 3: // 三星
                gradle.setImageResource(R.drawable.featured_three_star);
                break;
            case 4: // 四星
                gradle.setImageResource(R.drawable.featured_four_star);
                break;
            case 5: // 五星
                gradle.setImageResource(R.drawable.featured_five_star);
                break;
            default:
                gradle.setVisibility(View.GONE);
                break;
        }

        // Both text colors are set on every bind rather than left to the layout, so a recycled row
        // always shows these two levels.
        helper.setText(R.id.product_scout_title, item.getProduct()) // 标题
                .setTextColor(R.id.product_scout_title, ContextCompat.getColor(mContext, R.color.text_level_1))
                .setText(R.id.product_scout_type, item.getTag()) // 标签
                .setText(R.id.product_scout_center, item.getYewu()) // 产品简介
                .setText(R.id.product_scout_bottom, sb)
                .setTextColor(R.id.product_scout_bottom, ContextCompat.getColor(mContext, R.color.text_level_5));
    }
}
