/*
 * Renders one RegisterIcpBean row: a combined date-and-type line, plus the web name, web site and
 * getLiscense text. A tap on the site opens WebViewActivity on that address, with the web name as
 * its title.
 */
package com.brisatia.qmppro.ui.company.background.render;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.BusinessRegisterResponseBean;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.ui.webview.WebViewActivity;

public class IpcRender implements CommonHolderHelper.OnRenderListener<BusinessRegisterResponseBean.RegisterIcpBean> {
    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, BusinessRegisterResponseBean.RegisterIcpBean bean) {
        StringBuilder stringBuilder = new StringBuilder();
        // A null date is skipped, so the length check below hides the view when there is
        // no date and no company type.
        if (bean.getExamineDate() != null) {
            stringBuilder.append(bean.getExamineDate());
        }
        if (!TextUtils.isEmpty(bean.getCompanyType())) {
            // The type is wrapped in full-width parentheses after the date, so date "D" and type
            // "T" give "D（T）". With a null date only "（T）" is shown, and with neither the builder
            // stays empty.
            stringBuilder.append("（").append(bean.getCompanyType()).append("）");
        }
        TextView dateView = (TextView) holder.getView(R.id.icp_date_and_type);
        dateView.setVisibility(stringBuilder.length() == 0 ? View.GONE : View.VISIBLE);
        dateView.setText(stringBuilder);
        ((TextView) holder.getView(R.id.icp_name)).setText(bean.getWebName());
        ((TextView) holder.getView(R.id.icp_site)).setText(bean.getWebSite());
        ((TextView) holder.getView(R.id.icp_liscense)).setText(bean.getLiscense());
        holder.getView(R.id.icp_site).setOnClickListener(v -> {
            // An empty web site makes the tap do nothing instead of launching WebViewActivity with
            // no address to load.
            if (TextUtils.isEmpty(bean.getWebSite())) {
                return;
            }
            Intent intent_company_icon = new Intent(holder.itemView.getContext(), WebViewActivity.class);
            // The extras travel under these exact string keys, so the receiving side must read the
            // same "url" and "title" names.
            intent_company_icon.putExtra("url", bean.getWebSite());
            intent_company_icon.putExtra("title", bean.getWebName());
            holder.itemView.getContext().startActivity(intent_company_icon);
        });
    }
}
