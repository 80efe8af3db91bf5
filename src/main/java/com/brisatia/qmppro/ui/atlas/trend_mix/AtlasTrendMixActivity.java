/*
 * Shows the trend-mix chart screen in landscape. It reads the tag and source extras from the
 * launching intent and reuses the fragment already in content_frame, or creates and loads a new
 * one. It then attaches a new presenter to whichever fragment it ends up with.
 */
package com.brisatia.qmppro.ui.atlas.trend_mix;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class AtlasTrendMixActivity extends BaseAppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSetOrientation(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atlas_trend_mix);
        ButterKnife.bind(this);
        // Forces landscape only when another orientation is requested, so the request is not
        // repeated when the activity already runs in landscape.
        if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setImmerseLayout();

        String tag = getIntent().getStringExtra("atlas_mix_tag");
        String from = getIntent().getStringExtra("mix_from");
        AtlasTrendMixFragment fragment = (AtlasTrendMixFragment)getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        // After the activity is recreated, the fragment manager may already hold the fragment, so
        // a new one is built and loaded only when none is found.
        if (fragment == null) {
            fragment = AtlasTrendMixFragment.newInstance(from,tag);
            loadRootFragment(R.id.content_frame,fragment);
        }
        // Runs on every onCreate, including when the fragment was restored. The constructor hands
        // itself to the fragment through setPresenter; without this, mPresenter in the fragment
        // stays null.
        new AtlasTrendMixPresenterImpl(fragment);
    }
}
