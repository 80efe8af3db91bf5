/*
 * Hosts the BP screen. It reuses a root fragment already in content_frame, as after recreation, or
 * builds one from the intent extras.
 */
package com.brisatia.qmppro.ui.bp;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class BpActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bp);

        ButterKnife.bind(this);
        setImmerseLayout();
        BpRootFragment bpRootFragment = (BpRootFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);

        if (bpRootFragment == null) {
            bpRootFragment = BpRootFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, bpRootFragment);
        }

        // Runs on every onCreate, so a restored fragment also gets a new presenter, which
        // registers itself through setPresenter.
        new BpRootPresenterImpl(bpRootFragment);
    }
}
