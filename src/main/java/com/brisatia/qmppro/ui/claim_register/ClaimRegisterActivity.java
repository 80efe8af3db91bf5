/*
 * Hosts the claim form. It shows a title built from the product passed in the intent, puts a
 * ClaimRegisterFragment into the content frame and creates a presenter for it.
 */
package com.brisatia.qmppro.ui.claim_register;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class ClaimRegisterActivity extends BaseAppCompatActivity {

    @BindView(R.id.claim_register_title)
    TextView titleView;

    @OnClick({R.id.claim_register_back})
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_register);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("认领" + getIntent().getStringExtra("claim_register_intent_product"));
        // After the activity is recreated, the fragment manager already holds the fragment, so it
        // is reused instead of being added twice.
        ClaimRegisterFragment claimRegisterFragment = (ClaimRegisterFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (claimRegisterFragment == null) {
            claimRegisterFragment = ClaimRegisterFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, claimRegisterFragment);
        }
        // A presenter is created on every onCreate, including when the fragment was reused, and
        // the activity keeps no reference to it.
        new ClaimRegisterPresenterImpl(claimRegisterFragment);
    }
}
