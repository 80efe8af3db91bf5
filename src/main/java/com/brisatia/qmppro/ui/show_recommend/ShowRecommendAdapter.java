/*
 * Binds each recommended product into a list row with an icon, title, industry, a
 * province-and-yewu line, a financing summary, a star grade and a view-count note. The financing
 * summary is assembled from time, round and amount, each of which may be missing. The grade picks
 * one of five star images, and lines with nothing to show are hidden.
 */
package com.brisatia.qmppro.ui.show_recommend;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowRecommendedProductResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;

public class ShowRecommendAdapter extends BaseQuickAdapter<ShowRecommendedProductResponseBean.ListBean, CommonViewHolder> {

    public ShowRecommendAdapter() {
        super(R.layout.show_recommend_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowRecommendedProductResponseBean.ListBean item) {
        ImageView gradleView = helper.getView(R.id.product_scout_gradle);
        CustomIconView iconView = helper.getView(R.id.product_scout_icon);

        final String time = item.getTime();
        String date = time;
        // Every hyphen becomes a dot, so "12-3" shows as "12.3". A null time stays null and is
        // skipped below.
        if (date != null && date.contains("-")) {
            date = date.replaceAll("-", ".");
        }
        // Parts are joined with single spaces: an empty time, round "A" and money "5M" give "A
        // 5M". When all three are empty, the placeholder text is used instead.
        StringBuilder rzBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(date)) {
            rzBuilder.append(date).append(" ");
        }
        if (!TextUtils.isEmpty(item.getLunci())) {
            rzBuilder.append(item.getLunci()).append(" ");
        }
        if (!TextUtils.isEmpty(item.getMoney())) {
            rzBuilder.append(item.getMoney());
        }
        if (TextUtils.isEmpty(rzBuilder.toString())) {
            rzBuilder.append("暂无融资数据");
        }

        iconView.setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setIconIv(item.getIcon())
                .setText(item.getProduct())
                .show();

        // Recycled views may have been hidden by an earlier item without a grade
        gradleView.setVisibility(View.VISIBLE);
        // The grade must be a decimal integer string, because parseInt throws on anything else.
        // Values 1 to 5 pick a star image, and any other number hides the view.
        switch (Integer.parseInt(item.getProductGrade())) {
            case 1:
                gradleView.setImageResource(R.drawable.featured_one_star);
                break;
            case 2:
                gradleView.setImageResource(R.drawable.featured_two_star);
                break;
            case 3:
                gradleView.setImageResource(R.drawable.featured_three_star);
                break;
            case 4:
                gradleView.setImageResource(R.drawable.featured_four_star);
                break;
            case 5:
                gradleView.setImageResource(R.drawable.featured_five_star);
                break;
            default:
                gradleView.setVisibility(View.GONE);
                break;
        }
        String center = item.getYewu();
        if (!TextUtils.isEmpty(item.getProvince())) {
            center = item.getProvince() + "  " + center;
        }

        String lookCount = "";
        // An empty or "0" count leaves the note blank and hidden; a count of "25" becomes a
        // sentence naming 25 viewers.
        if (!TextUtils.isEmpty(item.getLookCount()) && !"0".equals(item.getLookCount())) {
            lookCount = "已有" + item.getLookCount() + "人看过该项目";
        }

        helper.setText(R.id.product_scout_title, item.getProduct())
                .setTextColor(R.id.product_scout_title, ContextCompat.getColor(mContext, R.color.text_level_1))
                .setText(R.id.product_scout_type, item.getHangye1())
                .setText(R.id.product_scout_center, center)
                .setVisible(R.id.product_scout_center, !TextUtils.isEmpty(center))
                .setText(R.id.product_scout_bottom, rzBuilder)
                .setTextColor(R.id.product_scout_bottom, ContextCompat.getColor(mContext, R.color.text_level_5))
                .setText(R.id.tv_look_recommend_item, lookCount)
                .setGone(R.id.tv_look_recommend_item, !TextUtils.isEmpty(lookCount));
    }
}
