/*
 * Binds ranked entries from FaTrendChartResponseBean into the same popular_agency_item rows used
 * for agencies: an icon, a name, a count and a rank badge. The page given to the constructor
 * decides the badge. Page 1 puts medal images on positions 1 to 3 and plain position numbers
 * elsewhere, and later pages show the position plus five for each earlier page. Both badge views
 * get their visibility on every bind, so recycled rows never mix the medal with the number.
 */
package com.brisatia.qmppro.ui.main.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.FaTrendChartResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class PopularFAAdapter extends BaseQuickAdapter<FaTrendChartResponseBean.ListBean, CommonViewHolder> {

    /**
     * Set once by the constructor and counted from 1; decides between medal badges and offset
     * numbers.
     */
    private int page;

    public PopularFAAdapter(int page) {
        super(R.layout.popular_agency_item);
        this.page = page;
    }

    @Override
    protected void convert(CommonViewHolder holder, FaTrendChartResponseBean.ListBean item) {

        ImageView numberImage = ((ImageView) holder.getView(R.id.unicorn_item_number_image));
        TextView numberText = ((TextView) holder.getView(R.id.unicorn_item_number_text));
        ImageView itemImage = ((ImageView) holder.getView(R.id.unicorn_item_image));
        CustomTextView itemTitle = ((CustomTextView) holder.getView(R.id.unicorn_item_title));
        TextView itemNum = ((TextView) holder.getView(R.id.unicorn_item_num));

        GlideUtils.getGlideUtils().cornersTransformation(
                item.getIcon(), itemImage);

        itemTitle.setText(item.getName());
        itemNum.setText(item.getCount());

        if (page == 1) {
            // Badges follow the adapter position, not the item, so inserting a row shifts every
            // rank below it; position 5 shows the text 5.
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

            // The offset is (page - 1) * 5, so page 2, position 3 shows 8, and page 4, position 1
            // shows 16.
            numberText.setText(String.valueOf(holder.getAdapterPosition() + (page - 1) * 5));
        }

    }
}
