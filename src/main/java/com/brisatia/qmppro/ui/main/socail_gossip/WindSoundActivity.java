/*
 * Shows one fragment under a fixed title, with a back button that closes the activity. On creation
 * it reuses any fragment already in content_frame, as after a restore, and creates a new one with
 * false only when none is found.
 */
package com.brisatia.qmppro.ui.main.socail_gossip;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class WindSoundActivity extends BaseAppCompatActivity {

    @BindView(R.id.wind_sound_title)
    TextView titleView;
    private WindSoundFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wind_sound);
        // Binding must follow setContentView so the annotated views already exist in the layout.
        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText("行业内幕");
        mFragment = (WindSoundFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = WindSoundFragment.newInstance(false);
            loadRootFragment(R.id.content_frame, mFragment);
        }

    }

    @OnClick(R.id.iv_back)
    void onBackClick() {
        finish();
    }
}
