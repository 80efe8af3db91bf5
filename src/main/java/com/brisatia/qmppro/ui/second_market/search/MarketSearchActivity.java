/*
 * Hosts the market search screen. It reuses the fragment already in the content frame, or builds
 * one from the intent's "smarket_from" extra, and then attaches a new presenter to that fragment.
 */
package com.brisatia.qmppro.ui.second_market.search;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class MarketSearchActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_search);
        ButterKnife.bind(this);
        setImmerseLayout();

        MarketSearchFragment searchFragment = (MarketSearchFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (searchFragment == null) {
            searchFragment = MarketSearchFragment.newInstance(getIntent().getStringExtra("smarket_from"));
            loadRootFragment(R.id.content_frame, searchFragment);
        }
        // The presenter is not stored here. Its constructor registers itself through setPresenter,
        // and the fragment needs that before its initData calls mPresenter.setFrom.
        new MarketSearchPresenterImpl(searchFragment);
    }
}
