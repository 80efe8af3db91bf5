/*
 * Shows a refreshable, paged fund news list on a SimpleRecyclerActivity screen, acting as the view
 * for FundNewsPresenter. Pull-to-refresh and load-more gestures go to the presenter. The presenter
 * calls back to install its adapter and to close the refresh and load-more indicators.
 */
package com.brisatia.qmppro.ui.main.event_all.fund.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brisatia.qmppro.common.components.ui.SimpleRecyclerActivity;
import com.brisatia.qmppro.ui.detail.theme.ThemeDetailAdapter;

public class FundNewsActivity extends SimpleRecyclerActivity implements FundNewsContract.View {
    FundNewsPresenter presenter;

    public static void toMe(Context context) {
        context.startActivity(new Intent(context, FundNewsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        include_header_back.setOnClickListener(v -> finish());
        include_header_title.setText("基金新闻");
        setImmerseLayout();
        // The presenter must exist before autoRefresh below, because the refresh callback calls
        // presenter.refreshData(). Passing false makes each refresh ask for 20 items instead of 3.
        presenter = new FundNewsPresenter(this, false);
        smart_refresh.autoRefresh();
    }

    @Override
    public void refreshData() {
        presenter.refreshData();
    }

    @Override
    public void loadMore() {
        presenter.loadMore();
    }

    /**
     * Closes both indicators, because the presenter reports every finished request, whether
     * refresh or load-more, through this one call.
     */
    @Override
    public void updateRefresh(boolean isSuccess) {
        smart_refresh.finishRefresh(isSuccess);
        smart_refresh.finishLoadMore();
    }

    @Override
    public void endLoadMore(boolean has) {
        smart_refresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void updateAdapter(ThemeDetailAdapter adapter) {
        recycler_data.setAdapter(adapter);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
