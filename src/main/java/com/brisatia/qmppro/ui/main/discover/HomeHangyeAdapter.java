/*
 * Binds hot industry tags into grid cells that show the tag, its hot index, a trend arrow and the
 * hot product. The sign of the hot change picks both the number colour and the arrow. The
 * race_line view is toggled by whether the cell sits at position spanCount - 1, so with spanCount
 * 3 only position 2 differs from the others.
 */
package com.brisatia.qmppro.ui.main.discover;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.HomePageHotHangyeResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class HomeHangyeAdapter extends BaseQuickAdapter<HomePageHotHangyeResponseBean.ListBean, CommonViewHolder> {

    private int spanCount;

    public HomeHangyeAdapter(int spanCount) {
        super(R.layout.home_hangye_item);
        this.spanCount = spanCount;
    }

    @Override
    protected void convert(CommonViewHolder holder, HomePageHotHangyeResponseBean.ListBean item) {
        // A change above zero gives red_up and the up arrow; a change of zero or below gives
        // green_down and the down arrow.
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
