/*
 * Fills one risk_credit_china_item row for each credit record, writing nine of its values into
 * fixed text views. Only the value shown in risk_date_value is processed first. All the others are
 * passed through as they are.
 */
package com.brisatia.qmppro.ui.operating_risk;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowCompanyCreditChinaResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class RiskCreditChinaAdapter extends BaseQuickAdapter<ShowCompanyCreditChinaResponseBean.ListBean, CommonViewHolder> {

    public RiskCreditChinaAdapter() {
        super(R.layout.risk_credit_china_item);
    }

    @Override
    protected void convert(CommonViewHolder holder, ShowCompanyCreditChinaResponseBean.ListBean item) {
        // The department name is the value shown in risk_date_value. When it is empty it becomes
        // 无, and otherwise it is cut at its first space, so "a b" shows as "a".
        String time = TextUtils.isEmpty(item.getDepartmentName())? "无" : item.getDepartmentName();
        if (!TextUtils.isEmpty(time) && time.contains(" ")) {
            String[] split = time.split(" ");
            time = split[0];
        }
        // The decision date goes to risk_province_value and the result goes to
        // risk_publish_date_value, both untrimmed. The setText calls chain on the same holder.
        holder.setText(R.id.risk_executed_person_value,item.getPunishName())
                .setText(R.id.risk_case_no_value,item.getPunishNumber())
                .setText(R.id.risk_reason_value,item.getReason())
                .setText(R.id.risk_order_value,item.getPunishStatus())
                .setText(R.id.risk_province_value,item.getDecisionDate())
                .setText(R.id.risk_type1_value,item.getType())
                .setText(R.id.risk_type2_value,item.getTypeSecond())
                .setText(R.id.risk_date_value,time)
                .setText(R.id.risk_publish_date_value,item.getResult());
    }
}
