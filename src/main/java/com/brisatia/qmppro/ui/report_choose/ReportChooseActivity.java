/*
 * Hosts the report-choice screen: it shows the title, wires the back button to finish, places a
 * non-home ReportChooseFragment in content_frame and attaches a ReportChoosePresenterImpl to that
 * fragment.
 */
package com.brisatia.qmppro.ui.report_choose;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class ReportChooseActivity extends BaseAppCompatActivity {

    @BindView(R.id.title)
    TextView titleView;

    @OnClick(R.id.back_iv)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_choose);
        setImmerseLayout();
        // Binding has to follow setContentView, because the title and back views are looked up in
        // the inflated layout.
        ButterKnife.bind(this);

        titleView.setText("精选报告");

        // A fragment already in content_frame, such as one restored by the fragment manager, is
        // reused so a second copy is not stacked on it.
        ReportChooseFragment reportChooseFragment = (ReportChooseFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (reportChooseFragment == null) {
            // Create the fragment
            reportChooseFragment = ReportChooseFragment.newInstance(false);
            loadRootFragment(R.id.content_frame, reportChooseFragment);
        }
        new ReportChoosePresenterImpl(reportChooseFragment);
    }

}
