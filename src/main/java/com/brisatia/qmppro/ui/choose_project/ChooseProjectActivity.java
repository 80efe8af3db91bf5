/*
 * Hosts the project search screen. It sets the title, attaches a ChooseProjectFragment to
 * content_frame and gives that fragment a ChooseProjectPresenterImpl.
 */
package com.brisatia.qmppro.ui.choose_project;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class ChooseProjectActivity extends BaseAppCompatActivity {
    private ChooseProjectFragment mFragment;
    @BindView(R.id.title_view)
    TextView titleView;

    @OnClick(R.id.header_left_button_container)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_project);
        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText("搜索我的项目");

        // After a configuration change the fragment manager restores the existing fragment. A new
        // one is created and loaded only when none is found, and it takes the activity's intent
        // extras as its arguments.
        mFragment = (ChooseProjectFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = ChooseProjectFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // A new presenter is built on every onCreate, including after a restore, and the activity
        // keeps no reference to it.
        new ChooseProjectPresenterImpl(mFragment);
    }
}
