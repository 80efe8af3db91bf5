/*
 * Screen that shows one operating-risk list. It reads a title and a ticket from the launching
 * intent, shows the title in the header, and hosts OperatingRiskFragment in content_frame.
 */
package com.brisatia.qmppro.ui.operating_risk;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class OperatingRiskActivity extends BaseAppCompatActivity {
	
	@BindView(R.id.title_text) TextView titleView;
	
	/**
	 * The back area in the header closes the activity.
	 */
	@OnClick(R.id.base_back_layout)
	void onBackClick() {
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_operating_risk);
		
		ButterKnife.bind(this);
		
		setImmerseLayout();
		
		String title = getIntent().getStringExtra("risk_title");
		String ticket = getIntent().getStringExtra("risk_ticket");
		
		titleView.setText(title);
		
		// Checks the container for an existing fragment first. When the activity is recreated and
		// the fragment manager restores one, this avoids adding a second.
		OperatingRiskFragment operatingRiskFragment = (OperatingRiskFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
		
		if (operatingRiskFragment == null) {
			// The title is passed as the fragment's type argument.
			operatingRiskFragment = OperatingRiskFragment.newInstance(ticket, title);
			loadRootFragment(R.id.content_frame, operatingRiskFragment);
		}
	}
}
