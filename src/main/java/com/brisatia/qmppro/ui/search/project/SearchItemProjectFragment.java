/*
 * Shows the project hits for one search term, pages through them and starts their export.
 * newInstance stores the term, onCreateView wires the shared result layout and builds the list,
 * and onViewCreated sends the term to updateSearchValue, which requests the first page and
 * installs an empty adapter. The presenter reports back through showSearchDataSuccess,
 * showNoValueView, loadingEnd and onFeedBackSuccess, while load-more and feedback taps go the
 * other way through getSearchMoreData and editFeedback. indexSearchValue and allAdapter are shared
 * by all handlers and are swapped together on each new term.
 */
package com.brisatia.qmppro.ui.search.project;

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

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.interfaces.OnMultiItemClickListeners;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;
import com.brisatia.qmppro.common.bean.search.SearchResultItem;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.qmppro.common.components.view.LoadingView;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.ui.netsearch.NetSearchActivity;
import com.brisatia.qmppro.ui.search.SearchContract;
import com.brisatia.qmppro.ui.search.adapter.SearchResultAdapter;

import java.util.List;

/**
 * Project results of a search, page by page, with their export. The presenter must be set through setPresenter before the view is
 * created, because onViewCreated asks it for data.
 */
public class SearchItemProjectFragment extends BaseFragment implements SearchContract.ProjectView {
    private RecyclerView recyclerView;
    private CustomSwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout noValue;
    private TextView feedView;

    /**
     * Replaced by initDefaultAdapter for each new term, which resets rows, listeners and paging.
     */
    private SearchResultAdapter allAdapter;
    private LoadingView loading;
    /**
     * Set only by setPresenter and also returned from getPresenter to BaseFragment.
     */
    private SearchContract.ProjectPresenter mPresenter;
    /**
     * Current term; null before the first search and read by the web search, feedback and repeat
     * check.
     */
    private String indexSearchValue;

    public SearchItemProjectFragment() {
    }

