/*
 * Hosts the screen titled for high-tech enterprises. It sets the title text, loads the fragment
 * into the content frame unless one is already there after recreation, and closes when the title
 * bar's back area is tapped.
 */
package com.brisatia.qmppro.ui.high_tech;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class HighTechActivity extends BaseAppCompatActivity {

    @BindView(R.id.common_title_content_tv)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high_tech);
        // Binding follows setContentView because titleView must exist in the inflated layout
        // before its text is set below.
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("高新技术企业");
        HighTechFragment mainFragment = (HighTechFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mainFragment == null) {
            mainFragment = HighTechFragment.newInstance();
            loadRootFragment(R.id.content_frame, mainFragment);
        }
    }

    /**
     * The generated view binding attaches this method through a debounced click listener.
     */
    @OnClick(R.id.common_title_back_fl)
    void onBackClick(){
        finish();
    }
}
