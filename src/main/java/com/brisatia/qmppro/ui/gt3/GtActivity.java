/*
 * Hosts the captcha screen: after recreation it reuses the fragment already in the content frame,
 * otherwise it loads a new one. Then it wires a fresh presenter to that fragment every time
 * onCreate runs.
 */
package com.brisatia.qmppro.ui.gt3;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class GtActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSetOrientation(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gt);
        setImmerseLayout();
        ButterKnife.bind(this);

        GtFragment mainFragment = (GtFragment) getSupportFragmentManager().findFragmentById(R.id
                .content_frame);

        // After recreation the fragment manager restores the fragment, so the fragment is added
        // only on first creation.
        if (mainFragment == null) {
            mainFragment = GtFragment.newInstance();
            loadRootFragment(R.id.content_frame, mainFragment);
        }

        // the presenter registers itself with the fragment
        new GtPresenterImpl(mainFragment);
    }
}
