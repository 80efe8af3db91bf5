/*
 * Hosts the data-chart list screen: it sets the title, puts a ReportChartFragment into
 * content_frame and attaches a new ReportChartPresenterImpl to it, and the back button finishes
 * the activity.
 */
package com.brisatia.qmppro.ui.report_chart;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class ReportChartActivity extends BaseAppCompatActivity {

    @BindView(R.id.content_title)
    TextView titleView;

    @OnClick(R.id.content_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_chart);
        ButterKnife.bind(this);
        setImmerseLayout();//初始状态栏

        titleView.setText(getResources().getString(R.string.check_data_pic_report));
        // A fragment already in content_frame, such as one restored by the fragment manager, is
        // reused instead of being added again.
        ReportChartFragment reportFragment = (ReportChartFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (reportFragment == null) {
            reportFragment = ReportChartFragment.newInstance();
            loadRootFragment(R.id.content_frame, reportFragment);
        }
        // Created on every onCreate, including when the fragment was reused; its constructor
        // attaches itself to the fragment through setPresenter.
        new ReportChartPresenterImpl(reportFragment);
    }
}
