/*
 * Fills one risk_kt_announment_item row for each court-session announcement. Plaintiff names and
 * defendant names are each joined into their own text, and the start date is shortened. The case
 * reason becomes the row title.
 */
package com.brisatia.qmppro.ui.operating_risk;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowCompanyKtannouncementResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class RiskKtAnnouncementAdapter extends BaseQuickAdapter<ShowCompanyKtannouncementResponseBean.ListBean, CommonViewHolder> {

    public RiskKtAnnouncementAdapter() {
        super(R.layout.risk_kt_announment_item);
    }

    @Override
    protected void convert(CommonViewHolder holder, ShowCompanyKtannouncementResponseBean.ListBean item) {
        StringBuilder prosecutor = new StringBuilder();
        StringBuilder defendant = new StringBuilder();

        // Names are joined with the 、 separator and the trailing one is deleted, so names A and B
        // give A、B. An empty list leaves the text empty and skips the delete, which would
        // otherwise fail on a zero-length builder.
        if (item.getPlaintiff().size() > 0) {
            for (ShowCompanyKtannouncementResponseBean.ListBean.PlaintiffBean plaintiffBean : item.getPlaintiff()) {
                prosecutor.append(plaintiffBean.getName()).append("、");
            }
            prosecutor.delete(prosecutor.length() - 1, prosecutor.length());
        }

        // Defendant entries share the plaintiff element type and are joined the same way, but into
        // a separate builder, so each side fills its own view.
        if (item.getDefendant().size() > 0) {
            for (ShowCompanyKtannouncementResponseBean.ListBean.PlaintiffBean plaintiffBean : item.getDefendant()) {
                defendant.append(plaintiffBean.getName()).append("、");
            }
            defendant.delete(defendant.length() - 1, defendant.length());
        }

        // An empty start date shows 无. Any other value keeps only its part before the first space.
        String time = TextUtils.isEmpty(item.getStartDate())?"无":item.getStartDate();
        if (!TextUtils.isEmpty(time) && time.contains(" ")) {
            String[] split = time.split(" ");
            time = split[0];
        }
        holder.setText(R.id.risk_title, item.getCaseReason())
                .setText(R.id.risk_order_value, item.getCaseNo())
                .setText(R.id.risk_time_value, time)
                .setText(R.id.risk_prosecutor_value, prosecutor)
                .setText(R.id.risk_defendant_value, defendant);
    }
}
