/*
 * Fills one hot racetrack row with its tag, count and hot index, and picks an up or down arrow
 * from the sign of the hot change.
 */
package com.brisatia.qmppro.ui.atlas;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.GetHotRacetrackListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class IndustryRaceAdapter extends BaseQuickAdapter<GetHotRacetrackListResponseBean.ListBean, CommonViewHolder> {

    public IndustryRaceAdapter() {
        super(R.layout.industry_race_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, GetHotRacetrackListResponseBean.ListBean item) {
        helper.setText(R.id.race_item_title, item.getTag())
                .setText(R.id.race_item_num, item.getCount())
                .setText(R.id.race_item_hot_num, item.getHotIndex());
        ImageView icon = helper.getView(R.id.race_item_hot_image);
        // Only a strictly positive change shows the up arrow, so "0" gets the down arrow, unlike
        // the pager row where zero counts as a rise; a non-numeric string makes Float.valueOf
        // throw.
        icon.setImageResource(Float.valueOf(item.getHotChange()) > 0 ? R.drawable.atlas_state_up : R.drawable.atlas_state_down);
    }
}
