/*
 * Defines two roles for the operating-risk screen. The view exposes its list and refresh controls
 * and accepts an adapter for each risk category. The presenter loads the first page and further
 * pages.
 */
package com.brisatia.qmppro.ui.operating_risk;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface OperatingRiskContract {
	interface View extends BaseView<Presenter> {
		RecyclerView getRecyclerView();
		
		/**
		 * The flag tells the refresh header whether the load succeeded.
		 */
		void stopRefresh(boolean success);
		
		void startRefresh();
		/**
		 * Each update method hands the view the adapter for one risk category.
		 */
		void updateKtAnnouncementAdapter(RiskKtAnnouncementAdapter riskKtAnnouncementAdapter);

		void updateRiskCompanyLawSuitAdapter(RiskCompanyLawSuitAdapter riskCompanyLawSuitAdapter);

		void updateRiskCourtAnnouncementAdapter(RiskCourtAnnouncementAdapter riskCourtAnnouncementAdapter);

		void updateRiskCompanyDishonestAdapter(RiskCompanyDishonestAdapter riskCompanyDishonestAdapter);

		void updateRiskCompanyAbnormalAdapter(RiskCompanyAbnormalAdapter riskCompanyAbnormalAdapter);

		void updateRiskCompanyChuZhiAdapter(RiskCompanyChuZhiAdapter riskCompanyChuZhiAdapter);

		void updateRiskConsumptionRestrictionAdapter(RiskConsumptionRestrictionAdapter riskConsumptionRestrictionAdapter);

		void updateRiskPunishmentAdapter(RiskPunishmentAdapter riskPunishmentAdapter);

		void updateRiskCreditChinaAdapter(RiskCreditChinaAdapter riskCreditChinaAdapter);
	}

	interface Presenter extends BasePresenter {
		/**
		 * The ticket and type select what to load; the fragment passes its title as the type.
		 */
		void getFirstData(String ticket, String type);
		
		void getMoreData();
	}
}
