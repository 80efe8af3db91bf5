/*
 * Turns each company lawsuit record into one row of the risk_law_suit_item layout for a
 * BaseQuickAdapter list. The constructor fixes that layout, and the list calls convert once for
 * each item it binds. convert builds one text that holds both parties and shortens the submit
 * time, then fills five text views.
 */
package com.brisatia.qmppro.ui.operating_risk;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowCompanyLawSuitResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class RiskCompanyLawSuitAdapter extends BaseQuickAdapter<ShowCompanyLawSuitResponseBean.ListBean, CommonViewHolder> {


    public RiskCompanyLawSuitAdapter() {
        super(R.layout.risk_law_suit_item);
    }

    @Override
    protected void convert(CommonViewHolder holder, ShowCompanyLawSuitResponseBean.ListBean item) {
        // plaintiffs and defendants share one text, separated by a line break
        StringBuilder parties = new StringBuilder();

        // Each side is its identity text followed by its names, joined with the 、 separator. The
        // delete after the loop removes the last separator, so identity X with names A and B gives
        // XA、B. An empty list writes nothing, not even the identity.
        if (item.getPlaintiffs().getList().size() > 0) {
            parties.append(item.getPlaintiffs().getIdentity());
            for (String bean : item.getPlaintiffs().getList()) {
                parties.append(bean).append("、");
            }

            parties.delete(parties.length() - 1, parties.length());
        }
        // The line break is appended even when the plaintiff list is empty, so such a case gives
        // text that starts with the break.
        parties.append("\n");
        if (item.getDefendants().getList().size() > 0) {
            parties.append(item.getDefendants().getIdentity());
            for (String bean : item.getDefendants().getList()) {
                parties.append(bean).append("、");
            }
            parties.delete(parties.length() - 1, parties.length());
        }

        // An empty submit time shows the placeholder 无. Any other value keeps only its part before
        // the first space, so "abc def" shows as "abc".
        String time = TextUtils.isEmpty(item.getSubmittime()) ? "无" : item.getSubmittime();
        if (!TextUtils.isEmpty(time) && time.contains(" ")) {
            String[] split = time.split(" ");
            time = split[0];
        }
        holder.setText(R.id.risk_title, item.getTitle())
                .setText(R.id.risk_order_value, item.getCaseno())
                .setText(R.id.risk_time_value, time)
                .setText(R.id.risk_prosecutor_value, item.getCasereason())
                .setText(R.id.risk_defendant_value, parties);
    }
}
