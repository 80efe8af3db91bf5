/*
 * Binds visit tags into grid cells with the tag, its hot index, a trend arrow and the hot product.
 * The sign of the hot change sets both the number colour and the arrow image. race_line is toggled
 * by whether the cell's position equals spanCount - 1.
 */
package com.brisatia.qmppro.ui.main.discover;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.GetJgVisitTagListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class HomeVisitAdapter extends BaseQuickAdapter<GetJgVisitTagListResponseBean.ListBean, CommonViewHolder> {

    /**
     * Comes from the constructor and decides which position is singled out, such as position 2 for
     * a spanCount of 3.
     */
    private int spanCount;

    public HomeVisitAdapter(int spanCount) {
        super(R.layout.home_visit_item);
        this.spanCount = spanCount;
    }

    @Override
    protected void convert(CommonViewHolder holder, GetJgVisitTagListResponseBean.ListBean item) {
        // Above zero gives red_up with the up arrow; zero or less gives green_down with the down
        // arrow, for the number and the icon alike.
        holder.setText(R.id.race_title, item.getTag())
                .setText(R.id.race_num, item.getHotIndex())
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
