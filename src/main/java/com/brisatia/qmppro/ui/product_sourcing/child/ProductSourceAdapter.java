/*
 * Binds one product row per list item into the product_source_item layout. It fills a corner icon,
 * a star image chosen from the numeric product grade, an up or down arrow from the heat change,
 * and a bottom line made of the date, round, amount and investor text joined by spaces.
 */
package com.brisatia.qmppro.ui.product_sourcing.child;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.GetTagProductListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.utils.DateUtils;

public class ProductSourceAdapter extends BaseQuickAdapter<GetTagProductListResponseBean.ListBean, CommonViewHolder> {

    public ProductSourceAdapter() {
        super(R.layout.product_source_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, GetTagProductListResponseBean.ListBean item) {

        // Star-rating image; it is hidden unless the grade is 1 to 5.
        ImageView gradle = helper.getView(R.id.product_source_gradle);
        CustomIconView icon = helper.getView(R.id.product_source_icon);
        // Bottom line, for example "<formatted date> A round 10M <investors>", with each part
        // separated by a single space.
        StringBuilder sb = new StringBuilder();
        sb.append(DateUtils.formatPointTodayOrMonthDayOrYearMonthDay(item.getTime()));
        sb.append(" ");
        sb.append(item.getLunci());
        sb.append(" ");
        sb.append(item.getMoney());
        sb.append(" ");
        sb.append(item.getTzr());
        // The icon view is configured as a corner icon, loaded from the item's icon value and
        // labelled with the product name before being shown.
        icon.setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setIconIv(item.getIcon()).setText(item.getProduct()).show();
        // Visibility is reset on every bind because rows are recycled and an earlier bind may have
        // hidden this view in the default branch.
        gradle.setVisibility(View.VISIBLE);
        // Integer.valueOf throws if the grade string is not numeric. Grades 1 to 5 pick a star
        // drawable, and 0 or any other number hides the image.
        switch (Integer.valueOf(item.getProductGrade())) {
            case 1:
                gradle.setImageResource(R.drawable.featured_one_star);
                break;
            case 2:
                gradle.setImageResource(R.drawable.featured_two_star);
                break;
            case 3:
                gradle.setImageResource(R.drawable.featured_three_star);
                break;
            case 4:
                gradle.setImageResource(R.drawable.featured_four_star);
                break;
            case 5:
                gradle.setImageResource(R.drawable.featured_five_star);
                break;
            case 0:
            default:
                gradle.setVisibility(View.GONE);
                break;
        }
        // The state arrow points up only when the heat change parses above zero, so a change of 0
        // shows the down arrow. Integer.parseInt throws on non-numeric input.
        helper.setText(R.id.product_source_title, item.getProduct())
                .setTextColor(R.id.product_source_title, ContextCompat.getColor(mContext, R.color.text_level_1))
                .setImageResource(R.id.product_source_state, Integer.parseInt(item.getChangeHeatNum()) > 0 ? R.drawable.atlas_state_up : R.drawable.atlas_state_down)
                .setText(R.id.product_source_num, item.getHeatNum()).setGone(R.id.product_source_num, true)
                .setText(R.id.product_source_center, item.getYewu())
                .setText(R.id.product_source_bottom, sb)
                .setTextColor(R.id.product_source_bottom, ContextCompat.getColor(mContext, R.color.text_level_5));
    }
}
