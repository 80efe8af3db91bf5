/*
 * Hosts one ReportChildFragment in content_frame under a fixed title and finishes when the back
 * button is tapped.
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
import com.brisatia.qmppro.ui.report.child.ReportChildFragment;

public class EnReportActivity extends BaseAppCompatActivity {

    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_en_report);

        setImmerseLayout();

        // Binding must follow setContentView, because the title and back views are looked up in
        // the layout it inflates.
        ButterKnife.bind(this);
        this.title.setText("英文报告");

        FragmentManager fragmentManager = getSupportFragmentManager();
        ReportChildFragment fragment = (ReportChildFragment) fragmentManager
                .findFragmentById(R.id.content_frame);
        // A fragment already in content_frame, as after the activity is recreated, is reused so
        // that a second copy is not stacked on top.
        if (fragment == null) {
            fragment = ReportChildFragment.newInstance(false,"","14");
            loadRootFragment(R.id.content_frame, fragment);
        }
    }

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }
}
