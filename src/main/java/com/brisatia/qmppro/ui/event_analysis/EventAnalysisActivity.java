/*
 * Hosts the analysis screen. It sets a fixed title, reuses or adds the analysis fragment in the
 * content frame, and attaches a new presenter to that fragment on every create.
 */
package com.brisatia.qmppro.ui.event_analysis;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class EventAnalysisActivity extends BaseAppCompatActivity {

    @BindView(R.id.text_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_analysis);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("投资趋势");

        // After recreation the fragment manager restores the fragment, so only a first start
        // creates one, while the presenter is rebuilt in both cases.
        EventAnalysisFragment fragment = (EventAnalysisFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = EventAnalysisFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
        new EventAnalysisPresenterImpl(fragment);
    }

    @OnClick(R.id.top_bar_back)
    void onBackClick() {
        finish();
    }

}
