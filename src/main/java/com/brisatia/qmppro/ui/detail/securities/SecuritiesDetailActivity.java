/*
 * Activity that hosts the securities detail screen. It reads the code from the
 * "securities_ipo_code" intent extra and puts a SecuritiesDetailFragment into content_frame. A
 * fragment already in that container is reused, and a new SecuritiesDetailPresenterImpl is
 * attached in either case.
 */
package com.brisatia.qmppro.ui.detail.securities;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class SecuritiesDetailActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secruties_detail);
        ButterKnife.bind(this);
        setImmerseLayout();
        // getStringExtra returns null when the extra is absent, and that null is passed on to
        // newInstance.
        String code = getIntent().getStringExtra("securities_ipo_code");
        SecuritiesDetailFragment fragment = (SecuritiesDetailFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        // After recreation the fragment manager may already hold the fragment. Only when none is
        // found is a new one created and loaded, which avoids stacking a second copy.
        if (fragment == null) {
            // Create the fragment
            fragment = SecuritiesDetailFragment.newInstance(code);
            loadRootFragment(R.id.content_frame,fragment);
        }
        // 创建Presenter
        new SecuritiesDetailPresenterImpl(fragment);
    }
}
