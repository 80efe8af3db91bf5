package com.brisatia.qmppro.ui.prefer_subscribe;

import android.os.Bundle;
import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.ui.add_race.AddRaceFragment;
import com.brisatia.qmppro.ui.add_race.AddRacePresenterImpl;

/**
 * Preference subscription, opened from the empty tag list of the venture page ("prefer_type" 1:
 * industry tags): the subscribed and the other tags of AddRaceFragment.
 */
public class NewPreferSubscribeActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same screen as the report subscription: a title bar over one fragment.
        setContentView(R.layout.activity_report_subscribe);
        setImmerseLayout();
        ((TextView) findViewById(R.id.include_header_title)).setText("偏好订阅");
        findViewById(R.id.include_header_back).setOnClickListener(v -> finish());

        // A restored fragment is reused; only a fresh start adds one.
        AddRaceFragment fragment = (AddRaceFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            Bundle bundle = new Bundle();
            bundle.putString("mine_race_form", "mine_race_form_mine");
            fragment = AddRaceFragment.newInstance(bundle);
            loadRootFragment(R.id.content_frame, fragment);
        }
        // Presenters are not restored with the fragment.
        new AddRacePresenterImpl(fragment);
    }
}
