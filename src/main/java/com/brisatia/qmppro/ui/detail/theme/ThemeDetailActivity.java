/*
 * Shows the theme detail screen. It sets the layout and the immersive layout, reuses the fragment
 * already in content_frame or creates one from the intent extras, and then attaches a new
 * presenter to that fragment.
 */
package com.brisatia.qmppro.ui.detail.theme;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

/**
 * 功能：主题详情
 */
public class ThemeDetailActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_detail);
        ButterKnife.bind(this);

        setImmerseLayout();

        ThemeDetailFragment themeDetailFragment = (ThemeDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);

        // After the activity is recreated, the fragment manager restores the fragment, so a new
        // one is made and added only when none is found.
        if (themeDetailFragment == null) {
            themeDetailFragment = ThemeDetailFragment.newInstance(getIntent().getExtras());

            loadRootFragment(R.id.content_frame, themeDetailFragment);
        }

        // This runs for both a new and a reused fragment, because the constructor hands the
        // presenter to the view through setPresenter.
        new ThemeDetailPresenterImpl(themeDetailFragment);
    }
}
