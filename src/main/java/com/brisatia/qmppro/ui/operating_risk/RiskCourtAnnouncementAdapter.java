/*
 * Fills one risk_court_announcement_item row for each court announcement record. The row shows the
 * second party, the court code, the bulletin type name and the publish date trimmed to its first
 * word.
 */
package com.brisatia.qmppro.ui.operating_risk;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowCompanyCourtAnnouncementResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class RiskCourtAnnouncementAdapter extends BaseQuickAdapter<ShowCompanyCourtAnnouncementResponseBean.ListBean, CommonViewHolder> {

    public RiskCourtAnnouncementAdapter() {
        super(R.layout.risk_court_announcement_item);
    }

    @Override
    protected void convert(CommonViewHolder holder, ShowCompanyCourtAnnouncementResponseBean.ListBean item) {
        // An empty publish date shows 无. Otherwise only the text before the first space is kept,
        // so "abc def" becomes "abc".
        String time = TextUtils.isEmpty(item.getPublishdate())?"无":item.getPublishdate();
        if (!TextUtils.isEmpty(time) && time.contains(" ")) {
            String[] split = time.split(" ");
            time = split[0];
        }
        holder.setText(R.id.risk_party_value,item.getParty2())
                .setText(R.id.risk_announcer_value,item.getCourtcode())
                .setText(R.id.risk_type_value,item.getBltntypename())
                .setText(R.id.risk_date_value,time);
    }
}
