/*
 * Hosts the work place screen: it sets the layout, applies the immersive layout, and places a
 * single WorkPlaceFragment in content_frame.
 */
package com.brisatia.qmppro.ui.work_place;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class WorkPlaceActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_place);
        ButterKnife.bind(this);

        setImmerseLayout();

        WorkPlaceFragment fragment = (WorkPlaceFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);

        // Adding only when none is found keeps a fragment restored after recreation from being
        // duplicated.
        if (fragment == null) {
            loadRootFragment(R.id.content_frame, WorkPlaceFragment.newInstance());
        }
    }

}
