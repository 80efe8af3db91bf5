/*
 * Hosts the tag subscription screen: it sets the layout, binds the title and back button, and
 * places an AddRaceFragment in the content frame. It then creates the presenter, which attaches
 * itself to that fragment through setPresenter.
 */
package com.brisatia.qmppro.ui.add_race;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class AddRaceActivity extends BaseAppCompatActivity {

    @BindView(R.id.title)
    TextView titleView;

    @OnClick(R.id.back_layout)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_race);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("行业偏好管理");
        // When the activity is recreated, the fragment manager restores the fragment, so a new one
        // is only created and added when the frame is empty. A new fragment receives the
        // activity's intent extras as its arguments.
        AddRaceFragment addRaceFragment = (AddRaceFragment)
                getSupportFragmentManager().findFragmentById(R.id.content_frame);

        if (addRaceFragment == null) {
            addRaceFragment = AddRaceFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, addRaceFragment);
        }

        // A presenter is built on every onCreate, including when the fragment was restored. The
        // constructor registers itself with the fragment, so the reference is not kept here.
        new AddRacePresenterImpl(addRaceFragment);
    }
}
