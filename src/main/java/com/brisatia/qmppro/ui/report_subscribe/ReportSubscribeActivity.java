package com.brisatia.qmppro.ui.report_subscribe;

import android.os.Bundle;
import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

/**
 * All reports of the user's subscribed industries.
 */
public class ReportSubscribeActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_subscribe);
        setImmerseLayout();
        ((TextView) findViewById(R.id.include_header_title)).setText("订阅报告");
        findViewById(R.id.include_header_back).setOnClickListener(v -> finish());
        // A restored fragment is reused; only a fresh start adds one.
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
            loadRootFragment(R.id.content_frame, ReportSubscribeFragment.newInstance(false));
        }
    }
}
