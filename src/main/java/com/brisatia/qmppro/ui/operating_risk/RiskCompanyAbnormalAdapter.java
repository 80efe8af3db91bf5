/*
 * Binds each abnormal record into a risk_company_abnormal_item row. The reason, department and
 * removal reason are shown as received. The put-in and removal dates are cut to the part before
 * the first space.
 */
package com.brisatia.qmppro.ui.operating_risk;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowCompanyAbnormalResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class RiskCompanyAbnormalAdapter extends BaseQuickAdapter<ShowCompanyAbnormalResponseBean.ListBean, CommonViewHolder> {
	public RiskCompanyAbnormalAdapter() {
		super(R.layout.risk_company_abnormal_item);
	}


	@Override
	protected void convert(CommonViewHolder commonViewHolder, ShowCompanyAbnormalResponseBean.ListBean listBean) {
		// A null or empty date shows the fallback text instead. A value such as "A B" is cut to
		// "A", which drops anything after the first space.
		String putDateStr = TextUtils.isEmpty(listBean.getPutDate()) ? "无" : listBean.getPutDate();

		if (!TextUtils.isEmpty(putDateStr) && putDateStr.contains(" ")) {
			putDateStr = putDateStr.split(" ")[0];
		}

		// The removal date follows the same rule as the put date.
		String removeDateStr = TextUtils.isEmpty(listBean.getRemoveDate()) ? "无" : listBean.getRemoveDate();

		if (!TextUtils.isEmpty(removeDateStr) && removeDateStr.contains(" ")) {
			removeDateStr = removeDateStr.split(" ")[0];
		}

		commonViewHolder.setText(R.id.risk_reason_value, listBean.getPutReason())
				.setText(R.id.risk_in_date_value, putDateStr)
				.setText(R.id.risk_out_date_value, removeDateStr)
				.setText(R.id.risk_organ_value, listBean.getPutDepartment())
				.setText(R.id.risk_out_reason_value, listBean.getRemoveReason());
	}
}
