/*
 * Shows a titled screen holding a ReportFragment, passes the launching intent's extras to it as
 * arguments, and finishes on back.
 */
package com.brisatia.qmppro.ui.report;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class ReportActivity extends BaseAppCompatActivity {

    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);

        setImmerseLayout();

        ButterKnife.bind(this);
        title.setText("研究报告");

        FragmentManager fragmentManager = getSupportFragmentManager();
        ReportFragment reportFragment = (ReportFragment) fragmentManager
                .findFragmentById(R.id.content_frame);
        // A fragment already in content_frame, e.g. after recreation, is kept; only a missing one
        // is created from the extras and loaded.
        if (reportFragment == null) {
            reportFragment = ReportFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, reportFragment);
        }

        // A presenter is built around the fragment on every onCreate, whether the fragment is new
        // or reused.
        new ReportPresenterImpl(reportFragment);
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }
}
