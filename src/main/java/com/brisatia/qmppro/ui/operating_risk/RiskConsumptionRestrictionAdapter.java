/*
 * Fills one risk_consumption_item row for each consumption-restriction record. The row shows the
 * party name, the case code, the qyinfo value and a shortened creation time, and the layout is
 * fixed in the constructor.
 */
package com.brisatia.qmppro.ui.operating_risk;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowConsumptionRestrictionResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class RiskConsumptionRestrictionAdapter extends BaseQuickAdapter<ShowConsumptionRestrictionResponseBean.ListBean, CommonViewHolder> {

    public RiskConsumptionRestrictionAdapter() {
        super(R.layout.risk_consumption_item);
    }

    @Override
    protected void convert(CommonViewHolder holder, ShowConsumptionRestrictionResponseBean.ListBean item) {
        // A missing creation time becomes 无. Any other value is cut at its first space, so "abc
        // def" displays as "abc" and a value with no space is shown whole.
        String time = TextUtils.isEmpty(item.getCaseCreateTime())?"无":item.getCaseCreateTime();
        if (!TextUtils.isEmpty(time) && time.contains(" ")) {
            String[] split = time.split(" ");
            time = split[0];
        }
        holder.setText(R.id.risk_party_value,item.getXname())
                .setText(R.id.risk_announcer_value,item.getCaseCode())
                .setText(R.id.risk_type_value,item.getQyinfo())
                .setText(R.id.risk_date_value,time);
    }
}
