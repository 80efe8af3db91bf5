/*
 * Binds each dishonest record into a risk_company_dishonest_item row, filling nine fields. Eight
 * are shown as received, and the registration date is trimmed to the part before the first space.
 */
package com.brisatia.qmppro.ui.operating_risk;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowCompanyDishonestResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class RiskCompanyDishonestAdapter extends BaseQuickAdapter<ShowCompanyDishonestResponseBean.ListBean, CommonViewHolder> {
	public RiskCompanyDishonestAdapter() {
		super(R.layout.risk_company_dishonest_item);
	}


	@Override
	protected void convert(CommonViewHolder commonViewHolder, ShowCompanyDishonestResponseBean.ListBean listBean) {
		// A null or empty date shows the fallback text, and "A B" becomes "A".
		String regDateStr = TextUtils.isEmpty(listBean.getRegDate()) ? "无" : listBean.getRegDate();

		if (!TextUtils.isEmpty(regDateStr) && regDateStr.contains(" ")) {
			regDateStr = regDateStr.split(" ")[0];
		}

		// The publish date is shown as received, without the fallback or trimming that the
		// registration date gets.
		commonViewHolder.setText(R.id.risk_executed_person_value, listBean.getIname())
				.setText(R.id.risk_case_no_value, listBean.getCaseCode())
				.setText(R.id.risk_order_value, listBean.getCourtName())
				.setText(R.id.risk_province_value, listBean.getAreaName())
				.setText(R.id.risk_date_value, regDateStr)
				.setText(R.id.risk_duty_value, listBean.getDuty())
				.setText(R.id.risk_fulfill_value, listBean.getPerformance())
				.setText(R.id.risk_case_value, listBean.getDisrupttypename())
				.setText(R.id.risk_publish_date_value, listBean.getPublishDate());
	}
}
