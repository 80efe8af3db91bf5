/*
 * Shows news search results for one query in a vertical RecyclerView, with an empty-state panel, a
 * footer that shows a loading or end view, and a feedback dialog. The query arrives in the
 * fragment arguments and goes to updateSearchValue, which asks the presenter for the first page
 * and installs a fresh adapter. The presenter answers through the NewsView callbacks:
 * showSearchDataSuccess, showNoValueView, loadingEnd and onFeedBackSuccess. Scrolling to the
 * footer asks the presenter for more data, and a chosen feedback option goes back to it with the
 * current query. setPresenter must run before the view is created, because onViewCreated calls the
 * presenter at once.
 */
package com.brisatia.qmppro.ui.search.news;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.interfaces.OnMultiItemClickListeners;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.search.NewsResultItem;
import com.brisatia.qmppro.common.bean.search.SearchResultItem;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.qmppro.common.components.view.LoadingView;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.ui.detail_web.DetailWebActivity;
import com.brisatia.qmppro.ui.netsearch.NetSearchActivity;
import com.brisatia.qmppro.ui.search.SearchContract;
import com.brisatia.qmppro.ui.search.adapter.SearchResultAdapter;

import java.util.List;

public class SearchItemNewsFragment extends BaseFragment implements SearchContract.NewsView {
    @BindView(R.id.search_result_rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.search_no_value)
    LinearLayout noValue;
    @BindView(R.id.no_all_feed)
    TextView feedView;

    private SearchResultAdapter allAdapter;
    private LoadingView loading;
    /**
     * Supplied by setPresenter and handed back to the base class through getPresenter.
     */
    private SearchContract.NewsPresenter mPresenter;
    /**
     * Current query, also sent as the net-search text and in feedback; it is null until
     * onViewCreated makes its first update.
     */
    private String indexSearchValue;

    public SearchItemNewsFragment() {
    }

    /**
     * Stores the query under "search_news", the key that onViewCreated reads back.
     */
    public static SearchItemNewsFragment newInstance(String news) {
        final Bundle args = new Bundle();
        final SearchItemNewsFragment fragment = new SearchItemNewsFragment();
        args.putString("search_news", news);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result_item, container, false);
        // Binding has to come before initView, which uses the bound recyclerView and
        // swipeRefreshLayout.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick(R.id.no_all_baidu)
    void onBaiduClick() {
        moveToBaidu();
    }

    @OnClick(R.id.no_all_feed)
    void onFeedClick() {
        feedBack(feedView.getText().toString());
    }

    /**
     * Opens the same net search as the other empty-state button.
     */
    @OnClick(R.id.no_all_chat)
    void onChatClick() {
        moveToBaidu();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String news = requireArguments().getString("search_news");
        // Clearing the query means updateSearchValue can't skip the first load for this view.
        indexSearchValue = null;
        updateSearchValue(news);
    }

    @Override
    public void showSearchDataSuccess(List<SearchResultItem> data) {
        // Hides the empty-state panel before the rows are shown.
        noValue(false);
        allAdapter.setNewData(data);
    }

    @CheckLogin
    void moveToBaidu() {
        Intent intent = new Intent(mActivity, NetSearchActivity.class);
        intent.putExtra("net_search_text", indexSearchValue);
        startActivity(intent);
    }

    @CheckLogin
    void feedBack(String feedString) {
        // If the label already reads the text that onFeedBackSuccess writes, the tap is ignored
        // and no dialog opens.
        if (TextUtils.equals(getString(R.string.search_item_header_feed_get_text), feedString)) {
            return;
        }

        // The four options listed in the dialog; the chosen one is passed to onFeedbackOption.
        String[] feedArr = {"有新闻", "新闻不相关", "链接失效", "新闻重复"};
        new FeedDialog.Builder(mActivity)
                .setTitle("搜索反馈")
                .setFeedData(feedArr)
                .setOnBottomClick(this::onFeedbackOption)
                .create()
                .show();
    }

    @Override
    public void setPresenter(SearchContract.NewsPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingView();
    }

