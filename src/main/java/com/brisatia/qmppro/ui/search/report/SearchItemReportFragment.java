/*
 * Shows report search results for one query in a vertical RecyclerView and delegates all data work
 * to a SearchContract.ReportPresenter. The presenter must be set through setPresenter before
 * onViewCreated, because that method reads the query from the arguments and calls
 * updateSearchValue, which asks the presenter for data at once. The presenter then calls back into
 * this view: showSearchDataSuccess, showNoValueView, loadingEnd, showLoading/dismissLoading and
 * onFeedBackSuccess. Tapping a report records a read count and opens PdfActivity. The empty view
 * and the list header offer buttons that open NetSearchActivity with the current query or a
 * FeedDialog that sends feedback through the presenter.
 */
package com.brisatia.qmppro.ui.search.report;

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
import com.brisatia.qmppro.common.bean.search.ReportResultItem;
import com.brisatia.qmppro.common.bean.search.SearchResultItem;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.qmppro.common.components.view.LoadingView;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.ui.netsearch.NetSearchActivity;
import com.brisatia.qmppro.ui.pdf.PdfActivity;
import com.brisatia.qmppro.ui.search.SearchContract;
import com.brisatia.qmppro.ui.search.adapter.SearchResultAdapter;

import java.util.List;

public class SearchItemReportFragment extends BaseFragment implements SearchContract.ReportView {
    @BindView(R.id.search_result_rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.search_no_value)
    LinearLayout noValue;
    @BindView(R.id.no_all_feed)
    TextView feedView;

    private LoadingView loading;

    /**
     * The query now on screen. It is null until the first updateSearchValue, blocks repeated
     * searches for the same text, and is passed to net search and feedback.
     */
    private String indexSearchValue;
    private SearchResultAdapter allAdapter;
    /**
     * The last list the presenter delivered. It stays null until the first successful search.
     */
    private List<SearchResultItem> mSearchResultItems;
    /**
     * Set only through setPresenter. Every search, load-more, read-count and feedback call goes
     * through it, so a null presenter fails at the first search.
     */
    SearchContract.ReportPresenter mPresenter;

    /**
     * The report last tapped, kept across the PdfActivity launch.
     */
    ReportResultItem mReportResult;

    /**
     * The query is stored under "search_report" and read back with requireArguments in
     * onViewCreated.
     */
    public static SearchItemReportFragment newInstance(String searchValue) {
        Bundle bundle = new Bundle();
        SearchItemReportFragment fragment = new SearchItemReportFragment();
        bundle.putString("search_report", searchValue);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result_item, container, false);
        // Binding must come before initView, which uses the bound recyclerView and
        // swipeRefreshLayout.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.no_all_baidu})
    void onBaiduClick() {
        moveToBaidu();
    }

    @OnClick({R.id.no_all_feed})
    void onFeedClick() {
        feedBack(feedView.getText().toString());
    }

    @OnClick({R.id.no_all_chat})
    void onChatClick() {
        moveToBaidu();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has just made an empty adapter, so indexSearchValue is cleared and this call
        // always starts a search.
        indexSearchValue = null;
        String searchValue = requireArguments().getString("search_report");
        updateSearchValue(searchValue);
    }

    @Override
    public void showSearchDataSuccess(List<SearchResultItem> searchResultList) {
        // Hides the empty view before the new rows are shown.
        noValue(false);
        mSearchResultItems = searchResultList;
        allAdapter.setNewData(searchResultList);
    }

