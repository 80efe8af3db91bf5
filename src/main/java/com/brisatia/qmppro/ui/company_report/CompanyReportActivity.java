/*
 * Hosts the company report list: it binds views, sets the fixed title and places a
 * CompanyReportFragment in content_frame. The company_report_from extra is passed through to the
 * fragment, where it decides how loading starts.
 */
package com.brisatia.qmppro.ui.company_report;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class CompanyReportActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_view)
    TextView titleView;

    @OnClick(R.id.back_image)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_report);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("公司报道");
        CompanyReportFragment supportFragment = (CompanyReportFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // After recreation the fragment manager already holds the fragment, so a new one is added
        // only when the frame is empty, which avoids a duplicate.
        if (supportFragment == null) {
            loadRootFragment(R.id.content_frame, CompanyReportFragment.newInstance(getIntent().getStringExtra("company_report_from")));
        }
    }
}
