/*
 * Fills each race_item row from a hot-track entry: the tag text, the product count, the hot number
 * with an up or down arrow, and a rank badge. The badge depends on the row's adapter position
 * rather than on any item field. RacePresenterImpl creates this adapter and supplies its data.
 */
package com.brisatia.qmppro.ui.race;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.GetHotSerachTrackListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

/**
 * desc:RaceAdapter
 */
public class RaceAdapter extends BaseQuickAdapter<GetHotSerachTrackListResponseBean.ListBean, CommonViewHolder> {

    public RaceAdapter() {
        super(R.layout.race_item);
    }


    @Override
    protected void convert(CommonViewHolder helper, GetHotSerachTrackListResponseBean.ListBean item) {
        // The hot number string is parsed as a float. For example, "3.5" shows the up arrow, while
        // "0" or "-2" show the down arrow.
        helper.setText(R.id.race_item_title, item.getTag())
                .setText(R.id.race_item_num, item.getProductCount())
                .setText(R.id.race_item_hot_num, item.getHotNum())
                .setImageResource(R.id.race_item_hot_image, Float.valueOf(item.getHotNum()) > 0 ? R.drawable.atlas_state_up : R.drawable.atlas_state_down);

        ImageView image = (ImageView) helper.getView(R.id.race_item_rank_image);
        TextView textView = (TextView) helper.getView(R.id.race_item_rank_text);

        // Rank is taken from the position, so the order of the list as delivered is the ranking
        // shown. The top five rows get a medal image.
        switch (helper.getAdapterPosition()) {
            case 0:
                image.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
                image.setImageResource(R.mipmap.race_one);
                break;
            case 1:
                image.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
                image.setImageResource(R.mipmap.race_two);
                break;
            case 2:
                image.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
                image.setImageResource(R.mipmap.race_three);
                break;
            case 3:
                image.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
                image.setImageResource(R.mipmap.race_four);
                break;
            case 4:
                image.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
                image.setImageResource(R.mipmap.race_five);
                break;
            // Rows after the fifth show a one-based number as text, so position 5 shows "6". Rows
            // are reused, so every case sets both visibilities to avoid leaving a stale image or
            // number behind.
            default:
                image.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
                textView.setText(String.valueOf(helper.getAdapterPosition() + 1));
                break;
        }
    }
}
