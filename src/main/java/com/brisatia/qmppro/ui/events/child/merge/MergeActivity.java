/*
 * Shows a single MergerFragment in the content frame under a fixed title and closes the screen
 * from the back layout. It passes the source "finance_from_merge_library", so the fragment starts
 * its own refresh. onCreate binds views before it sets the title.
 */
package com.brisatia.qmppro.ui.events.child.merge;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class MergeActivity extends BaseAppCompatActivity {
    @BindView(R.id.dynamic_title_tv)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merge);
        // This must run after setContentView, because the required title view only exists once the
        // layout is set.
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("国外并购");
        MergerFragment fragment = (MergerFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // After a restore the fragment manager already holds the fragment, so a second one is not
        // loaded into the frame.
        if (fragment == null) {
            Bundle bundle = new Bundle();
            bundle.putString("finance_from", "finance_from_merge_library");
            fragment = MergerFragment.newInstance(bundle);
            loadRootFragment(R.id.content_frame, fragment);
        }
    }

    @OnClick(R.id.common_back_layout)
    void onBackClick() {
        finish();
    }
}
