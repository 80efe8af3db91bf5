/*
 * Hosts the report search screen: it reuses the fragment already in content_frame, as after
 * recreation, or loads a new one, then binds a presenter.
 */
package com.brisatia.qmppro.ui.report_search;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class ReportSearchActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_search);

        setImmerseLayout();
        ButterKnife.bind(this);

        ReportSearchFragment fragment = (ReportSearchFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null){
            fragment = ReportSearchFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }

        // The presenter's constructor calls setPresenter on the fragment, so no reference is kept
        // here.
        new ReportSearchPresenterImpl(fragment);
    }
}
