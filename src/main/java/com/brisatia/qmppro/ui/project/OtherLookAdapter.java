/*
 * Binds each OtherLookResponseBean to one row of layout_adater_other_look. The row shows a
 * corner-style icon with the product name, a star image for the product grade, the product title,
 * the getYewu text, and a bottom line built from the formatted time, getJieduan and getMoney.
 */
package com.brisatia.qmppro.ui.project;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.OtherLookResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.utils.DateUtils;

public class OtherLookAdapter extends BaseQuickAdapter<OtherLookResponseBean, CommonViewHolder> {

    public OtherLookAdapter() {
        super(R.layout.layout_adater_other_look);
    }

    @Override
    protected void convert(CommonViewHolder helper, OtherLookResponseBean item) {
        ImageView ivGradle = helper.getView(R.id.product_scout_gradle);
        CustomIconView customIcon = helper.getView(R.id.product_scout_icon);
        StringBuilder date = new StringBuilder();
        // The bottom line is the time after DateUtils.formatDashToPointYyyyMm, a space,
        // getJieduan, a space and getMoney. A null part is appended by StringBuilder as the text
        // "null".
        date.append(DateUtils.formatDashToPointYyyyMm(item.getTime()))
                .append(" ").append(item.getJieduan()).append(" ").append(item.getMoney());
        customIcon.setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setIconIv(item.getIcon())
                .setText(item.getProduct())
                .show();
        // Visibility is set back to VISIBLE first because recycled holders may still be GONE from
        // an earlier row that had an unknown grade.
        ivGradle.setVisibility(View.VISIBLE);
        // The grade string is parsed with Integer.valueOf, so a null or non-numeric grade throws
        // before the switch runs. Grades 1 to 5 pick the matching star drawable, and any other
        // integer, such as 0 or 6, hides the image.
        switch (Integer.valueOf(item.getProduct_grade())) {
            case 1:
                ivGradle.setImageResource(R.drawable.featured_one_star);
                break;
            case 2:
                ivGradle.setImageResource(R.drawable.featured_two_star);
                break;
            case 3:
                ivGradle.setImageResource(R.drawable.featured_three_star);
                break;
            case 4:
                ivGradle.setImageResource(R.drawable.featured_four_star);
                break;
            case 5:
                ivGradle.setImageResource(R.drawable.featured_five_star);
                break;
            default:
                ivGradle.setVisibility(View.GONE);
                break;
        }

        // The title and bottom colours are set on every bind so recycled rows never keep colours
        // set elsewhere.
        helper.setText(R.id.product_scout_title, item.getProduct())
                .setTextColor(R.id.product_scout_title, ContextCompat.getColor(mContext, R.color.text_level_1))
                .setText(R.id.product_scout_center, item.getYewu())
                .setText(R.id.product_scout_bottom, date)
                .setTextColor(R.id.product_scout_bottom, ContextCompat.getColor(mContext, R.color.text_level_5));
    }
}
