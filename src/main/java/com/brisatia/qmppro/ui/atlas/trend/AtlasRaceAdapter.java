/*
 * Renders money-rank rows from AtlasTouZiCountResponseBean items: the tag, the amount and its
 * percentage as text, plus a rank badge. The badge comes from the row's adapter position:
 * positions 0 to 4 get the five rank images, and any later row hides the badge. getMoneyNum trims
 * its results to five items, so lists coming from it show a badge on every row.
 */
package com.brisatia.qmppro.ui.atlas.trend;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.AtlasTouZiCountResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

/**
 * 资金排行
 */
public class AtlasRaceAdapter extends BaseQuickAdapter<AtlasTouZiCountResponseBean, CommonViewHolder> {
    public AtlasRaceAdapter() {
        super(R.layout.layout_atlas_detail_race_adapter);
    }

    @Override
    protected void convert(CommonViewHolder helper, AtlasTouZiCountResponseBean item) {
        ImageView iv_position_atlas_detail_adapter = (ImageView) helper.getView(R.id.iv_position_atlas_detail_adapter);

        helper.setText(R.id.tv_name_atlas_detail_adapter, item.getTag())
                .setText(R.id.tv_money_atlas_detail_adapter, item.getMoney())
                .setText(R.id.tv_ratio_atlas_detail_adapter, item.getPercent_money());

        // The rank follows the row's current adapter position, not a field of the item, so
        // reordering the data changes the badges.
        switch (helper.getAdapterPosition()) {
            case 0:
                iv_position_atlas_detail_adapter.setImageResource(R.mipmap.race_one);
                break;
            case 1:
                iv_position_atlas_detail_adapter.setImageResource(R.mipmap.race_two);
                break;
            case 2:
                iv_position_atlas_detail_adapter.setImageResource(R.mipmap.race_three);
                break;
            case 3:
                iv_position_atlas_detail_adapter.setImageResource(R.mipmap.race_four);
                break;
            case 4:
                iv_position_atlas_detail_adapter.setImageResource(R.mipmap.race_five);
                break;
            default:
                iv_position_atlas_detail_adapter.setVisibility(View.GONE);
                break;
        }
    }
}
