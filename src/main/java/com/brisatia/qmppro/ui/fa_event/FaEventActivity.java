/*
 * Hosts the FA event list screen. It inflates the layout, binds views, applies the immersive
 * layout, sets the title and places a non-home FaEventFragment into content_frame, and the back
 * control finishes the activity.
 */
package com.brisatia.qmppro.ui.fa_event;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

/**
 *@function FA事件库
 */
public class FaEventActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_content)
    TextView titleView;

    @OnClick(R.id.title_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_event);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("FA事件库");
        // After recreation the fragment manager restores any fragment that was already in
        // content_frame, so a new fragment is added only when none is found there.
        FaEventFragment faEventFragment = (FaEventFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (faEventFragment == null) {
            faEventFragment = FaEventFragment.newInstance(false);
            loadRootFragment(R.id.content_frame, faEventFragment);
        }
    }
}
