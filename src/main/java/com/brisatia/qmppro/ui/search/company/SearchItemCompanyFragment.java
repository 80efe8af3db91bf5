/*
 * Shows company search results for one query and lets the user send search feedback or open a web
 * search. The query comes from the arguments, and onViewCreated passes it to updateSearchValue.
 * That method asks the presenter for data and swaps in a fresh adapter. The presenter answers
 * through the CompanyView callbacks, which show or hide loading, fill the list, show the empty
 * panel or confirm feedback. mPresenter must be set through setPresenter before the view is
 * created, because fetching and feedback call it directly.
 */
package com.brisatia.qmppro.ui.search.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.brisatia.qmppro.common.bean.search.SearchResultItem;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.qmppro.common.components.view.LoadingView;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.netsearch.NetSearchActivity;
import com.brisatia.qmppro.ui.search.SearchContract;
import com.brisatia.qmppro.ui.search.adapter.SearchResultAdapter;

import java.util.List;

public class SearchItemCompanyFragment extends BaseFragment implements
        SearchContract.CompanyView {

    private SearchContract.CompanyPresenter mPresenter;
    @BindView(R.id.search_result_rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.no_all_feed)
    TextView feedView;
    @BindView(R.id.search_no_value)
    LinearLayout noValue;

    @OnClick(R.id.search_result_bar_baidu)
    void onBaiduClick() {
        moveToBaidu();
    }

    // Runs only for a logged-in user; otherwise the login screen is opened.
    @CheckLogin
    void moveToBaidu() {
        Intent intent = new Intent(mActivity, NetSearchActivity.class);
        // Passes the current query so the web search starts from the same text.
        intent.putExtra("net_search_text", indexSearchValue);
        startActivity(intent);
    }

    @OnClick(R.id.no_all_feed_btn)
    void onFeedClick() {
        // Passes the label's current text so feedBack can tell whether feedback was already sent.
        feedBack(feedView.getText().toString());
    }

    @CheckLogin
    void feedBack(String text) {
        // Feedback was already sent for this search
        if (TextUtils.equals(getString(R.string.search_item_header_feed_get_text), text)) {
            return;
        }
        // Preset choices offered in the dialog; the chosen content is handed to the bottom-click
        // callback.
        String[] feedData = {"有公司", "有法人", "注册信息有误"};
        // The query is passed as both the first and third argument, and the presenter reports
        // success through onFeedBackSuccess.
        new FeedDialog.Builder(mActivity).setTitle("搜索反馈").setFeedData(feedData)
                .setOnBottomClick(content -> mPresenter.editFeedback(indexSearchValue, "急", indexSearchValue, content))
                .create()
                .show();
    }

    @OnClick(R.id.search_result_bar_chat)
    void onChatClick() {
        moveToBaidu();
    }

    /**
     * Replaced by a new instance on every new query, so it always holds only the latest results.
     */
    private SearchResultAdapter allAdapter;
    /**
     * Created on first showLoading and reused after that.
     */
    private LoadingView loading;
    /**
     * Null until the first updateSearchValue; used to skip repeated queries and to fill feedback
     * and web-search requests.
     */
    private String indexSearchValue;

    public SearchItemCompanyFragment() {
    }

    public static SearchItemCompanyFragment newInstance(String binIds) {
        Bundle bundle = new Bundle();
        SearchItemCompanyFragment fragment = new SearchItemCompanyFragment();
        // Stored under the same key that onViewCreated reads, so the query survives recreation
        // along with the arguments.
        bundle.putString("search_company", binIds);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns null until setPresenter has been called.
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_search_result_item, container, false);
        // Binding comes before initView, because initView configures the bound views.
        mUnbinder = ButterKnife.bind(this, v);
        initView();
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was created without arguments, as it would be
        // through the bare constructor.
        updateSearchValue(requireArguments().getString("search_company"));
    }

    @Override
    public void setPresenter(SearchContract.CompanyPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showSearchDataSuccess(List<SearchResultItem> resultItems) {
        // Hides the empty panel first, so a query that finds results after an empty one no longer
        // shows it.
        noValue(false);
        allAdapter.setNewData(resultItems);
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
    public void loadingEnd() {
        allAdapter.loadEnd();
    }

    @Override
    public void onFeedBackSuccess() {
        Toast.makeText(mActivity, "感谢您的反馈", Toast.LENGTH_SHORT).show();
        // With results, the feedback label sits in the list header, looked up among the list's
        // attached children when it is on screen.
        // With no results, the standalone label is used. Setting the "already sent" text makes
        // later feedBack calls return early.
        if (allAdapter.getDataCount() != 0) {
            TextView headerFeed = recyclerView.findViewById(R.id.search_item_header_feed);
            if (headerFeed != null) {
                headerFeed.setText(getString(R.string.search_item_header_feed_get_text));
            }
        } else {
            feedView.setText(getString(R.string.search_item_header_feed_get_text));
        }
    }

    @Override
    public void showNoValueView() {
        noValue(true);
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        // Turns off the pull-to-refresh gesture; the layout still serves as the list container and
        // as the anchor for the loading view.
        swipeRefreshLayout.setEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        initDefaultAdapter();
    }

    private void initDefaultAdapter() {
        // Starts with no data; rows arrive through setNewData in showSearchDataSuccess.
        allAdapter = new SearchResultAdapter(mActivity, null, true);
        allAdapter.setLoadEndView(R.layout.layout_footview_end);
        allAdapter.setLoadingView(R.layout.layout_footview_loading);
        allAdapter.setOnMultiItemClickListener(new OnMultiItemClickListeners<SearchResultItem>() {
            @CheckLogin
            @Override
            public void onItemClick(ViewHolder viewHolder, SearchResultItem searchResultItem, int i, int i1) {
                // Only company items with a non-empty detail open a page, passing the detail as
                // the id and the title as the name; other types are ignored.
                switch (searchResultItem.getType()) {
                    case SEARCH_COMPANY:
                        if (!TextUtils.isEmpty(searchResultItem.getDetail())) {
                            DetailUtils.getDetailUtils().toBusinessDetail(mActivity, searchResultItem.getDetail(), searchResultItem.getTitle());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Clicking the header label sends its text, so a header already showing the sent text does
        // nothing.
        allAdapter.setOnItemChildClickListener(R.id.search_item_header_feed, (viewHolder, searchResultItem, i) -> {
            TextView view = viewHolder.getView(R.id.search_item_header_feed);
            String feedText = view.getText().toString();
            feedBack(feedText);
        });
        allAdapter.setOnItemChildClickListener(R.id.search_item_header_baidu, (viewHolder, searchResultItem, i) -> {
            moveToBaidu();
        });
        // Setting the new adapter drops every row and listener of the previous one.
        recyclerView.setAdapter(allAdapter);
    }

    public void updateSearchValue(String binIds) {
        // A repeat of the current non-null query returns early. For example, "abc" followed by
        // "abc" fetches once; a first call with null still goes on and passes null to the
        // presenter.
        if (indexSearchValue != null && indexSearchValue.equals(binIds)) {
            return;
        }
        indexSearchValue = binIds;
        // Starts the fetch, then replaces the adapter and scrolls to the top so the new results
        // appear from the first row.
        mPresenter.getSearchData(binIds);
        initDefaultAdapter();
        recyclerView.smoothScrollToPosition(0);
    }

    private void noValue(boolean show) {
        // GONE removes the panel from layout rather than only hiding it.
        noValue.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showLoadingView() {
        if (loading == null) {
            loading = new LoadingView(mActivity);
            // Posting waits until the layout has been measured, so getLocationInWindow returns the
            // real position. For example, a list top at y = 200 px gives the loading view a top
            // margin of 200.
            swipeRefreshLayout.post(() -> {
                int[] location = {0, 0};
                swipeRefreshLayout.getLocationInWindow(location);
                loading.setRealMarginTop(location[1]);
            });
        }
        loading.show();
    }

    private void dismissLoadingView() {
        // A call before any showLoading, or after the view is already dismissed, does nothing.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    private String getTicketUrl(String result) {
        String url = result.split("[?]")[1];
        String[] urlSplit = url.split("[&]");
        for (String s : urlSplit) {
            String[] s1 = s.split("[=]");
            if ("ticket".equals(s1[0])) {
                return s1[1];
            }
        }
        return "";
    }
}
