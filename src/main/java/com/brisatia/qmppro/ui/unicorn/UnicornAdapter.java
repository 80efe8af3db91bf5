/*
 * Binds ranked unicorn entries into unicorn_item rows, all of one view type. Each bind clears and
 * rebuilds the plate tags, or shows the stage when there are no tags. It loads the rounded icon
 * and fills the title, valuation and business text. It builds an industry, year and city line, and
 * marks the rank with an image for the first three positions and a number for the rest.
 */
package com.brisatia.qmppro.ui.unicorn;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.me.locktableview.locktableview.DisplayUtil;
import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.UnicornListResponseBean;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.GlideUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UnicornAdapter extends CommonBaseAdapter<UnicornListResponseBean.ListBean> {
    /**
     * isOpenAnimation is passed to CommonBaseAdapter unchanged.
     */
    public UnicornAdapter(Context context, List<UnicornListResponseBean.ListBean> list, boolean isOpenAnimation) {
        super(context, list, isOpenAnimation);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.unicorn_item;
    }

    @Override
    protected int getViewType(int position, UnicornListResponseBean.ListBean listBean) {
        // One view type, so every row is inflated from unicorn_item.
        return 0;
    }

    @Override
    protected void convert(ViewHolder viewHolder, UnicornListResponseBean.ListBean listBean, int position) {
        ImageView unicornItemNumberImage = viewHolder.getView(R.id.unicorn_item_number_image);
        TextView unicornItemNumberText = viewHolder.getView(R.id.unicorn_item_number_text);
        ImageView unicornItemImage = viewHolder.getView(R.id.unicorn_item_image);
        CustomTextView unicornItemTitle = viewHolder.getView(R.id.unicorn_item_title);
        TextView unicornItemTurn = viewHolder.getView(R.id.unicorn_item_turn);
        TextView unicornItemMoney = viewHolder.getView(R.id.unicorn_item_money);
        TextView unicornItemDesc = viewHolder.getView(R.id.unicorn_item_desc);
        TextView unicornItemInform = viewHolder.getView(R.id.unicorn_item_inform);
        LinearLayout llPlateNameAll = viewHolder.getView(R.id.ll_plate_name_all);
        // Rows are recycled, so tag views added for an earlier item are removed here. The first
        // child stays and every view after it is dropped, so 4 children leave 1.
        int count = llPlateNameAll.getChildCount();
        llPlateNameAll.removeViews(1,count - 1);
        // The stage text starts hidden in every bind and is shown only when the plate list is null
        // or empty and the stage is non-empty.
        unicornItemTurn.setVisibility(View.GONE);
        if (listBean.getPlate_name_all() != null && listBean.getPlate_name_all().size() != 0) {
            for (String plateNameAllBean : listBean.getPlate_name_all()) {
                String name = "";
                // A null or empty tag still gets its own view, with empty text.
                if (!TextUtils.isEmpty(plateNameAllBean)) {
                    name = plateNameAllBean;
                }
                // Inflated with no parent, so the layout's root parameters are not applied;
                // wrap-content parameters with a 6dp left margin are set just below.
                View llPlateNameView = LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.layout_item_plate, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(DisplayUtil.dip2px(viewHolder.itemView.getContext(),6), 0, 0, 0);
                llPlateNameView.setLayoutParams(layoutParams);
                ((TextView) llPlateNameView).setText(name);
                llPlateNameAll.addView(llPlateNameView);
            }
        } else {
            if (!TextUtils.isEmpty(listBean.getStage())) {
                unicornItemTurn.setVisibility(View.VISIBLE);
                unicornItemTurn.setText(listBean.getStage());
            }
        }
        GlideUtils.getGlideUtils().cornersTransformation(listBean.getIcon(), unicornItemImage);
        unicornItemTitle.setText(listBean.getProduct());
        unicornItemMoney.setText(listBean.getValuationsMoney());//金额
        unicornItemDesc.setText(listBean.getYewu());

        // Expects dates shaped like "2015-03-20"; only the year is kept from the parsed date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        String year = null;
        try {
            // For "2015-03-20", year becomes "2015". Text that throws ParseException leaves year
            // null, and the year segment is skipped below.
            Date data = sdf.parse(listBean.getEstablishmentTime());
            Calendar cal = Calendar.getInstance();
            cal.setTime(data);
            year=String.valueOf(cal.get(Calendar.YEAR));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // With industry A, year 2015 and city B the line reads "A|2015年成立|B"; without a year it
        // reads "A|B".
        StringBuilder sb = new StringBuilder();
        sb.append(listBean.getHangye1())
                .append("|");
        if (!TextUtils.isEmpty(year)) {
            sb.append(year)
                    .append("年成立")
                    .append("|");
        }
        sb.append(listBean.getCity());
        unicornItemInform.setText(sb);
        // Positions 0 to 2 show the rank images and hide the number. From position 3 on, the
        // number is position+1, so position 3 shows "4". Both views get a visibility in every
        // branch, because recycled rows keep the previous state.
        switch (position) {
            case 0:
                unicornItemNumberImage.setVisibility(View.VISIBLE);
                unicornItemNumberText.setVisibility(View.GONE);
                unicornItemNumberImage.setImageResource(R.mipmap.unicorn_one);
                break;
            case 1:
                unicornItemNumberImage.setVisibility(View.VISIBLE);
                unicornItemNumberText.setVisibility(View.GONE);
                unicornItemNumberImage.setImageResource(R.mipmap.unicorn_two);
                break;
            case 2:
                unicornItemNumberImage.setVisibility(View.VISIBLE);
                unicornItemNumberText.setVisibility(View.GONE);
                unicornItemNumberImage.setImageResource(R.mipmap.unicorn_three);
                break;
            default:
                unicornItemNumberImage.setVisibility(View.GONE);
                unicornItemNumberText.setVisibility(View.VISIBLE);
                unicornItemNumberText.setText(String.valueOf(position+1));
                break;
        }
    }
}
