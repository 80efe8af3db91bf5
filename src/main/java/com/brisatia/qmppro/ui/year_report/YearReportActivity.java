/*
 * Hosts the annual report screen: it sets the title, puts a YearReportFragment for the report id
 * from the intent into the content frame and builds the presenter for it. The back icon closes the
 * screen.
 */
package com.brisatia.qmppro.ui.year_report;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class YearReportActivity extends BaseAppCompatActivity {

    @BindView(R.id.activity_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year_report);
        setImmerseLayout();
        // Binding must follow setContentView so the title and back views already exist.
        ButterKnife.bind(this);
        YearReportFragment reportFragment = (YearReportFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // A fragment already in the frame, such as one restored by the fragment manager, is reused
        // instead of creating a second one.
        if (null == reportFragment) {
            reportFragment = YearReportFragment.newInstance(getIntent().getStringExtra("year_report_id"));
            loadRootFragment(R.id.content_frame, reportFragment);
        }
        titleView.setText("企业年报");
        // A presenter is built on every onCreate, whether the fragment was new or reused.
        new YearReportPresenterImpl(reportFragment);
    }

    @OnClick({R.id.back_iv})
    void onBackClick() {
        finish();
    }
}
