/*
 * Binds ranked agencies into rows with an icon, a name and a count, plus a rank badge whose form
 * depends on the page passed to the constructor. On page 1, adapter positions 1 to 3 show medal
 * images and other positions show their position as text. On later pages every row shows a number
 * offset by five for each earlier page. Every branch sets the visibility of both badge views, so a
 * recycled row never shows the image and the text together.
 */
package com.brisatia.qmppro.ui.main.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.AgencyTrendChartResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class PopularAgencyAdapter extends BaseQuickAdapter<AgencyTrendChartResponseBean.ListBean, CommonViewHolder> {

    /**
     * Page number fixed at construction and counted from 1; it picks the badge mode and the number
     * offset.
     */
    private int page;

    public PopularAgencyAdapter(int page) {
        super(R.layout.popular_agency_item);
        this.page = page;
    }

    @Override
    protected void convert(CommonViewHolder holder, AgencyTrendChartResponseBean.ListBean item) {

        ImageView numberImage = ((ImageView) holder.getView(R.id.unicorn_item_number_image));
        TextView numberText = ((TextView) holder.getView(R.id.unicorn_item_number_text));
        ImageView itemImage = ((ImageView) holder.getView(R.id.unicorn_item_image));
        CustomTextView itemTitle = ((CustomTextView) holder.getView(R.id.unicorn_item_title));
        TextView itemNum = ((TextView) holder.getView(R.id.unicorn_item_num));

        GlideUtils.getGlideUtils().cornersTransformation(
                item.getIcon(), itemImage);

        itemTitle.setText(item.getName());
        itemNum.setText(item.getCount());

        // Rank numbers come straight from the adapter position, so position 4 shows 4, and
        // position 0, if bound, shows 0.
        if (page == 1) {
            switch (holder.getAdapterPosition()) {
                case 1:
                    numberImage.setVisibility(View.VISIBLE);
                    numberText.setVisibility(View.GONE);
                    numberImage.setImageResource(R.mipmap.unicorn_one);
                    break;
                case 2:
                    numberImage.setVisibility(View.VISIBLE);
                    numberText.setVisibility(View.GONE);
                    numberImage.setImageResource(R.mipmap.unicorn_two);
                    break;
                case 3:
                    numberImage.setVisibility(View.VISIBLE);
                    numberText.setVisibility(View.GONE);
                    numberImage.setImageResource(R.mipmap.unicorn_three);
                    break;
                default:
                    numberImage.setVisibility(View.GONE);
                    numberText.setVisibility(View.VISIBLE);
                    numberText.setText(String.valueOf(holder.getAdapterPosition()));
                    break;
            }
        } else {
            numberImage.setVisibility(View.GONE);
            numberText.setVisibility(View.VISIBLE);

            // Five per earlier page is added: on page 2, position 1 shows 1 + 5 = 6; on page 3,
            // position 2 shows 2 + 10 = 12.
            numberText.setText(String.valueOf(holder.getAdapterPosition() + (page - 1) * 5));
        }
    }
}
