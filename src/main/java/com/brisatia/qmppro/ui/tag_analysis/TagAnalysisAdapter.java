/*
 * Fills one row of the competing-products list from a CompetingInfoResponseBean.ListBean. Each row
 * shows an icon, product name, description and heat number, a star image for the grade, a trend
 * arrow and an optional label. convert sets the visibility of each optional view on every bind.
 * This matters because rows are recycled, and a state left over from an earlier item would
 * otherwise still show.
 */
package com.brisatia.qmppro.ui.tag_analysis;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.CompetingInfoResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class TagAnalysisAdapter extends BaseQuickAdapter<CompetingInfoResponseBean.ListBean, CommonViewHolder> {

    /**
     * Package-private; TagAnalysisPresenter creates the instance and fills its data.
     */
    TagAnalysisAdapter() {
        super(R.layout.detail_product_similar);
    }

    @Override
    protected void convert(CommonViewHolder helper, CompetingInfoResponseBean.ListBean item) {
        // The shared layout's more-entry view is hidden and the product view shown, so this layout
        // always renders as a product row here.
        helper.getView(R.id.product_similar_more).setVisibility(View.GONE);
        helper.getView(R.id.product_similar_view).setVisibility(View.VISIBLE);
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), ((ImageView) helper.getView(R.id.product_similar_icon)));
        ((TextView) helper.getView(R.id.product_similar_name)).setText(item.getProduct());
        ((TextView) helper.getView(R.id.product_similar_desc)).setText(item.getYewu());
        {
            TextView similarNum = helper.getView(R.id.similar_num);
            similarNum.setVisibility(View.VISIBLE);
            similarNum.setText(item.getHeatNum());
        }
        {
            ImageView view = helper.getView(R.id.product_item_gradle);
            // The view is made visible first, so a recycled row hidden by the default branch below
            // shows again when its grade is from 1 to 5.
            view.setVisibility(View.VISIBLE);
            // Grades 1 to 5 pick a star image, and any other number, or an empty or missing grade,
            // hides the view. A non-empty grade string that does not parse as an integer throws
            // NumberFormatException.
            switch (TextUtils.isEmpty(item.getProductGrade()) ? 0 : Integer.valueOf(item.getProductGrade())) {
                case 1:
                    view.setImageResource(R.drawable.featured_one_star);
                    break;
                case 2:
                    view.setImageResource(R.drawable.featured_two_star);
                    break;
                case 3:
                    view.setImageResource(R.drawable.featured_three_star);
                    break;
                case 4:
                    view.setImageResource(R.drawable.featured_four_star);
                    break;
                case 5:
                    view.setImageResource(R.drawable.featured_five_star);
                    break;
                default:
                    view.setVisibility(View.GONE);
                    break;

            }

        }
        {

            ImageView view = helper.getView(R.id.similar_state);
            view.setVisibility(View.VISIBLE);
            // Only the exact string "1" gives the up arrow. Any other value, including null or
            // "0", shows the down arrow.
            view.setImageResource(TextUtils.equals("1", item.getTrend()) ? R.drawable.atlas_state_up : R.drawable.atlas_state_down);
        }

        {
            TextView view = helper.getView(R.id.product_similar_label);
            // The label is hidden explicitly when empty, so a recycled row does not keep an
            // earlier item's label.
            if (!TextUtils.isEmpty(item.getLunci())) {
                view.setVisibility(View.VISIBLE);
                view.setText(item.getLunci());
            } else view.setVisibility(View.GONE);

        }
    }

}
