/*
 * Hosts the visit-detail screen: it binds the app-bar views, sets the title, closes the screen on
 * the back button, and puts a root fragment, built from the ticket string in the launching intent,
 * into the content frame.
 */
package com.brisatia.qmppro.ui.visit_detail;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class VisitDetailActivity extends BaseAppCompatActivity {

    @BindView(R.id.app_bar_title)
    TextView titleView;

    @OnClick(R.id.app_bar_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_detail);
        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText("看过这个项目");

        //初始化fragment
        VisitDetailRootFragment fragment = (VisitDetailRootFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // After a configuration change the fragment manager restores the old fragment, so a new
        // one is created and loaded only when the frame is empty.
        if (fragment == null) {
            fragment = VisitDetailRootFragment.newInstance(getIntent().getStringExtra("visit_detail_ticket"));
            loadRootFragment(R.id.content_frame, fragment);
        }
    }

}