    /**
     * Stores the term under "search_project", which onViewCreated reads back.
     */
    public static SearchItemProjectFragment newInstance(String searchValue) {
        final Bundle args = new Bundle();
        final SearchItemProjectFragment fragment = new SearchItemProjectFragment();
        args.putString("search_project", searchValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same layout as the person fragment: list, refresh wrapper and empty-state block.
        View view = inflater.inflate(R.layout.fragment_search_result_item, container, false);
        recyclerView = view.findViewById(R.id.search_result_rv);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        noValue = view.findViewById(R.id.search_no_value);
        feedView = view.findViewById(R.id.no_all_feed);
        // Both empty-state buttons open the web search for the current term.
        view.findViewById(R.id.no_all_baidu).setOnClickListener(v -> moveToBaidu());
        view.findViewById(R.id.no_all_chat).setOnClickListener(v -> moveToBaidu());
        // The label's current text tells feedBack whether feedback for this term was already sent.
        feedView.setOnClickListener(v -> feedBack(feedView.getText().toString()));
        // Needs the views found above, so it has to follow these lookups.
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when the fragment was not built by newInstance; with
        // indexSearchValue still null, this call always searches.
        updateSearchValue(requireArguments().getString("search_project"));
    }

    @Override
    public void showSearchDataSuccess(List<SearchResultItem> data) {
        // The first page replaces all rows instead of being appended.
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
        // Feedback was already sent for this search.
        if (TextUtils.equals(getString(R.string.search_item_header_feed_get_text), feedString)) {
            return;
        }
        // The dialog lists these options and passes the chosen one as the last argument of
        // editFeedback.
        String[] feedArr = {"有项目", "有项目联系方式", "有项目官网", "有项目新闻报道", "有项目招聘信息"};
        // The current term is sent as both the first and third argument; success comes back in
        // onFeedBackSuccess.
        new FeedDialog.Builder(mActivity)
                .setTitle("搜索反馈")
                .setFeedData(feedArr)
                .setOnBottomClick(option -> mPresenter.editFeedback(indexSearchValue, "急", indexSearchValue, option))
                .create()
                .show();
    }

    @Override
    public void setPresenter(SearchContract.ProjectPresenter presenter) {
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
        // With results the feedback label sits in the list header; without, the standalone one.
        if (allAdapter.getDataCount() != 0) {
            // Found only while the header row is attached to the list; otherwise null and no label
            // changes.
            TextView headerFeed = recyclerView.findViewById(R.id.search_item_header_feed);
            if (headerFeed != null) {
                headerFeed.setText(getString(R.string.search_item_header_feed_get_text));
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

    /**
     * Export of the results: the presenter checks today's allowance first.
     */
    @CheckLogin
    public void exportData() {
        // Only starts the check; nothing is exported from this method itself.
        mPresenter.getUserStatus();
    }

    private void initView() {
        // Pull-to-refresh is off; the layout anchors the loading view.
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        swipeRefreshLayout.setEnabled(false);

        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(lm);
        initDefaultAdapter();
    }

    private void initDefaultAdapter() {
        // Empty at first, with footer layouts for a loading page and for the end of paging.
        allAdapter = new SearchResultAdapter(mActivity, null, true);
        allAdapter.setLoadEndView(R.layout.layout_footview_end);
        allAdapter.setLoadingView(R.layout.layout_footview_loading);

        allAdapter.setOnMultiItemClickListener(new OnMultiItemClickListeners<SearchResultItem>() {
            @Override
            @CheckLogin
            public void onItemClick(ViewHolder viewHolder, SearchResultItem searchResult, int i, int i1) {
                // Only project rows open a detail screen, keyed by the row's detail value.
                switch (searchResult.getType()) {
                    case SEARCH_PROJECT:
                        Intent intent = new Intent(mActivity, ProjectDetailActivity.class);
                        intent.putExtra("detail", searchResult.getDetail());
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        // The header's feedback label runs the same already-sent check as the standalone label.
        allAdapter.setOnItemChildClickListener(R.id.search_item_header_feed, (viewHolder, searchResultItem, i) -> {
            TextView textView = viewHolder.getView(R.id.search_item_header_feed);
            feedBack(textView.getText().toString());
        });
        allAdapter.setOnItemChildClickListener(R.id.search_item_header_baidu, (viewHolder, searchResultItem, i) -> moveToBaidu());

        // Loads the next page of the current term; loadingEnd ends paging.
        allAdapter.setOnLoadMoreListener(loadMoreView -> mPresenter.getSearchMoreData());

        recyclerView.setAdapter(allAdapter);
    }

    /**
     * Repeating the current term does nothing; a new one is searched from its first page.
     */
    public void updateSearchValue(String searchValue) {
        // With indexSearchValue still null, even a null term is searched.
        if (indexSearchValue != null && indexSearchValue.equals(searchValue)) {
            return;
        }
        this.indexSearchValue = searchValue;
        mPresenter.getSearchData(indexSearchValue);
        // The old rows vanish as soon as the new empty adapter is set, before any new page
        // arrives.
        initDefaultAdapter();
        // Each new term starts at the top.
        recyclerView.smoothScrollToPosition(0);
    }

    private void noValue(boolean show) {
        noValue.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showLoadingView() {
        // Created once; its top margin is measured after layout.
        if (loading == null) {
            loading = new LoadingView(mActivity);
            // Posted so the window position exists after layout; location[1] is the wrapper's y,
            // and the loading view is offset by that much.
            swipeRefreshLayout.post(() -> {
                int[] location = new int[]{0, 0};
                swipeRefreshLayout.getLocationInWindow(location);
                loading.setRealMarginTop(location[1]);
            });
        }
        loading.show();
    }

    private void dismissLoadingView() {
        // Safe to call before the loading view exists or when it is already hidden.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
