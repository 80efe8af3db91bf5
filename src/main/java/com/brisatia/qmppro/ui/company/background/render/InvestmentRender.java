/*
 * Fills an investment row with an icon loaded through GlideUtils and the bean's getTzName text.
 * The whole row opens a business detail screen through DetailUtils.
 */
package com.brisatia.qmppro.ui.company.background.render;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.BusinessRegisterResponseBean;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class InvestmentRender implements CommonHolderHelper.OnRenderListener<BusinessRegisterResponseBean.RegisterInvestmentBean> {
    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, BusinessRegisterResponseBean.RegisterInvestmentBean bean) {
        GlideUtils.getGlideUtils().defaultImage(bean.getIcon(), (ImageView) holder.getView(R.id.invest_icon));
        ((TextView) holder.getView(R.id.invest_name)).setText(bean.getTzName());
        // The listener is set on every bind and replaces the one left from the bean this recycled
        // holder showed before.
        holder.itemView.setOnClickListener(v -> {
            // A row without a detail value stays clickable but does nothing, so the detail screen
            // is not opened with an empty key.
            if (TextUtils.isEmpty(bean.getDetail())) {
                return;
            }
            DetailUtils.getDetailUtils().toBusinessDetail(holder.itemView.getContext(), bean.getDetail(), bean.getAgencyName());
        });
    }
}
