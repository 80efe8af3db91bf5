/*
 * Screen that sets its title, closes on the logo click, and hosts FALibraryFragment in
 * content_frame.
 */
package com.brisatia.qmppro.ui.fa_library;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class FALibraryActivity extends BaseAppCompatActivity {

    @BindView(R.id.tv_title)
    TextView titleView;

    @OnClick(R.id.iv_logo)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_library);
        // Binding must come before titleView is used below.
        ButterKnife.bind(this);

        setImmerseLayout();

        titleView.setText("FA库");

        // Reuses a fragment already in the container, as after recreation, so a second copy is not
        // added.
        FALibraryFragment fragment = (FALibraryFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = FALibraryFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
    }
}
