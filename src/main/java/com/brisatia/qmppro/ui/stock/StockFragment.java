/*
 * Shows a sortable stock table: a horizontal header of column titles above an XRecyclerView whose
 * single item is the StockBottomAdapter table. Data is requested from the presenter on first lazy
 * init, on pull refresh, on header taps, and on becoming visible after setRefresh(true); the
 * presenter hands back an adapter through updateBottomAdapter. The header's and each table
 * holder's horizontal scroll views are kept in mScrollViews, and a scroll in the header or a table
 * row moves all of them to the same offset.
 */
package com.brisatia.qmppro.ui.stock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.me.locktableview.xrecyclerview.XRecyclerView;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.CustomHorizontalScrollView;
import com.brisatia.qmppro.common.data.AppEventBus;

import java.util.ArrayList;
import java.util.List;

public class StockFragment extends BaseFragment implements StockContract.View {
    /**
     * Set by setRefresh and consumed once by onSupportVisible to trigger a reload.
     */
    private  boolean isRefresh;
    @BindView(R.id.indicators_title)
    TextView titleView;

    @BindView(R.id.indicators_title_horizontal)
    CustomHorizontalScrollView mTitleHorizontalView;
    @BindView(R.id.indicators_title_recycler)
    RecyclerView mTitleRecycler;

    @BindView(R.id.indicators_content_nested)
    XRecyclerView mNestedScrollView;

    private StockContract.Presenter mPresenter;
    private String type;
    private boolean isHome;
    private String from;


    /**
     * Horizontal scroll views to move together; the header view is added in initView and each
     * table view when the bottom adapter reports it.
     */
    private ArrayList<HorizontalScrollView> mScrollViews = new ArrayList<>();

    /**
     * Default sort is descending by chg, matching the chg header entry that starts in state 2.
     */
    private String orderRule = "desc";
    private String orderColumn = "chg";

    /**
     * The arguments bundle stays empty; type, home flag and source are set on the fields directly.
     * The presenter is built here but not kept; mPresenter is filled only through setPresenter.
     */
    public static StockFragment newInstance(String stockType,boolean isHome,String from) {

        Bundle args = new Bundle();

        StockFragment fragment = new StockFragment();
        fragment.type = stockType;
        fragment.isHome = isHome;
        fragment.from = from;
        fragment.setArguments(args);
        new StockPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads only when a table adapter already exists and a refresh was requested; the flag
        // is cleared first so later visibility changes do not reload again.
        if(mNestedScrollView.getAdapter() !=null && isRefresh == true) {
            isRefresh = false;
            AppEventBus.showProgress();
            mPresenter.getFirstData(from,isHome, type,orderRule,orderColumn);
        }
    }

