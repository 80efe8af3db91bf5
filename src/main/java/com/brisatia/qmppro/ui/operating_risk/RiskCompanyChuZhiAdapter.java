/*
 * Binds each record of the ChuZhi response into a risk_chuzhi_item row. The pledgor, pledgee,
 * equity amount, state and registration number are shown as received. The registration date is
 * trimmed.
 */
package com.brisatia.qmppro.ui.operating_risk;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowCompanyChuZhiResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class RiskCompanyChuZhiAdapter extends BaseQuickAdapter<ShowCompanyChuZhiResponseBean.ListBean, CommonViewHolder> {

	public RiskCompanyChuZhiAdapter() {
		super(R.layout.risk_chuzhi_item);
	}


	@Override
	protected void convert(CommonViewHolder commonViewHolder, ShowCompanyChuZhiResponseBean.ListBean listBean) {
		// A null or empty registration date shows the fallback text. Otherwise only the text
		// before the first space is kept, so "A B" becomes "A".
		String regDateStr = TextUtils.isEmpty(listBean.getRegDate()) ? "无" : listBean.getRegDate();

		if (!TextUtils.isEmpty(regDateStr) && regDateStr.contains(" ")) {
			regDateStr = regDateStr.split(" ")[0];
		}

		commonViewHolder.setText(R.id.risk_party_value, listBean.getPledgor())
				.setText(R.id.risk_announcer_value, listBean.getPledgee())
				.setText(R.id.risk_type_value, listBean.getEquityAmount())
				.setText(R.id.risk_date_value, regDateStr)
				.setText(R.id.risk_status_value, listBean.getState())
				.setText(R.id.risk_number_value, listBean.getRegNumber());
	}
}