    @Override
    public void setPresenter(SearchContract.ReportPresenter presenter) {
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mSearchResultItems != null && mSearchResultItems.size() > 0){
            mSearchResultItems.indexOf(mReportResult);
        }
    }

    @Override
    public void onFeedBackSuccess() {
        Toast.makeText(mActivity,"感谢您的反馈",Toast.LENGTH_SHORT).show();
        // With results loaded, the feedback label lives in the list header, which is looked up at
        // adapter position 0 when it is laid out. With no results, it is the label in the empty view.
        if (allAdapter.getDataCount() != 0){
            // findViewByPosition returns null when row 0 is scrolled off or not yet laid out, and
            // the header label is then left unchanged.
            View header = recyclerView.getLayoutManager().findViewByPosition(0);
            TextView feedTextView = header == null ? null : header.findViewById(R.id.search_item_header_feed);
            if (feedTextView != null) {
                feedTextView.setText(getString(R.string.search_item_header_feed_get_text));
            }
        }else {
            feedView.setText(getString(R.string.search_item_header_feed_get_text));
        }
    }

    @Override
    public void loadingEnd() {
        // Switches the footer to the end layout set in initDefaultAdapter.
        allAdapter.loadEnd();
    }

    @Override
    public void showNoValueView() {
        noValue(true);
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        // Pull-to-refresh is turned off, so further pages come only from the adapter's load-more
        // footer.
        swipeRefreshLayout.setEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        initDefaultAdapter();
    }

    private void initDefaultAdapter() {
        // Starts with no data; rows arrive later through setNewData.
        allAdapter = new SearchResultAdapter(mActivity, null, true);
        allAdapter.setLoadEndView(R.layout.layout_footview_end);
        allAdapter.setLoadingView(R.layout.layout_footview_loading);
        allAdapter.setOnMultiItemClickListener(new OnMultiItemClickListeners<SearchResultItem>() {
                    @CheckLogin
                    @Override
                    public void onItemClick(ViewHolder viewHolder, SearchResultItem searchResult, int i, int i1) {
                        // Only SEARCH_REPORT items react to a tap; any other type is ignored.
                        switch (searchResult.getType()) {
                            case SEARCH_REPORT:
                                // The cast relies on SEARCH_REPORT items being ReportResultItem
                                // instances.
                                mReportResult = (ReportResultItem) searchResult;
                                mPresenter.setReadCount(mReportResult.getId());
                                Intent intent = new Intent(mActivity, PdfActivity.class);
                                intent.putExtra("pdf_id",mReportResult.getId());
                                intent.putExtra("pdf_url",mReportResult.getUrl());
                                intent.putExtra("pdf_title",mReportResult.getName());
                                intent.putExtra("pdf_detail","看行研报告就用@"+getString(R.string.app_name));
                                startActivityForResult(intent, 0);
                                break;
                        }
                    }
                });

        allAdapter.setOnItemChildClickListener(R.id.search_item_header_feed,
                (viewHolder, searchResultItem, position) -> {
                    // The label's current text is passed on so feedBack can tell whether feedback
                    // was already sent from this header.
                    String feedString  = ((TextView)viewHolder.getView(R.id.search_item_header_feed)).getText().toString();
                    feedBack(feedString);
                });

        allAdapter.setOnItemChildClickListener(R.id.search_item_header_baidu,(viewHolder, searchResultItem, position) -> {
            moveToBaidu();
        });

        // Each load-more request asks the presenter for the next page; the isReload flag is not
        // used.
        allAdapter.setOnLoadMoreListener(isReload -> mPresenter.getSearchMoreData());
        recyclerView.setAdapter(allAdapter);
    }

    @CheckLogin
    void moveToBaidu(){
        Intent intent = new Intent(mActivity, NetSearchActivity.class);
        // Sends the current query, which is null if no search has run yet.
        intent.putExtra("net_search_text",indexSearchValue);
        startActivity(intent);
    }

    @CheckLogin
    void feedBack(String feedString){
        // onFeedBackSuccess sets the label to this same string, so once feedback succeeds, further
        // taps on that label open no dialog.
        if (TextUtils.equals(getString(R.string.search_item_header_feed_get_text),feedString)){
            return;
        }
        String[] reportFeedData = {"报告不全", "报告质量差"};
        FeedDialog feedDialog = new FeedDialog.Builder(mActivity)
                .setTitle("搜索反馈")
                .setFeedData(reportFeedData)
                .setOnBottomClick(selectTitle -> {
                    // The current query is passed as both the first and third arguments, together
                    // with the reason the user picked in the dialog.
                    mPresenter.editFeedback(indexSearchValue,"急",indexSearchValue,selectTitle);
                })
                .create();
        feedDialog.show();
    }

    public void updateSearchValue (String searchValue) {
        // For example, calling this twice with "chip" runs one search; the second call returns
        // here. A null value never matches, so null is searched each time.
        if (indexSearchValue != null &&  indexSearchValue.equals(searchValue)){
            return;
        }
        this.indexSearchValue = searchValue;
        // The request goes out first. A fresh adapter then replaces the old one so the previous
        // query's rows and footer state disappear, and the list scrolls to the top.
        mPresenter.getSearchData(searchValue);
        initDefaultAdapter();
        recyclerView.smoothScrollToPosition(0);
    }

    private void noValue(boolean show){
        noValue.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showLoadingView() {
        // The LoadingView is created only once and reused for later loads.
        if (loading == null) {
            loading = new LoadingView(mActivity);
            // post waits until the layout has been laid out, so getLocationInWindow returns the
            // real on-screen top; its Y value, locations[1], becomes the loading view's top
            // margin.
            swipeRefreshLayout.post(() -> {
                int[] locations = new int[]{0, 0};
                swipeRefreshLayout.getLocationInWindow(locations);
                loading.setRealMarginTop(locations[1]);
            });
        }
        loading.show();
    }

    private void dismissLoadingView() {
        // dismiss is skipped if the loading view was never created or is already hidden.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
