/*
 * Binds one cooperating-FA row in the "more" list. It shows the logo with rounded corners through
 * GlideUtils, the name, and the count in the theme blue. A tap opens DetailMoreActivity for that
 * FA's cooperative projects. The ticket and agency name used by the tap come from setNeedParams,
 * which must run before any row is clicked.
 */
package com.brisatia.qmppro.ui.agency.cooperate_fa;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.CooperateFaBean;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.ui.detail_secondary.detaildatamore.DetailMoreActivity;

/**
 * Uses the same layout and binding as CooperateFaRender, but shows the bare count and sends the
 * item's count.
 */
public class CooperateFaMoreRender implements CommonHolderHelper.OnRenderListener<CooperateFaBean.ListData> {

    public static final int cooperateFALayoutId = R.layout.cooperate_fa_render;

    /**
     * Both fields stay null until setNeedParams runs; after that, every click sends them as intent
     * extras.
     */
    String ticket;
    String agencyName;
    @Override
    public void setNeedParams(String s) {
        // params are "ticket|agencyName"
        String[] strings = s.split("\\|");
        Log.e("1111", "params");
        // s must contain a "|" with text after it. "t1|Agency" gives ticket "t1" and agencyName
        // "Agency", and "t1|Agency|x" drops "x". "t1|" or "t1" leaves a one-element array, so
        // strings[1] throws ArrayIndexOutOfBoundsException, and a null s throws
        // NullPointerException.
        ticket = strings[0];
        agencyName = strings[1];
    }

    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, CooperateFaBean.ListData data) {
        AppCompatImageView logo = (AppCompatImageView) holder.getView(R.id.logo_cooperate_fa);
        AppCompatTextView name = (AppCompatTextView) holder.getView(R.id.name_cooperate_fa);
        AppCompatTextView num = (AppCompatTextView) holder.getView(R.id.num_cooperate_fa);
        GlideUtils.getGlideUtils().cornersTransformation(data.getIcon(),logo);
        name.setText(data.getName());
        num.setText(data.getCount());
        // The colour is set on every bind, so a recycled row shows its count in the theme blue no
        // matter what it showed before.
        num.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.blue_theme));
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(holder.itemView.getContext(), DetailMoreActivity.class);
            intent.putExtra("detail_more_type", "type_value_cooperate_fa_project");
            // This sends this item's count.
            intent.putExtra("detail_more_count", data.getCount() + "");
            intent.putExtra("detail_more_ticket", ticket);
            intent.putExtra("detail_more_detail", data.getDetail());
            intent.putExtra("detail_more_title", "合作项目");
            intent.putExtra("detail_more_left", agencyName);
            intent.putExtra("detail_more_right", data.getName());
            holder.itemView.getContext().startActivity(intent);
        });
    }
}
