/*
 * Hosts the report-category editing screen: it places a ReportEditFragment in content_frame and
 * wires a presenter to it. On every finish it asks the fragment to persist the category order,
 * then closes with a slide-down animation.
 */
package com.brisatia.qmppro.ui.report_edit;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class ReportEditActivity extends BaseAppCompatActivity {
    private ReportEditFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_edit);
        setImmerseLayout();
        ButterKnife.bind(this);

        // A fragment restored after recreation is reused; a new one is created and loaded only
        // when none exists.
        mFragment = (ReportEditFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = ReportEditFragment.newInstance();
            loadRootFragment(R.id.content_frame, mFragment);
        }

        new ReportEditPresenterImpl(mFragment);
    }

    @Override
    public void finish() {
        // Must run before super.finish, so that any result set by saveData is still delivered to
        // the caller.
        mFragment.saveData();
        super.finish();
        overridePendingTransition(R.anim.activity_define_black, R.anim.activity_close_down);
    }

}
