/*
 * Binds one cooperating-FA row: a rounded logo, the name, and a "合作次数" label followed by the count
 * in the theme blue. A tap opens DetailMoreActivity, listing the cooperative projects between the
 * agency and that FA. setNeedParams supplies the ticket and agency name that each tap puts into
 * the intent, so it must run before rows are clicked.
 */
package com.brisatia.qmppro.ui.agency.cooperate_fa;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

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

public class CooperateFaRender implements CommonHolderHelper.OnRenderListener<CooperateFaBean.ListData> {

    public static final int cooperateFALayoutId = R.layout.cooperate_fa_render;

    String ticket;
    String agencyName;

    @Override
    public void setNeedParams(String s) {
        // params are "ticket|agencyName"
        String[] strings = s.split("\\|");
        // "t1|Agency" sets both fields, and segments after the second are ignored. Input with no
        // text after a "|" leaves one element, so strings[1] throws
        // ArrayIndexOutOfBoundsException.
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
        String s = ("合作次数" + data.getCount());
        SpannableString ss = new SpannableString(s);
        // colour the count after the 4-character label
        ForegroundColorSpan what = new ForegroundColorSpan(ContextCompat.getColor(holder.itemView.getContext(), R.color.blue_theme));
        // With a count of 12, s is "合作次数12" with length 6, so the span covers indices 4 to 6, just
        // the digits. SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour off text inserted at either edge.
        ss.setSpan(what, 4,s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        num.setText(ss);
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(holder.itemView.getContext(), DetailMoreActivity.class);
            intent.putExtra("detail_more_type", "type_value_cooperate_fa_project");
            // Concatenation turns the count into a String, so DetailMoreActivity gets a String
            // extra whatever type getCount returns.
            intent.putExtra("detail_more_count", "" + data.getCount());
            intent.putExtra("detail_more_ticket", ticket);
            intent.putExtra("detail_more_detail", data.getDetail());
            intent.putExtra("detail_more_title", "合作项目");
            intent.putExtra("detail_more_left", agencyName);
            intent.putExtra("detail_more_right", data.getName());
            holder.itemView.getContext().startActivity(intent);
        });
    }
}
