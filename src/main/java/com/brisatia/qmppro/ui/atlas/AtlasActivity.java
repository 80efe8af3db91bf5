/*
 * Shows the industry screen: onCreate lays out the activity, binds its views and sets the title
 * text, then puts an IndustryFragment in content_frame and pairs it with a new
 * IndustryPresenterImpl, while the back button closes the activity.
 */
package com.brisatia.qmppro.ui.atlas;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class AtlasActivity extends BaseAppCompatActivity {

    @BindView(R.id.top_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atlas);
        setImmerseLayout();
        ButterKnife.bind(this);

        titleView.setText("行业图谱");

        // A fragment already in content_frame, as after the activity is recreated, is reused
        // rather than added a second time.
        IndustryFragment industryFragment = (IndustryFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (industryFragment == null) {
            // Create the fragment
            industryFragment = IndustryFragment.newInstance();
            loadRootFragment(R.id.content_frame, industryFragment);
        }
        new IndustryPresenterImpl(industryFragment);
    }

    @OnClick(R.id.top_back)
    void onBackClick() {
        finish();
    }

}
