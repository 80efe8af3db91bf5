/*
 * Shows the person hits for one search term and turns the user's taps into presenter calls.
 * newInstance puts the term in the arguments, onCreateView wires the layout and builds the list,
 * and onViewCreated passes the term to updateSearchValue, which asks the presenter for the first
 * page and swaps in an empty adapter. The presenter answers through the view callbacks:
 * showSearchDataSuccess fills the list, showNoValueView shows the empty state, loadingEnd closes
 * paging, and the chat check returns in showVisitNumSuccess or showVisitNumFailed.
 * indexSearchValue and allAdapter are the state every handler reads, and both are replaced
 * together whenever the term changes.
 */
package com.brisatia.qmppro.ui.search.person;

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
import com.brisatia.qmppro.common.bean.search.PersonResultItem;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.common.bean.search.SearchResultItem;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.qmppro.common.components.view.LoadingView;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.ui.netsearch.NetSearchActivity;
import com.brisatia.qmppro.ui.search.SearchContract;
import com.brisatia.qmppro.ui.search.adapter.SearchResultAdapter;

import java.util.List;

/**
 * Person results of a search, page by page, with a chat entry on each row. The presenter must be set through setPresenter before the view is
 * created, because onViewCreated asks it for data.
 */
public class SearchItemPersonFragment extends BaseFragment implements SearchContract.PersonView {
    private RecyclerView recyclerView;
    private CustomSwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout noValue;
    private TextView feedView;

    /**
     * Rebuilt by initDefaultAdapter on every new term, so rows, listeners and paging state of the
     * previous term are dropped.
     */
    private SearchResultAdapter allAdapter;
    private LoadingView loading;
    /**
     * Only assigned through setPresenter; getPresenter hands the same object to BaseFragment.
     */
    private SearchContract.PersonPresenter mPresenter;
    /**
     * The term on screen; null until the first updateSearchValue, then read by the web search, the
     * feedback dialog and the repeat check.
     */
    private String indexSearchValue;

    public SearchItemPersonFragment() {
    }

