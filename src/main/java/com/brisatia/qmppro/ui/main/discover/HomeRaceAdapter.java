/*
 * Binds hot track tags into grid cells with the tag, its hot number, a trend arrow and the hot
 * product. The number's colour and the arrow both follow the sign of the hot change. The race_line
 * toggle singles out the cell at position spanCount - 1.
 */
package com.brisatia.qmppro.ui.main.discover;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.HomePageHotRacetrackResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

/**
 * Description：热门赛道 adapter
 **/
public class HomeRaceAdapter extends BaseQuickAdapter<HomePageHotRacetrackResponseBean.ListBean, CommonViewHolder> {

    /**
     * Fixed at construction and read only for the race_line toggle; with spanCount 4, position 3
     * is the one treated differently.
     */
    private int spanCount;

    public HomeRaceAdapter(int spanCount) {
        super(R.layout.home_race_item);
        this.spanCount = spanCount;
    }

    @Override
    protected void convert(CommonViewHolder holder, HomePageHotRacetrackResponseBean.ListBean item) {

        // Positive change means red_up plus the up arrow; zero or negative means green_down plus
        // the down arrow, so an unchanged value shows as falling.
        holder.setText(R.id.race_title, item.getTag())
                .setText(R.id.race_num, item.getHotNum())
                .setTextColor(R.id.race_num,
                        Float.valueOf(item.getHotChange()) > 0 ?
                                ContextCompat.getColor(holder.itemView.getContext(), R.color.red_up) :
                                ContextCompat.getColor(holder.itemView.getContext(), R.color.green_down))
                .setImageResource(R.id.race_trend,
                        Float.valueOf(item.getHotChange()) > 0 ?
                                R.drawable.atlas_state_up :
                                R.drawable.atlas_state_down)
                .setText(R.id.race_bottom, item.getHotProduct())
                .setGone(R.id.race_line, holder.getAdapterPosition() != spanCount - 1);
    }
}
