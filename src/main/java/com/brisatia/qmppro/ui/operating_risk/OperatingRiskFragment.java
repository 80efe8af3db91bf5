/*
 * Shows one operating-risk list in a RecyclerView inside a pull-to-refresh layout. newInstance
 * keeps the ticket and title in fields and creates the presenter. Once the view exists, the
 * fragment installs a refresh listener and starts a refresh, which asks the presenter for the
 * first page. The presenter then calls back stopRefresh and one of the update methods, and each
 * update method swaps in the adapter for its category.
 */
package com.brisatia.qmppro.ui.operating_risk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OperatingRiskFragment extends BaseFragment implements OperatingRiskContract.View {
	@BindView(R.id.recycler_view) RecyclerView mRecyclerView;
	@BindView(R.id.smart_refresh_layout) SmartRefreshLayout mSmartRefreshLayout;
	
	private OperatingRiskContract.Presenter mPresenter;
	/**
	 * Kept only in fields, not in the arguments bundle. The title is what newInstance receives as
	 * type.
	 */
	private String title;
	private String ticket;
	
	public static OperatingRiskFragment newInstance(String ticket, String type) {

		Bundle bundle = new Bundle();

		OperatingRiskFragment fragment = new OperatingRiskFragment();
		
		fragment.title = type;
		fragment.ticket = ticket;
		
		fragment.setArguments(bundle);

		// The new presenter is not stored here. mPresenter is assigned only in setPresenter, so
		// that call has to happen for refreshes to reach a presenter.
		new OperatingRiskPresenterImpl(fragment);

		return fragment;
	}
	

	@Override
	protected BasePresenter getPresenter() {
		return mPresenter;
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		View view = layoutInflater.inflate(R.layout.fragment_operating_risk, viewGroup, false);
		// The unbinder is stored in a field inherited from BaseFragment.
		mUnbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// initView must run first. The refresh listener has to be in place before startRefresh,
		// because autoRefresh fires that listener, and the listener is what requests the first
		// page.
		initView();
		initData();
	}

	private void initView() {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
		// A pull reloads from the first page, using the same ticket and title.
		mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(ticket, title));
	}

	private void initData() {
		startRefresh();
	}

	@Override
	public RecyclerView getRecyclerView() {
		return mRecyclerView;
	}

	@Override
	public void stopRefresh(boolean success) {
		mSmartRefreshLayout.finishRefresh(success);
	}

	@Override
	public void startRefresh() {
		// Starts the refresh animation and fires the listener as if the user had pulled, then
		// scrolls the list back to the top.
		mSmartRefreshLayout.autoRefresh();
		mRecyclerView.smoothScrollToPosition(0);
	}

	/**
	 * Every update method replaces the list's adapter, so only the latest category's data is
	 * shown.
	 */
	@Override
	public void updateKtAnnouncementAdapter(RiskKtAnnouncementAdapter riskKtAnnouncementAdapter) {
		mRecyclerView.setAdapter(riskKtAnnouncementAdapter);
	}

	@Override
	public void updateRiskCompanyLawSuitAdapter(RiskCompanyLawSuitAdapter riskCompanyLawSuitAdapter) {
		mRecyclerView.setAdapter(riskCompanyLawSuitAdapter);
	}

	@Override
	public void updateRiskCourtAnnouncementAdapter(RiskCourtAnnouncementAdapter riskCourtAnnouncementAdapter) {
		mRecyclerView.setAdapter(riskCourtAnnouncementAdapter);
	}

	@Override
	public void updateRiskCompanyDishonestAdapter(RiskCompanyDishonestAdapter riskCompanyDishonestAdapter) {
		mRecyclerView.setAdapter(riskCompanyDishonestAdapter);
	}

	@Override
	public void updateRiskCompanyAbnormalAdapter(RiskCompanyAbnormalAdapter riskCompanyAbnormalAdapter) {
		mRecyclerView.setAdapter(riskCompanyAbnormalAdapter);
	}

	@Override
	public void updateRiskCompanyChuZhiAdapter(RiskCompanyChuZhiAdapter riskCompanyChuZhiAdapter) {
		mRecyclerView.setAdapter(riskCompanyChuZhiAdapter);
	}

	@Override
	public void updateRiskConsumptionRestrictionAdapter(RiskConsumptionRestrictionAdapter riskConsumptionRestrictionAdapter) {
		mRecyclerView.setAdapter(riskConsumptionRestrictionAdapter);
	}

	@Override
	public void updateRiskPunishmentAdapter(RiskPunishmentAdapter riskPunishmentAdapter) {
		mRecyclerView.setAdapter(riskPunishmentAdapter);
	}

	@Override
	public void updateRiskCreditChinaAdapter(RiskCreditChinaAdapter riskCreditChinaAdapter) {
		mRecyclerView.setAdapter(riskCreditChinaAdapter);
	}

	@Override
	public void setPresenter(OperatingRiskContract.Presenter presenter) {
		this.mPresenter = presenter;
	}
}
