/*
 * Shows a titled screen whose content is a fragment in the content frame. It reuses the fragment
 * that is already there or creates one, and pairs it with a new presenter. The back button
 * finishes the activity.
 */
package com.brisatia.qmppro.ui.create_register;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class CreateRegisterActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_view)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_register);
        // Binding must come after setContentView, because the bound views come from that layout.
        ButterKnife.bind(this);

        setImmerseLayout();
        titleView.setText("项目信息");

        CreateRegisterFragment createRegisterFragment = (CreateRegisterFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        // When the activity is recreated, the fragment manager may already hold the fragment, so a
        // new one is created only when it is absent.
        if (null == createRegisterFragment) {
            // Create the fragment
            createRegisterFragment = CreateRegisterFragment.newInstance();
            loadRootFragment(R.id.content_frame, createRegisterFragment);
        }

        // Runs on every onCreate, so a reused fragment is also handed a new presenter.
        new CreateRegisterPresenterImpl(createRegisterFragment);
    }

    @OnClick(R.id.common_back)
    void onBackClick() {
            finish();
    }
}
