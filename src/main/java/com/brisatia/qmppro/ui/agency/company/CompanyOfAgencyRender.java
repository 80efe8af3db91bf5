/*
 * Binds one company row: a name line, a summary line with registration time, outbound investment
 * count and shareholder count, and a tap that opens BusinessActivity for that company.
 */
package com.brisatia.qmppro.ui.agency.company;

import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.CompanyOfAgencyBean;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.ui.business.BusinessActivity;

public class CompanyOfAgencyRender implements CommonHolderHelper.OnRenderListener<CompanyOfAgencyBean.ListData> {

    public static final int CompanyOfAgencyLayoutId = R.layout.company_of_agency_render;
    /**
     * Replaced with a new builder on each onRender call, so no text carries over between rows.
     */
    StringBuilder sb;
    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, CompanyOfAgencyBean.ListData data) {
        AppCompatTextView name = (AppCompatTextView) holder.getView(R.id.name_company_of_agency);
        AppCompatTextView describe = (AppCompatTextView) holder.getView(R.id.describe_company_of_agency);
        name.setText(data.getCompany());
        sb = new StringBuilder();
        sb.append("注册时间：").
                append(TextUtils.isEmpty(data.getOpen_time())?"-":data.getOpen_time()).
                append("　　").
                append("对外投资：").
                append(TextUtils.isEmpty(data.getInvest_num())?"-":data.getInvest_num()).
                append("　　").
                append("股东：").
                append(TextUtils.isEmpty(data.getGd_num())?"-":data.getGd_num());

        describe.setText(sb.toString());
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(holder.itemView.getContext(), BusinessActivity.class);
            // The company name is sent under both the "ticket" and "name" extras.
            intent.putExtra("ticket", data.getCompany());
            intent.putExtra("name", data.getCompany());
            holder.itemView.getContext().startActivity(intent);
        });
    }
}
