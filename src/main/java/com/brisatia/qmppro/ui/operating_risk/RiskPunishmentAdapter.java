/*
 * Fills one risk_punishment_item row for each punishment record. Two values are given a fallback
 * and cut at their first space, and the content gets a different fallback. The punishment number,
 * department name and type are shown as they are.
 */
package com.brisatia.qmppro.ui.operating_risk;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowCompanyPunishmentResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class RiskPunishmentAdapter extends BaseQuickAdapter<ShowCompanyPunishmentResponseBean.ListBean,CommonViewHolder> {

    public RiskPunishmentAdapter() {
        super(R.layout.risk_punishment_item);
    }

    @Override
    protected void convert(CommonViewHolder holder, ShowCompanyPunishmentResponseBean.ListBean item) {
        // The decision date and the legal person name both become 无 when empty, and both are cut
        // at their first space. The name is shown in risk_out_date_value, so a name with a space
        // shows only its first word.
        String inTime = TextUtils.isEmpty(item.getDecisionDate())?"无":item.getDecisionDate();
        String outTime = TextUtils.isEmpty(item.getLegalPersonName())?"无":item.getLegalPersonName();
        if (!TextUtils.isEmpty(inTime) && inTime.contains(" ")) {
            String[] split = inTime.split(" ");
            inTime = split[0];
        }
        if (!TextUtils.isEmpty(outTime) && outTime.contains(" ")) {
            String[] split = outTime.split(" ");
            outTime = split[0];
        }
        // Empty content shows -- rather than 无, unlike the other fallbacks in this row.
        holder.setText(R.id.risk_reason_value,item.getPunishNumber())
                .setText(R.id.risk_in_date_value,inTime)
                .setText(R.id.risk_out_date_value,outTime)
                .setText(R.id.risk_organ_value,item.getDepartmentName())
                .setText(R.id.risk_content_value,(TextUtils.isEmpty(item.getContent())?"--":item.getContent()))
                .setText(R.id.risk_out_reason_value,item.getType());
    }
}
