/*
 * Hosts the LP list screen: it sets the title, closes on the back button, and places
 * FeaturedLpFragment into content_frame.
 */
package com.brisatia.qmppro.ui.featured_lp;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class FeaturedLpActivity extends BaseAppCompatActivity {

    @BindView(R.id.title) TextView titleTv;

    @OnClick(R.id.ma_back) void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_featured_lp);
        setImmerseLayout();
        // Binding runs after setContentView so that the title and back views already exist.
        ButterKnife.bind(this);
        titleTv.setText("精选LP");
        // A fragment already in content_frame, for example after the activity is recreated, is
        // reused; a new one is loaded only when none is found.
        FeaturedLpFragment featuredLpFragment = (FeaturedLpFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (featuredLpFragment == null) {
            featuredLpFragment = FeaturedLpFragment.newInstance();
            loadRootFragment(R.id.content_frame, featuredLpFragment);
        }
    }
}
