package com.brisatia.qmppro.ui.selected_race;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.ui.add_race.AddRaceFragment;
import com.brisatia.qmppro.ui.add_race.AddRacePresenterImpl;
import com.brisatia.qmppro.ui.main.MainActivity;

/**
 * Race selection, shown to a user without subscribed tags after login or at start: the tag grids
 * of AddRaceFragment, and a button that goes on to the main screen.
 */
public class SelectedRaceActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_race);
        setImmerseLayout();
        ((TextView) findViewById(R.id.include_header_title)).setText("选择关注的行业");
        findViewById(R.id.include_header_back).setOnClickListener(v -> toMain());
        findViewById(R.id.selected_race_enter).setOnClickListener(v -> toMain());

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

    /**
     * Marks the selection as seen, so later starts skip it, and opens the main screen.
     */
    private void toMain() {
        SharedPreferencesData.getSharedPreferencesData().putDataWithCommit("is_enter_selected_race", true);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
