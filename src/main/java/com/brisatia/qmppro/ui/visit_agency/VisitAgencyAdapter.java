/*
 * Adapter for the ranked tag list. Each row shows a tag, its product count and its hot number, an
 * up or down arrow chosen by the hot number's sign, and a rank marker chosen by the row's
 * position. The first five positions use their own rank images, and later positions show the rank
 * as a number.
 */
package com.brisatia.qmppro.ui.visit_agency;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.GetJgVisitTagListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

/**
 * 一线机构都在看
 */
public class VisitAgencyAdapter extends BaseQuickAdapter<GetJgVisitTagListResponseBean.ListBean,CommonViewHolder> {

    public VisitAgencyAdapter() {
        super(R.layout.visit_agency_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, GetJgVisitTagListResponseBean.ListBean item) {
        // The hot number is parsed as a float to choose the arrow: a value above 0, such as 3.5,
        // shows the up image, and 0 or below shows the down image; text that is not a number
        // throws NumberFormatException.
        helper.setText(R.id.race_item_title,item.getTag())
                .setText(R.id.race_item_num, item.getProductCount())
                .setText(R.id.race_item_hot_num, item.getHotNum())
                .setImageResource(R.id.race_item_hot_image,Float.valueOf(item.getHotNum())>0 ? R.drawable.atlas_state_up : R.drawable.atlas_state_down);

        ImageView rankImageView = helper.getView(R.id.race_item_rank_image);
        TextView rankNumView = helper.getView(R.id.race_item_rank_text);
        // Every branch sets both rank views, because a recycled holder may still carry the other
        // state from an earlier row.
        switch (helper.getAdapterPosition()) {
            case 0:
                rankImageView.setVisibility(View.VISIBLE);
                rankNumView.setVisibility(View.GONE);
                rankImageView.setImageResource(R.mipmap.race_one);
                break;
            case 1:
                rankImageView.setVisibility(View.VISIBLE);
                rankNumView.setVisibility(View.GONE);
                rankImageView.setImageResource(R.mipmap.race_two);
                break;
            case 2:
                rankImageView.setVisibility(View.VISIBLE);
                rankNumView.setVisibility(View.GONE);
                rankImageView.setImageResource(R.mipmap.race_three);
                break;
            case 3:
                rankImageView.setVisibility(View.VISIBLE);
                rankNumView.setVisibility(View.GONE);
                rankImageView.setImageResource(R.mipmap.race_four);
                break;
            case 4:
                rankImageView.setVisibility(View.VISIBLE);
                rankNumView.setVisibility(View.GONE);
                rankImageView.setImageResource(R.mipmap.race_five);
                break;
            default:
                rankImageView.setVisibility(View.GONE);
                rankNumView.setVisibility(View.VISIBLE);
                // Positions start at zero, so position 5 shows rank 6.
                rankNumView.setText(String.valueOf(helper.getAdapterPosition() + 1));
                break;
        }
    }
}
