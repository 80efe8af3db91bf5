/*
 * Host screen that sets the title, applies the immersive layout and puts a standalone
 * IncludeTodayFragment (isFromHome false) into content_frame. The back icon finishes the activity.
 */
package com.brisatia.qmppro.ui.include_today;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class IncludeTodayActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_view)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_include_today);
        ButterKnife.bind(this);

        setImmerseLayout();

        titleView.setText("新项目");

        // When the activity is recreated, the fragment manager restores the existing fragment. A
        // new one is added only when none is found, so two fragments do not stack in
        // content_frame.
        IncludeTodayFragment fragment = (IncludeTodayFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = IncludeTodayFragment.newInstance(false);
            loadRootFragment(R.id.content_frame, fragment);
        }
    }

    @OnClick({
            R.id.iv_back
    })
    void onBackClick() {
        finish();
    }
}
