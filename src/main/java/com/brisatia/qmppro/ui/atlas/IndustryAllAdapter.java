package com.brisatia.qmppro.ui.atlas;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.GetTupuTagRankByField1ResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

/**
 * Rows of the "all industries" popup list, one per ranked tag.
 */
public class IndustryAllAdapter extends BaseQuickAdapter<GetTupuTagRankByField1ResponseBean, CommonViewHolder> {

    public IndustryAllAdapter() {
        super(R.layout.industry_all_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, GetTupuTagRankByField1ResponseBean item) {
        // getHotChange must parse as a float. Values above zero get "+" and red; zero and below
        // are shown with their own sign and green.
        helper.setText(R.id.race_item_title, item.getTag())
                .setText(R.id.race_item_num, item.getHotIndex())
                .setText(R.id.race_item_hot_num, (Float.valueOf(item.getHotChange()) > 0 ? "+" : "") + item.getHotChange())
                .setTextColor(R.id.race_item_hot_num, Float.valueOf(item.getHotChange()) > 0 ? Color.parseColor("#FFEA4756") : Color.parseColor("#FF06AF4C"));
    }

}
