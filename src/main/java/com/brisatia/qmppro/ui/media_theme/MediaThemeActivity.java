/*
 * Hosts the media-source detail screen. It reuses the fragment already in the content frame, or
 * creates one from the launching intent's extras, then builds a presenter that registers itself
 * with that fragment.
 */
package com.brisatia.qmppro.ui.media_theme;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

/**
 * 专题详情
 */

public class MediaThemeActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_theme);
        ButterKnife.bind(this);

        MediaThemeFragment fragment = (MediaThemeFragment)
                getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = MediaThemeFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, fragment);
        }

        // This runs on every onCreate, whether the fragment was found or newly made, so the
        // fragment always gets a presenter through setPresenter.
        new MediaThemePresenterImpl(fragment);
    }

}
