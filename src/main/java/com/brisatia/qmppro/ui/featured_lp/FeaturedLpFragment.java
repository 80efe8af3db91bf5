/*
 * Shows the LP table screen: a fixed header row in its own horizontal scroll view, above a
 * pull-to-refresh list whose single row is the table built by FeaturedBottomAdapter. The presenter
 * is created in newInstance and attaches itself through setPresenter. Search, refresh and
 * load-more requests go to the presenter, which calls back with updateAdapter, updateState and
 * stopRefresh. Every horizontal scroll view in mNewScrollViews is moved to the same offset
 * whenever one of them scrolls, so the header and table columns stay lined up.
 */
package com.brisatia.qmppro.ui.featured_lp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.me.locktableview.xrecyclerview.XRecyclerView;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.CreateHeadSearchView;
import com.brisatia.qmppro.common.components.view.CustomHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class FeaturedLpFragment extends BaseFragment implements FeaturedLpContract.View {

    @BindView(R.id.fund_recycler) XRecyclerView newRecyclerView;
    @BindView(R.id.fund_title_recycler) RecyclerView mNewsTitleRecyclerView;
    @BindView(R.id.fund_title_horizontal) CustomHorizontalScrollView mNewHorizontalView;
    @BindView(R.id.search_view) LinearLayout searchView;

    private FeaturedLpContract.Presenter mPresenter;

    /**
     * The scroll views kept in step; the header is always the first entry, and the list is rebuilt
     * each time a new table adapter arrives.
     */
    private ArrayList<HorizontalScrollView> mNewScrollViews = new ArrayList<>();

    /**
     * Null until the user searches or types; it is sent as the keywords of each first-page
     * request.
     */
    private String searchValue;

    public static FeaturedLpFragment newInstance() {
        Bundle args = new Bundle();
        FeaturedLpFragment fragment = new FeaturedLpFragment();
        fragment.setArguments(args);
        // The presenter's constructor calls setPresenter on this fragment, which is how mPresenter
        // gets its value.
        new FeaturedLpPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_featured_lp, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        searchView.addView(new CreateHeadSearchView(mActivity)
                .setHint("搜索LP名称")
                .setOnSearchClickListener(searchValue -> {
                    this.searchValue = searchValue;
                    startRefresh();
                })
                .setOnCancelListener(() -> {
                    // Cancelling clears the keywords to an empty string and reloads the unfiltered
                    // list.
                    searchValue = "";
                    startRefresh();
                })
                .setOnFocusChangeListener(hasFocus -> {
                    if (!hasFocus) {
                        mActivity.hideInput(newRecyclerView);
                    }
                })
                .setOnAfterTextChangeListener(searchValue -> {
                    // Text changes are only stored; they take effect on the next refresh.
                    this.searchValue = searchValue;
                })
                .show());
        mNewScrollViews.add(mNewHorizontalView);
        mNewsTitleRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mNewHorizontalView.setOnScrollChangeListener(new CustomHorizontalScrollView.onScrollChangeListener() {
            @Override
            public void onScrollChanged(HorizontalScrollView view, int l, int t) {
                // Scrolling the header moves every table row to the same offset.
                changeNewScrollView(l, t);
            }

            @Override
            public void onScrollFarLeft(HorizontalScrollView view) {

            }

            @Override
            public void onScrollFarRight(HorizontalScrollView view) {

            }
        });

        newRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        newRecyclerView.setPullRefreshEnabled(true);
        newRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh starts again from page 1 with the current search text, while
                // load-more asks for the next page.
                mPresenter.getFirstData(searchValue);
            }

            @Override
            public void onLoadMore() {
                mPresenter.getMoreData();
            }
        });
    }

    private void initData() {
        initNewTopAdapter();
        // The first load goes through startRefresh rather than calling the presenter directly.
        startRefresh();
    }

    private void initNewTopAdapter() {
        List<FeaturedTopBean> newsList = new ArrayList<>();
        newsList.add(new FeaturedTopBean("出资主体"));
        newsList.add(new FeaturedTopBean("地区"));
        newsList.add(new FeaturedTopBean("成立时间"));
        newsList.add(new FeaturedTopBean("类型"));
        newsList.add(new FeaturedTopBean("管理规模总量"));
        newsList.add(new FeaturedTopBean("委托管理机构"));
        FeaturedTopAdapter newTopAdapter = new FeaturedTopAdapter();
        newTopAdapter.setNewData(newsList);
        mNewsTitleRecyclerView.setAdapter(newTopAdapter);
    }

    @Override
    public void startRefresh() {
        newRecyclerView.refresh();
        // Jumps back to the top so a new search is shown from its first row.
        newRecyclerView.scrollToPosition(0);
    }

    @Override
    public void stopRefresh(boolean success) {
        newRecyclerView.refreshComplete();
    }

    private void changeNewScrollView(int l, int t) {
        if (mNewScrollViews.size() > 0) {
            // The view that fired is already at (l, t), so scrolling it again leaves it unchanged;
            // for example, a header scrolled to l=120 moves every table row to 120.
            for (int i = 0; i < mNewScrollViews.size(); i++) {
                mNewScrollViews.get(i).scrollTo(l, t);
            }
        }
    }

    @Override
    public void updateAdapter(FeaturedBottomAdapter mAdapter) {
        // Scroll views from the previous adapter's rows are dropped, and the header is added back
        // first.
        mNewScrollViews.clear();
        mNewScrollViews.add(mNewHorizontalView);
        // The listeners are set before setAdapter so the scroll view reported when the row is
        // created is caught.
        mAdapter.setOnTableViewCreatedListener(new FeaturedBottomAdapter.OnTableViewCreatedListener() {
            @Override
            public void onTableViewCreatedCompleted(CustomHorizontalScrollView view) {
                mNewScrollViews.add(view);
            }
        });

        mAdapter.setTableViewListener(new FeaturedBottomAdapter.OnTableViewListener() {
            @Override
            public void onTableViewScrollChange(int l, int t) {
                changeNewScrollView(l, t);
            }
        });


        newRecyclerView.setAdapter(mAdapter);
        newRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void updateState(FeaturedBottomBean body) {
        // A page shorter than the request size of 20 is treated as the last one. A page of 13 rows
        // turns off load-more, while 20 rows allows another request.
        if (body.getLeftListBean().size() < 20) {
            newRecyclerView.setNoMore(true);
        } else {
            newRecyclerView.loadMoreComplete();
            newRecyclerView.setNoMore(false);
        }
    }


    @Override
    public void setPresenter(FeaturedLpContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
