/*
 * Binds one competing listed entry into a recycler row. It loads the logo with rounded corners,
 * shows the product name and business description, and builds one line with market value and share
 * price. It adds at most one plate tag and makes a tap open the project detail screen. The adapter
 * calls onRender for every bound row, including recycled ones, so each view touched here is reset
 * here.
 */
package com.brisatia.qmppro.ui.project.competing_listed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;

public class CompetingListedRender implements CommonHolderHelper.OnRenderListener<CompetingListedBean.ListData> {
    public static final int CompetingListedRenderLayoutId = R.layout.competing_listed_render;
    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, CompetingListedBean.ListData data) {
        AppCompatImageView imageView = (AppCompatImageView) holder.getView(R.id.logo_clr);
        CustomTextView tv_name = (CustomTextView) holder.getView(R.id.name_clr);
        LinearLayout plate_name_all = (LinearLayout) holder.getView(R.id.ll_plate_name_all_clr);
        TextView tv_describe = (TextView) holder.getView(R.id.describe_clr);
        TextView tv_money = (TextView) holder.getView(R.id.money_clr);
        GlideUtils.getGlideUtils().cornersTransformation(data.getIcon(),imageView);
        tv_name.setText(data.getProduct());
        tv_describe.setText(data.getYewu());
        // An empty market value or price shows "--". A price gets the currency appended with no
        // space, e.g. close "12.5" and currency "HKD" give "12.5HKD".
        String shizhi = data.getShizhi();
        if (TextUtils.isEmpty(shizhi)) {
            shizhi = "--";
        }
        String close = data.getClose();
        if (TextUtils.isEmpty(close)) {
            close = "--";
        } else {
            close += data.getCurrency();
        }
        tv_money.setText("市值:" + shizhi + "　股价:" + close);
        // Rows are recycled, so the previous plate tag is removed first; without this, tags would
        // pile up on reused rows.
        plate_name_all.removeAllViews();
        String plate_name = data.getPlate_name();
        if (!TextUtils.isEmpty(plate_name)) {
            // Inflated with no parent, so the layout params are set by hand below: wrap content
            // with a 6dp left margin.
            TextView plate_name_item = (TextView) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.layout_item_plate, null);
            LinearLayout.LayoutParams layoutParrams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParrams.setMargins(DisplayUtil.dip2px(holder.itemView.getContext(), 6), 0, 0, 0);
            plate_name_item.setLayoutParams(layoutParrams);
            plate_name_item.setText(plate_name);
            plate_name_all.addView(plate_name_item);
        }
        // Detail is read when the row is tapped. An empty value makes the tap do nothing, so rows
        // without detail open nothing.
        holder.itemView.setOnClickListener(view -> {
            String detail = data.getDetail();
            if (TextUtils.isEmpty(detail)) {
                return;
            }
            Intent intent = new Intent(holder.itemView.getContext(), ProjectDetailActivity.class);
            intent.putExtra("detail",detail);
            holder.itemView.getContext().startActivity(intent);
        });
    }
}
