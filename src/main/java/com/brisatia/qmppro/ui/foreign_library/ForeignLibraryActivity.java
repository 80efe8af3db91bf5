/*
 * Hosts the foreign project library screen: it sets the title, places a ForeignLibraryFragment in
 * content_frame and attaches a new presenter to that fragment.
 */
package com.brisatia.qmppro.ui.foreign_library;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

/**
 * 国外项目库
 */
public class ForeignLibraryActivity extends BaseAppCompatActivity {

    @BindView(R.id.top_title)
    TextView titleView;

    ForeignLibraryFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foreign_library);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("国外项目库");

        // After recreation the fragment manager may already hold the fragment, so that one is
        // reused instead of a second one being added.
        fragment = (ForeignLibraryFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = ForeignLibraryFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
        // Runs on every onCreate, including with a reused fragment; the presenter is not stored
        // here, only given the fragment as its view.
        new ForeignLibraryPresenterImpl(fragment);
    }


    @OnClick({R.id.back})
    void onBackClick() {
        finish();
    }
}
