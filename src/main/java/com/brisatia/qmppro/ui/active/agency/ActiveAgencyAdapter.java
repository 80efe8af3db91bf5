/*
 * Fills each row of the active-agency list from one list bean: an icon view, the name, a line of
 * recent products, a count and a grade icon. Rows reuse the active_fa_item layout, so any view
 * state that depends on the item is set again on every bind.
 */
package com.brisatia.qmppro.ui.active.agency;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.AgencyTrendChartResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;

public class ActiveAgencyAdapter extends BaseQuickAdapter<AgencyTrendChartResponseBean.ListBean, CommonViewHolder> {
    public ActiveAgencyAdapter() {
        super(R.layout.active_fa_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, AgencyTrendChartResponseBean.ListBean item) {
        helper.<CustomIconView>getView(R.id.fa_icon_view)
                .setIconIv(item.getIcon())
                .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setText(item.getName())
                .show();
        // Builds "最近投资：" followed by each product name ending in "、"; products A and B give
        // "最近投资：A、B、" before trimming.
        StringBuffer buffer = new StringBuffer();
        if (item.getProductList() != null && item.getProductList().size() > 0) {
            buffer.append("最近投资：");
            for (AgencyTrendChartResponseBean.ListBean.ProductListBean productBean : item.getProductList()) {
                buffer.append(productBean.getProduct()).append("、");
            }
        }
        // The substring drops the last character, the trailing "、". With no products the buffer
        // stays empty and the description is blank.
        helper.setText(R.id.fa_title, item.getName())
                .setText(R.id.fa_desc, buffer.length() > 0 ? buffer.toString().substring(0, buffer.length() - 1) : "")
                .setText(R.id.fa_num, item.getCount());

        ImageView gradeIv = helper.getView(R.id.fa_gradle);
        // Set back to visible first, because a recycled row may have been hidden by an earlier
        // item without a valid grade.
        gradeIv.setVisibility(View.VISIBLE);
        // Grades 1 to 5 choose a star image; any other value, missing or not an integer included,
        // hides the icon.
        int grade;
        try {
            grade = Integer.parseInt(item.getAgencyGrade());
        } catch (NumberFormatException e) {
            grade = 0;
        }
        switch (grade) {
            case 1:
                gradeIv.setImageResource(R.drawable.featured_one_star);
                break;
            case 2:
                gradeIv.setImageResource(R.drawable.featured_two_star);
                break;
            case 3:
                gradeIv.setImageResource(R.drawable.featured_three_star);
                break;
            case 4:
                gradeIv.setImageResource(R.drawable.featured_four_star);
                break;
            case 5:
                gradeIv.setImageResource(R.drawable.featured_five_star);
                break;
            default:
                gradeIv.setVisibility(View.GONE);
                break;
        }
    }
}