    /**
     * Stores the term under "search_person", which onViewCreated reads back.
     */
    public static SearchItemPersonFragment newInstance(String searchValue) {
        final Bundle args = new Bundle();
        final SearchItemPersonFragment fragment = new SearchItemPersonFragment();
        args.putString("search_person", searchValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same layout as the project fragment, holding the list, the refresh wrapper and the
        // empty-state block.
        View view = inflater.inflate(R.layout.fragment_search_result_item, container, false);
        recyclerView = view.findViewById(R.id.search_result_rv);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        noValue = view.findViewById(R.id.search_no_value);
        feedView = view.findViewById(R.id.no_all_feed);
        // The empty-state buttons open the web search with the current term.
        view.findViewById(R.id.no_all_baidu).setOnClickListener(v -> moveToBaidu());
        view.findViewById(R.id.no_all_chat).setOnClickListener(v -> moveToBaidu());
        // The label's own text is passed so feedBack can see whether onFeedBackSuccess has already
        // replaced it.
        feedView.setOnClickListener(v -> feedBack(feedView.getText().toString()));
        // Must run after the lookups above, because initView uses swipeRefreshLayout and
        // recyclerView.
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when no arguments were set, so the fragment has to come from
        // newInstance; indexSearchValue is still null here, so this first call always searches.
        updateSearchValue(requireArguments().getString("search_person"));
    }

    @Override
    public void showSearchDataSuccess(List<SearchResultItem> data) {
        // setNewData replaces the whole list, so the first page never mixes with rows of an
        // earlier term.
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
        // These options fill the dialog; the one the user picks becomes the last argument of
        // editFeedback.
        String[] feedArr = {"有人物", "人物信息有误", "人物重复"};
        // editFeedback gets the current term as both its first and third argument; its answer
        // arrives in onFeedBackSuccess.
        new FeedDialog.Builder(mActivity)
                .setTitle("搜索反馈")
                .setFeedData(feedArr)
                .setOnBottomClick(option -> mPresenter.editFeedback(indexSearchValue, "急", indexSearchValue, option))
                .create()
                .show();
    }

    @Override
    public void setPresenter(SearchContract.PersonPresenter presenter) {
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
            // The header row is searched among the list's attached children; when it is not
            // attached the lookup gives null and the label stays as it was.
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
     * The reply to the chat check: chat VIPs and users with free chats left open the chat.
     */
    @Override
    public void showVisitNumSuccess(int visits, int total, int chatVip) {
        // A value of 1 skips the daily limit and goes straight to the chat.
        if (chatVip == 1) {
            mPresenter.toChat();
            return;
        }
        // Free chats left are total minus visits: visits 3 of total 3 gives 0 and only the toast;
        // visits 2 of total 3 gives 1 and the chat opens.
        if (total - visits <= 0) {
            Toast.makeText(mActivity, "您今天的免费服务权益已用尽，请明日再来", Toast.LENGTH_SHORT).show();
            return;
        }
        // For non-VIP users the contact is recorded before the chat opens.
        mPresenter.toContactUser();
        mPresenter.toChat();
    }

    @Override
    public void showVisitNumFailed(int code, String message) {
        // The failure code goes to BaseFragment's checkPermission.
        checkPermission(code);
    }

    @Override
    public void toDetailChat(String userCode, String name, String icon) {
        // The presenter's toChat ends here, handing user code, name and icon to the hosting
        // activity.
        mActivity.toChat(userCode, name, icon);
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
        // Starts with no rows; the two footer layouts show while a page loads and once paging
        // ends.
        allAdapter = new SearchResultAdapter(mActivity, null, true);
        allAdapter.setLoadEndView(R.layout.layout_footview_end);
        allAdapter.setLoadingView(R.layout.layout_footview_loading);

        allAdapter.setOnMultiItemClickListener(new OnMultiItemClickListeners<SearchResultItem>() {
            @Override
            @CheckLogin
            public void onItemClick(ViewHolder viewHolder, SearchResultItem searchResult, int i, int i1) {
                // Only person rows react to a tap; every other row type falls through to default.
                switch (searchResult.getType()) {
                    case SEARCH_PERSON:
                        // Person rows pass their id rather than the detail.
                        Intent intent = new Intent(mActivity, PersonDetailActivity.class);
                        intent.putExtra("detail", ((PersonResultItem) searchResult).getId());
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        // The header's feedback label goes through the same already-sent check as the standalone
        // one.
        allAdapter.setOnItemChildClickListener(R.id.search_item_header_feed, (viewHolder, searchResultItem, i) -> {
            TextView textView = viewHolder.getView(R.id.search_item_header_feed);
            feedBack(textView.getText().toString());
        });
        allAdapter.setOnItemChildClickListener(R.id.search_item_header_baidu, (viewHolder, searchResultItem, i) -> moveToBaidu());
        // Each row's chat button: no user code means the person has no account to message, and an
        // id equal to the stored own person id is the user; only other cases start the visit
        // check.
        allAdapter.setOnItemChildClickListener(R.id.search_item_person_chat, (viewHolder, data, position) -> {
            PersonResultItem item = (PersonResultItem) data;
            if (TextUtils.isEmpty(item.getUserCode())) {
                Toast.makeText(mActivity, "对方暂未入驻，无法私信", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(item.getId(), SPrefUtils.loadPersonId(mActivity))) {
                Toast.makeText(mActivity, "不能和自己私信", Toast.LENGTH_SHORT).show();
            } else {
                mPresenter.toCheckChat(item.getUserCode(), item.getName(), item.getIcon());
            }
        });

        // Asks the presenter for the next page of the current term; loadingEnd stops the footer
        // when none is left.
        allAdapter.setOnLoadMoreListener(loadMoreView -> mPresenter.getSearchMoreData());

        recyclerView.setAdapter(allAdapter);
    }

    /**
     * Repeating the current term does nothing; a new one is searched from its first page.
     */
    public void updateSearchValue(String searchValue) {
        // A null term passes this check whenever indexSearchValue is still null, and is then
        // searched.
        if (indexSearchValue != null && indexSearchValue.equals(searchValue)) {
            return;
        }
        this.indexSearchValue = searchValue;
        mPresenter.getSearchData(indexSearchValue);
        // The fresh adapter is set on the list right away, so the old rows disappear before the
        // new page arrives.
        initDefaultAdapter();
        // A new term always starts from the top of the list.
        recyclerView.smoothScrollToPosition(0);
    }

    private void noValue(boolean show) {
        noValue.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showLoadingView() {
        // Created once; its top margin is measured after layout.
        if (loading == null) {
            loading = new LoadingView(mActivity);
            // Posted so the position is read after layout; location[1] is the wrapper's y in the
            // window, for example 200 px below a 200 px header, and the loading view is placed
            // from there.
            swipeRefreshLayout.post(() -> {
                int[] location = new int[]{0, 0};
                swipeRefreshLayout.getLocationInWindow(location);
                loading.setRealMarginTop(location[1]);
            });
        }
        loading.show();
    }

    private void dismissLoadingView() {
        // Calls before the first show, or while nothing is showing, do nothing.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
