/*
 * Fills each row of a city ranking list with the name, count and amount from a
 * FinancingCityResponseBean item, and marks the first five positions with rank images. The rank
 * comes from the row's adapter position, not from any field of the item, so the list order decides
 * who is ranked.
 */
package com.brisatia.qmppro.ui.event_analysis;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.FinancingCityResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class AnalysisAreaAdapter extends BaseQuickAdapter<FinancingCityResponseBean.ListBean, CommonViewHolder> {

    public AnalysisAreaAdapter() {
        super(R.layout.analysis_area_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, FinancingCityResponseBean.ListBean item) {
        final ImageView atlas_area_rank = helper.getView(R.id.atlas_area_rank);
        helper.setText(R.id.atlas_area_area, item.getName())
                .setText(R.id.atlas_area_num, item.getCount())
                .setText(R.id.atlas_area_percent, item.getMoneyNum());
        // Recycled holders may have been hidden for a lower rank
        atlas_area_rank.setVisibility(View.VISIBLE);
        // Positions 0 through 4 each get their own icon: position 0 shows race_one and position 4
        // shows race_five. Position 5 and beyond fall to the default branch and hide the icon, so
        // rows past the fifth show no rank.
        switch (helper.getAdapterPosition()) {
            case 0:
                atlas_area_rank.setImageResource(R.mipmap.race_one);
                break;
            case 1:
                atlas_area_rank.setImageResource(R.mipmap.race_two);
                break;
            case 2:
                atlas_area_rank.setImageResource(R.mipmap.race_three);
                break;
            case 3:
                atlas_area_rank.setImageResource(R.mipmap.race_four);
                break;
            case 4:
                atlas_area_rank.setImageResource(R.mipmap.race_five);
                break;
            default:
                atlas_area_rank.setVisibility(View.GONE);
                break;
        }
    }
}
