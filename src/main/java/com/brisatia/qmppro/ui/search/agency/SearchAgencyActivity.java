package com.brisatia.qmppro.ui.search.agency;

import android.os.Bundle;
import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

/**
 * All agency results for the keyword in the "search_agency" extra.
 */
public class SearchAgencyActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same screen as the company results: a title bar over the result list.
        setContentView(R.layout.activity_search_company);
        setImmerseLayout();
        ((TextView) findViewById(R.id.activity_market_index_title)).setText("机构");
        findViewById(R.id.back).setOnClickListener(v -> finish());

        // A restored fragment is reused; only a fresh start adds one.
        SearchItemAgencyFragment fragment = (SearchItemAgencyFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = SearchItemAgencyFragment.newInstance(getIntent().getStringExtra("search_agency"));
            loadRootFragment(R.id.content_frame, fragment);
        }
        // Presenters are not restored with the fragment.
        new SearchItemAgencyPresenterImpl(fragment);
    }
}
