/*
 * Binds one city row with its count and percentage. The first five positions also show a rank
 * image.
 */
package com.brisatia.qmppro.ui.atlas.trend;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.GetTagCityResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class AtlasAreaAdapter extends BaseQuickAdapter<GetTagCityResponseBean.ListBean, CommonViewHolder> {

    public AtlasAreaAdapter() {
        super(R.layout.atlas_area_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, GetTagCityResponseBean.ListBean item) {
        ImageView view = helper.getView(R.id.atlas_area_rank);
        helper.setText(R.id.atlas_area_area, item.getCity())
                .setText(R.id.atlas_area_num, item.getCount())
                .setText(R.id.atlas_area_percent, item.getPercent());
        // recycled holders may have been hidden for a lower rank
        view.setVisibility(View.VISIBLE);
        // Positions 0 to 4 map to race_one through race_five. For example, the seventh row, at
        // position 6, hides the image.
        switch (helper.getAdapterPosition()) {
            case 0:
                view.setImageResource(R.mipmap.race_one);
                break;
            case 1:
                view.setImageResource(R.mipmap.race_two);
                break;
            case 2:
                view.setImageResource(R.mipmap.race_three);
                break;
            case 3:
                view.setImageResource(R.mipmap.race_four);
                break;
            case 4:
                view.setImageResource(R.mipmap.race_five);
                break;
            default:
                view.setVisibility(View.GONE);
                break;
        }
    }
}
