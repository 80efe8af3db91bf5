/*
 * Binds search result rows. Each row shows a summary built from the item's count and hot index, an
 * up or down trend icon, the tag with the current keywords highlighted, and a subscribe button
 * that follows the item's isSubscribe flag. The presenter sets the highlight string before each
 * search and handles subscribe taps through the child click listener.
 */
package com.brisatia.qmppro.ui.race_search;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.SearchSubscribeTagResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.TextColorUtils;

public class RaceSearchAdapter extends BaseQuickAdapter<SearchSubscribeTagResponseBean.ListBean, CommonViewHolder> {
    
    /**
     * Keywords of the current search, set by the presenter and wrapped in em tags when passed to
     * TextColorUtils.
     */
    private String highLightString;
    
    public String getHighLightString() {
        return highLightString;
    }
    
    public void setHighLightString(String highLightString) {
        this.highLightString = highLightString;
    }
    
    public RaceSearchAdapter() {
        super(R.layout.race_search_item);
    }
    
    @Override
    protected void convert(CommonViewHolder helper, SearchSubscribeTagResponseBean.ListBean item) {
        TextView titleView = helper.getView(R.id.race_search_title);
        // Float.valueOf throws on a non-numeric hot change, and a change of exactly 0 shows the
        // down icon. addOnClickListener routes subscribe taps to the adapter's child click
        // listener.
        helper.setText(R.id.race_search_content, "精选" + item.getCount() + "个项目，最新热度为" + item.getHotIndex())
                .setImageResource(R.id.race_search_trend, Float.valueOf(item.getHotChange()) > 0 ? R.drawable.atlas_state_up : R.drawable.atlas_state_down)
                .addOnClickListener(R.id.race_search_subscribe);
        TextView subscribeView = helper.getView(R.id.race_search_subscribe);
        TextColorUtils.setTextHighLight(mContext, titleView, "<em>" + highLightString + "</em>", item.getTag());
        // Only the string "1" counts as subscribed, so any other value, including null, shows the
        // unsubscribed state and label.
        subscribeView.setSelected(TextUtils.equals(item.getIsSubscribe(), "1"));
        subscribeView.setText(TextUtils.equals(item.getIsSubscribe(), "1") ? "已订阅" : "订阅");
    }
}