    private void initView() {
        mScrollViews.add(mTitleHorizontalView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        mTitleRecycler.setLayoutManager(layoutManager);
        mNestedScrollView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mTitleHorizontalView.setOnScrollChangeListener(new CustomHorizontalScrollView.onScrollChangeListener() {

            @Override
            public void onScrollFarLeft(HorizontalScrollView scrollView) {

            }

            @Override
            public void onScrollFarRight(HorizontalScrollView scrollView) {

            }

            @Override
            public void onScrollChanged(HorizontalScrollView scrollView, int scrollX, int scrollY) {
                changeAllScrollView(scrollX, scrollY);
            }
        });
        // Pull-to-refresh is off on the home screen, where data is requested directly instead.
        mNestedScrollView.setPullRefreshEnabled(isHome?false:true);
        mNestedScrollView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.getFirstData(from,isHome, type,orderRule,orderColumn);
            }

            @Override
            public void onLoadMore() {
                mPresenter.getMoreData();
            }


        });
    }

    public void setRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    private void initData() {
        if (isHome) {
            isRefresh = false;
            AppEventBus.showProgress();
            mPresenter.getFirstData(from,isHome, type,orderRule,orderColumn);
        } else {
            mNestedScrollView.refresh();
        }

        initTopAdapter();
    }

    private void initTopAdapter() {

        // Each entry has a title, a sort state (0 when not the sort column, 1 ascending, 2
        // descending) and the column name sent to the presenter.
        List<StockTopBean> list = new ArrayList<>();
        list.add(new StockTopBean("最新价", 0,"close"));
        list.add(new StockTopBean("涨幅 ", 2,"chg"));
        list.add(new StockTopBean("涨跌 ", 0,"change"));
        list.add(new StockTopBean("成交额", 0,"amount"));
        list.add(new StockTopBean("成交量", 0,"volume"));
        list.add(new StockTopBean("市值 ", 0,"market_value"));
        list.add(new StockTopBean("最高 ", 0,"high"));
        list.add(new StockTopBean("最低 ", 0,"low"));
        list.add(new StockTopBean("换手率", 0,"turnover_rate"));


        StockTopAdapter stockTopAdapter = new StockTopAdapter();
        stockTopAdapter.setNewData(list);
        stockTopAdapter.setOnItemClickListener((adapter, view, position) -> {
            StockTopBean topBean = ((StockTopAdapter) adapter).getItem(position);
            // Clears the state of every column except the tapped one, so only one header shows a
            // sort direction.
            for (int i = 0; i < adapter.getData().size(); i++) {
                StockTopBean bean = (StockTopBean) adapter.getData().get(i);
                if(!TextUtils.equals(topBean.getTitle(),bean.getTitle())) {
                    bean.setState(0);
                }
            }
            if(topBean !=null) {
                // Cycles the tapped column: 0 goes to 1 (ascending), 1 to 2 (descending), 2 back
                // to 1; for example, tapping chg, which starts at 2, gives 1 and sorts ascending.
                topBean.setState((topBean.getState() % 2) + 1);
                orderRule = topBean.getState() == 1?"asc":"desc";
                orderColumn = topBean.getValue();
                if (isHome) {
                    isRefresh = false;
                    AppEventBus.showProgress();
                    mPresenter.getFirstData(from,isHome, type,orderRule,orderColumn);
                } else {
                    mNestedScrollView.refresh();
                    mNestedScrollView.scrollToPosition(0);
                }
            }
            // Resets the header scroll to the left; its scroll listener then moves the table rows
            // back with it.
            mTitleHorizontalView.smoothScrollTo(0,0);
            adapter.notifyDataSetChanged();
        });
        mTitleRecycler.setAdapter(stockTopAdapter);
    }

    @Override
    public void setPresenter(StockContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getBottomRecyclerView() {
        return mNestedScrollView;
    }

    @Override
    public void updateBottomAdapter(StockBottomAdapter adapter) {
        // Listeners go on before setAdapter so the adapter can report each holder's scroll view
        // and scroll offsets as soon as it binds.
        adapter.setOnTableViewCreatedListener(view -> {
            mScrollViews.add(view);
        });
        adapter.setTableViewListener((scrollX, scrollY) -> changeAllScrollView(scrollX, scrollY));
        mNestedScrollView.setAdapter(adapter);
    }

    @Override
    public void loadMoreEnd() {
        mNestedScrollView.setNoMore(true);
        // Swaps in an empty view as the footer once there is no more data.
        mNestedScrollView.setFootView(new View(mActivity));
    }

    @Override
    public void loadMoreComplete() {
        mNestedScrollView.loadMoreComplete();
    }

    @Override
    public void refreshComplete() {
        mNestedScrollView.refreshComplete();
    }

    /**
     * Copies one offset to every registered view; a view already at that offset fires no further
     * scroll change, so the mutual updates stop.
     */
    private void changeAllScrollView(int scrollX, int scrollY) {
        if (mScrollViews.size() > 0) {
            for (int i = 0; i < mScrollViews.size(); i++) {
                mScrollViews.get(i).scrollTo(scrollX, scrollY);
            }
        }
    }
}
