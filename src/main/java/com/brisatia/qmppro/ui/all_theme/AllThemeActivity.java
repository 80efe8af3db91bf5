/*
 * Hosts the all-themes screen: it sets a fixed title, closes itself on the back button, and pairs
 * the content fragment with a presenter.
 */
package com.brisatia.qmppro.ui.all_theme;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class AllThemeActivity extends BaseAppCompatActivity {
    @BindView(R.id.title)
    TextView titleView;

    @OnClick(R.id.head_left)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_theme);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("全部专栏");
        // After the activity is recreated, the fragment manager already holds the fragment, so a
        // new one is created and loaded only when none is found.
        AllThemeFragment fragment = (AllThemeFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = AllThemeFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
        // This runs in both cases because the fragment calls its presenter when its view is
        // created; the constructor passes itself to the fragment through setPresenter.
        new AllThemePresenterImpl(fragment);
    }
}
