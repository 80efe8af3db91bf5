/*
 * Screen listing the user's own feedback entries, with pull-to-refresh and a header action that
 * opens the feedback form. It binds views and sets up the list before creating the presenter,
 * whose constructor registers itself through setPresenter and attaches its adapter to the bound
 * list. The list reloads on every resume, on pull, and when the form returns result code 101.
 */
package com.brisatia.qmppro.ui.minefeed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.qmppro.ui.create_feed.CreateFeedActivity;

public class MineFeedActivity extends BaseAppCompatActivity implements MineFeedContract.View {
    private MineFeedContract.Presenter mPresenter;
    @BindView(R.id.mine_feed_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    CustomSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.create_feed)
    TextView createFeed;
    @BindView(R.id.activity_header_title)
    TextView titleView;

    @OnClick(R.id.activity_header_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mine_feed);
        setImmerseLayout();
        // Binding must run before initView and before the presenter is built, since both use the
        // bound views.
        ButterKnife.bind(this);

        initView();

        // The presenter's constructor already calls setPresenter, so this assignment stores the
        // same instance.
        mPresenter = new MineFeedPresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including the first one after onCreate, so the first
        // page always reloads.
        mPresenter.getFirstData();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initView() {
        mSwipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        titleView.setText("我的反馈");
        createFeed.setText("我要反馈");
        createFeed.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        createFeed.setVisibility(View.VISIBLE);
        createFeed.setOnClickListener(v -> {
            Intent intent = new Intent(this, CreateFeedActivity.class);
            // Request code 0 is matched in onActivityResult to refresh the list after the form
            // closes.
            startActivityForResult(intent, 0);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.getFirstData();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 0 with result code 101 reloads; any other result leaves the list as it is.
        if (requestCode == 0 && resultCode == 101){
            mPresenter.getFirstData();
        }
    }

    @Override
    public void setPresenter(MineFeedContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateAdapter(MineFeedAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void showRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public Context getContext() {
        // The activity itself is the context the presenter uses to build its adapter and inflate
        // the empty-state view.
        return this;
    }
}
