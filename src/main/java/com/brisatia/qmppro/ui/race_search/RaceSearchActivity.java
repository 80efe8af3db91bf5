/*
 * Hosts the race search screen by reusing a fragment already in content_frame, or creating one
 * from the launching intent's extras, and then building a presenter that registers itself with
 * that fragment.
 */
package com.brisatia.qmppro.ui.race_search;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class RaceSearchActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_race_search);
        ButterKnife.bind(this);
        setImmerseLayout();
        // Looking the fragment up first avoids adding a second copy when the fragment manager
        // restores one after recreation, while a new presenter is still built on every onCreate.
        RaceSearchFragment fragment = (RaceSearchFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = RaceSearchFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, fragment);
        }
        new RaceSearchPresenterImpl(fragment);
    }
}
