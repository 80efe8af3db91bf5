/*
 * Fills one list row per BestTeamResponseBean.ListBean, and BaseQuickAdapter calls convert for
 * each bound position. Each row gets product, heat number and yewu text, plus a corner-style
 * CustomIconView built from the icon and product name. It also gets a star image chosen by
 * product_grade and a bottom line that joins time, lunci, money and tzr.
 */
package com.brisatia.qmppro.ui.best_project.child;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.BestTeamResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;

public class BestTeamAdapter extends BaseQuickAdapter<BestTeamResponseBean.ListBean, CommonViewHolder> {

    public BestTeamAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(CommonViewHolder helper, BestTeamResponseBean.ListBean item) {
        helper.setText(R.id.tv_title_best_team, item.getProduct());
        helper.setText(R.id.tv_num_best_team, item.getHeat_num());
        helper.setText(R.id.tv_des_best_team, item.getYewu());
        ImageView gradeIV = helper.getView(R.id.iv_grade_best_team);
        CustomIconView customIconView = helper.getView(R.id.iv_icon_best_team);
        TextView bottomTV = helper.getView(R.id.tv_bottom_best_team);

        // The product name is passed as well as the icon, so the icon view can use the text along
        // with the image.
        customIconView.setIconType(CustomIconView.IconType.ICON_TYPE_CORNER).setIconIv(item.getIcon())
                .setText(item.getProduct())
                .show();

        // Rows are recycled, so visibility is restored first. A row hidden by the default case for
        // a previous item shows again when its new item has a grade.
        gradeIV.setVisibility(View.VISIBLE);
        // The grade is compared as a string and must not be null. The values "1" to "5" pick one
        // to five stars, and any other value hides the image.
        switch (item.getProduct_grade()) {
            case "1":
                gradeIV.setImageResource(R.drawable.featured_one_star);
                break;
            case "2":
                gradeIV.setImageResource(R.drawable.featured_two_star);
                break;
            case "3":
                gradeIV.setImageResource(R.drawable.featured_three_star);
                break;
            case "4":
                gradeIV.setImageResource(R.drawable.featured_four_star);
                break;
            case "5":
                gradeIV.setImageResource(R.drawable.featured_five_star);
                break;
            default:
                gradeIV.setVisibility(View.GONE);
        }

        // The four fields are joined with two spaces between them. For example, time "T", lunci
        // "A", money "M" and tzr "X" give "T  A  M  X". No spans are set, so toString loses
        // nothing.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder
                .append(item.getTime()).append("  ")
                .append(item.getLunci()).append("  ")
                .append(item.getMoney()).append("  ")
                .append(item.getTzr());
        bottomTV.setText(builder.toString());
    }
}