    @Override
    public void onFeedBackSuccess() {
        Toast.makeText(mActivity, "感谢您的反馈", Toast.LENGTH_SHORT).show();
        // With results, the feedback label is looked up among the RecyclerView's attached rows.
        // Otherwise it is the empty-state label, which is the one onFeedClick reads.
        if (allAdapter.getDataCount() != 0) {
            TextView header = recyclerView.findViewById(R.id.search_item_header_feed);
            if (header != null) {
                header.setText(getString(R.string.search_item_header_feed_get_text));
            }
        } else {
            feedView.setText(getString(R.string.search_item_header_feed_get_text));
        }
    }

    @Override
    public void loadingEnd() {
        allAdapter.loadEnd();
    }

    @Override
    public void showNoValueView() {
        noValue(true);
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        // Pull to refresh is turned off, so the layout serves only for its colour scheme and as
        // the anchor that positions the loading view.
        swipeRefreshLayout.setEnabled(false);

        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(lm);
        initDefaultAdapter();
    }

    private void initDefaultAdapter() {
        // Starts with no data; each call replaces allAdapter, so the listeners set below belong
        // only to the new adapter.
        allAdapter = new SearchResultAdapter(mActivity, null, true);
        allAdapter.setLoadEndView(R.layout.layout_footview_end);
        allAdapter.setLoadingView(R.layout.layout_footview_loading);

        allAdapter.setOnMultiItemClickListener(new OnMultiItemClickListeners<SearchResultItem>() {
            @Override
            @CheckLogin
            public void onItemClick(ViewHolder viewHolder, SearchResultItem searchResult, int i, int i1) {
                // Only SEARCH_NEWS items open a detail page; taps on other types do nothing.
                switch (searchResult.getType()) {
                    case SEARCH_NEWS:
                        Intent intent = new Intent(mActivity, DetailWebActivity.class);
                        // The cast relies on every SEARCH_NEWS item being a NewsResultItem.
                        NewsResultItem item = (NewsResultItem) searchResult;
                        intent.putExtra("detail_web_url", item.getDetail());
                        intent.putExtra("detail_web_title", item.getTitle());
                        intent.putExtra("detail_web_news_id", item.getNewsId());
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        // A row's own header label goes to feedBack, so the same already-sent check applies to
        // rows as to the empty-state label.
        allAdapter.setOnItemChildClickListener(R.id.search_item_header_feed, (viewHolder, searchResultItem, i) -> {
            TextView textView = (TextView) viewHolder.getView(R.id.search_item_header_feed);
            feedBack(textView.getText().toString());
        });
        allAdapter.setOnItemChildClickListener(R.id.search_item_header_baidu, (viewHolder, searchResultItem, i) -> {
            moveToBaidu();
        });

        // Reaching the footer asks the presenter for the next page; loadingEnd later switches the
        // footer to the end view.
        allAdapter.setOnLoadMoreListener(loadMoreView -> mPresenter.getSearchMoreData());

        recyclerView.setAdapter(allAdapter);
    }

    private void onFeedbackOption(String option) {
        // The query goes in as both the first and third arguments, with a fixed second string and
        // the chosen option last.
        mPresenter.editFeedback(indexSearchValue, "急", indexSearchValue, option);
    }

    public void updateSearchValue(String news) {
        // The same query as before sends no request and keeps the rows and scroll position; for
        // example, updateSearchValue("a") called twice makes one request.
        if (indexSearchValue != null && indexSearchValue.equals(news)) {
            return;
        }
        this.indexSearchValue = news;
        mPresenter.getSearchData(indexSearchValue);
        // A fresh, empty adapter drops the rows of the previous query.
        initDefaultAdapter();
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * true shows the empty-state panel and false hides it.
     */
    private void noValue(boolean hasVale) {
        noValue.setVisibility(hasVale ? View.VISIBLE : View.GONE);
    }

    private void showLoadingView() {
        // The LoadingView is created on first use and reused after that.
        if (loading == null) {
            loading = new LoadingView(mActivity);
            // Posting waits until the layout has been placed, so the window y offset it reads is
            // real. show() below runs first, so the top margin is set afterwards.
            swipeRefreshLayout.post(() -> {
                int[] location = new int[]{0, 0};
                swipeRefreshLayout.getLocationInWindow(location);
                loading.setRealMarginTop(location[1]);
            });
        }
        loading.show();
    }

    private void dismissLoadingView() {
        // Dismisses only when showing, so calling this without an earlier showLoading does
        // nothing.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
