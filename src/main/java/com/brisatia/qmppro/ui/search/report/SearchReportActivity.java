/*
 * Shows the report search tab on its own screen: it binds the header, sets its title and returns
 * on back click. It reuses a fragment already in content_frame or creates one from the
 * "search_report" extra, then attaches a presenter.
 */
package com.brisatia.qmppro.ui.search.report;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class SearchReportActivity extends BaseAppCompatActivity {
    @BindView(R.id.item_search_result_head_title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_report);
        ButterKnife.bind(this);

        setImmerseLayout();

        title.setText("报告");

        SearchItemReportFragment fragment = (SearchItemReportFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = SearchItemReportFragment.newInstance(getIntent().getStringExtra("search_report"));
            loadRootFragment(R.id.content_frame, fragment);
        }

        // Runs on every onCreate, so a fragment restored from saved state still gets a new
        // presenter.
        new SearchItemReportPresenterImpl(fragment);
    }

    @OnClick(R.id.item_search_result_head_back_iv)
    void onBackClick() {
        finish();
    }
}
