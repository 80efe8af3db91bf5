/*
 * Loads and pages the listed-company list of one market through the shared market search
 * presenter. onCreate settles the market from the intent, sets the title and the board column,
 * creates the presenter and then calls autoRefresh, whose refresh listener asks for the first page
 * with an empty keyword and the market name. The presenter drives the screen back through
 * updateAdapter, showHeaderView, hideHeaderView and stopRefresh, and reads the list through
 * getRecyclerView and the context through getContext.
 */
package com.brisatia.qmppro.ui.second_market;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.ui.second_market.search.MarketSearchActivity;
import com.brisatia.qmppro.ui.second_market.search.MarketSearchContract;
import com.brisatia.qmppro.ui.second_market.search.MarketSearchPresenterImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The listed-company list of one market, opened with "smarket_from": "smarket_from_otc" lists the
 * OTC market (新三板), "smarket_from_second" all markets. It loads like the market search with an
 * empty keyword; the search button opens that search for the same market.
 */
public class SecondMarketActivity extends BaseAppCompatActivity implements MarketSearchContract.View {

    /**
     * Assigned only in setPresenter; onCreate depends on the presenter's constructor having called
     * it before setFrom.
     */
    private MarketSearchContract.Presenter mPresenter;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private View mHeaderView;
    private String mFrom;
    private String mStock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_market);
        setImmerseLayout();
        mFrom = getIntent().getStringExtra("smarket_from");
        // A missing or empty extra falls back to the all-markets list.
        if (TextUtils.isEmpty(mFrom)) {
            mFrom = "smarket_from_second";
        }
        boolean isOtc = TextUtils.equals(mFrom, "smarket_from_otc");
        // The OTC list asks for one market and has no board column.
        mStock = isOtc ? "新三板" : "";

        ((TextView) findViewById(R.id.include_header_title)).setText(isOtc ? "新三板" : "上市公司");
        findViewById(R.id.include_header_back).setOnClickListener(v -> finish());
        findViewById(R.id.second_market_search).setOnClickListener(v ->
                startActivity(new Intent(this, MarketSearchActivity.class).putExtra("smarket_from", mFrom)));
        mHeaderView = findViewById(R.id.second_market_header);
        // The board column header is hidden for OTC, in step with the adapter hiding each row's
        // board cell.
        findViewById(R.id.smarket_header_stoke).setVisibility(isOtc ? View.GONE : View.VISIBLE);

        mSmartRefreshLayout = findViewById(R.id.smrefresh);
        mRecyclerView = findViewById(R.id.second_market_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(this));
        // Every refresh, including the first, reloads from page one with an empty keyword; mStock
        // is empty for all markets.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData("", mStock));

        // The instance is not kept here; it is only reached later through mPresenter.
        new MarketSearchPresenterImpl(this);
        // The adapter is built from this value on the first load.
        mPresenter.setFrom(mFrom);
        // autoRefresh shows the refresh header and fires the refresh listener, which is what makes
        // the first load.
        startRefresh();
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // Ends the pull animation; success tells the header whether the load succeeded.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(SecondMarketAdapter adapter) {
        // The presenter supplies the adapter, which is built with the market key given in setFrom.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void hideHeaderView() {
        mHeaderView.setVisibility(View.GONE);
    }

    @Override
    public void showHeaderView() {
        mHeaderView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(MarketSearchContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
