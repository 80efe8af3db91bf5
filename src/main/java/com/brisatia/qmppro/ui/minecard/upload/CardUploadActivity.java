/*
 * Hosts the card upload screen: it sets up the title bar, reuses or creates the list fragment in
 * content_frame and pairs it with a new presenter. The bar's right icon opens the image picker
 * through the permission check, and the back icon closes the activity.
 */
package com.brisatia.qmppro.ui.minecard.upload;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class CardUploadActivity extends BaseAppCompatActivity {
	private CardUploadFragment mFragment;

	@BindView(R.id.base_page_title)
	TextView titleView;
	@BindView(R.id.base_page_right)
	ImageView addView;

	@OnClick(R.id.base_page_back)
	void onBackClick() {
		finish();
	}

	@OnClick(R.id.base_page_right)
	void onAddClick() {
		// Goes through the permission dispatcher, so the picker opens at once when the permissions
		// are held and otherwise asks for them first.
		CardUploadFragmentPermissionsDispatcher.showCaptureAlertViewWithPermissionCheck(mFragment);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_upload);
		setImmerseLayout();
		ButterKnife.bind(this);

		titleView.setText("上传名片");
		addView.setImageResource(R.drawable.upload);
		addView.setVisibility(View.VISIBLE);

		// Reusing a fragment the manager already holds avoids adding a second copy when the
		// activity is recreated.
		mFragment = (CardUploadFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
		if (mFragment == null) {
			mFragment = CardUploadFragment.newInstance();
			loadRootFragment(R.id.content_frame, mFragment);
		}
		new CardUploadPresenterImpl(mFragment);
	}
}
