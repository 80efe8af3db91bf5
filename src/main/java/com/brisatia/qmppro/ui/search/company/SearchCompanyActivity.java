/*
 * Hosts the company search screen. It sets the title, places a SearchItemCompanyFragment built
 * from the "search_company" intent extra into content_frame, and pairs that fragment with a new
 * presenter. The back button closes the screen.
 */
package com.brisatia.qmppro.ui.search.company;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class SearchCompanyActivity extends BaseAppCompatActivity {
    @BindView(R.id.activity_market_index_title)
    TextView title;

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_company);
        // Binding has to follow setContentView, because the bound views come from that layout.
        ButterKnife.bind(this);

        setImmerseLayout();

        title.setText("公司");

        SearchItemCompanyFragment fragment = (SearchItemCompanyFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        // A fragment restored after recreation is reused; only a first launch builds one from the
        // extra.
        if (fragment == null) {
            fragment = SearchItemCompanyFragment.newInstance(getIntent().getStringExtra("search_company"));
            loadRootFragment(R.id.content_frame, fragment);
        }
        // A presenter is built on every onCreate, even for a restored fragment, and the reference
        // is not kept here.
        new SearchItemCompanyPresenterImpl(fragment);
    }
}
