/*
 * Shows the user's watchlist as a table whose header strip and rows all scroll sideways together,
 * loaded page by page through MineStockPresenterImpl. newInstance creates the presenter, which
 * attaches itself through setPresenter. Lazy init then sets up both lists and starts a refresh,
 * whose listener calls getFirstData with the current sort. Tapping a column header changes the
 * sort and reloads from page one. A sticky event-bus tag, or a setRefresh flag checked when the
 * page becomes visible, also triggers a reload.
 */
package com.brisatia.qmppro.ui.mine_stock;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.brisatia.qmppro.ui.add_shares.AddSharesActivity;
import com.brisatia.qmppro.ui.stock.StockBottomAdapter;
import com.brisatia.qmppro.ui.stock.StockTopAdapter;
import com.brisatia.qmppro.ui.stock.StockTopBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineStockFragment extends BaseFragment implements MineStockContract.View {

    @BindView(R.id.indicators_title)
    TextView titleView;
    @BindView(R.id.indicators_title_horizontal)
    CustomHorizontalScrollView mTitleHorizontalView;
    @BindView(R.id.indicators_title_recycler)
    RecyclerView mTitleRecycler;
    @BindView(R.id.indicators_content_nested)
    XRecyclerView mNestedScrollView;
    @BindView(R.id.theme_no_value_content)
    TextView noValueTv;
    @BindView(R.id.no_value_view)
    LinearLayout noValueLl;

    /*顶部行情横向滑动 */
    private ArrayList<HorizontalScrollView> mScrollViews = new ArrayList<>();

    /**
     * These hold the current sort and are sent with each first-page request. The default is the
     * "chg" column, descending, which matches the header that starts in state 2.
     */
    private String orderRule = "desc";
    private String orderColumn = "chg";

    private MineStockContract.Presenter mPresenter;

    /**
     * Set from outside through setRefresh and consumed by onSupportVisible, which reloads at most
     * once for each time the flag is set.
     */
    private boolean isRefresh;

    public static MineStockFragment newInstance() {
        Bundle args = new Bundle();

        MineStockFragment fragment = new MineStockFragment();
        fragment.setArguments(args);

        // The presenter calls setPresenter on this fragment in its constructor, so the new object
        // does not need to be kept here.
        new MineStockPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_stock, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        initView();
        initData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Reloads only after the first page has installed an adapter; before that, lazy init's own
        // refresh does the loading. The flag is cleared first so later visibility changes do not
        // reload again. The presenter hides the progress indicator shown here on both success and
        // failure.
        if (mNestedScrollView.getAdapter() != null && isRefresh) {
            isRefresh = false;
            AppEventBus.showProgress();
            mPresenter.getFirstData(orderRule, orderColumn);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registration lasts from onResume to onStop. Because the subscriber is sticky, a tag
        // posted while the fragment was stopped is still delivered on the next resume.
        if (!AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().unregister(this);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(String tag) {
        switch (tag) {
            case "shares_stock_refresh":
                mNestedScrollView.refresh();
                break;
        }

        // Every received tag is removed from the sticky store, not only the refresh tag, so the
        // same event is not delivered again at the next registration.
        AppEventBus.getInstance().removeStickyEvent(tag);
    }

    private void initView() {
        // The header scroller goes in first; row scrollers are added later as the bottom adapter
        // creates them.
        mScrollViews.add(mTitleHorizontalView);

        // Top
        LinearLayoutManager topLinearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        mTitleRecycler.setLayoutManager(topLinearLayoutManager);

        // Bottom
        LinearLayoutManager bottomLinearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mNestedScrollView.setLayoutManager(bottomLinearLayoutManager);

        mTitleHorizontalView.setOnScrollChangeListener(new CustomHorizontalScrollView.onScrollChangeListener() {
            @Override
            public void onScrollFarLeft(HorizontalScrollView v) {

            }

            @Override
            public void onScrollFarRight(HorizontalScrollView v) {

            }

            @Override
            public void onScrollChanged(HorizontalScrollView v, int x, int y) {
                changeAllScrollView(x, y);
            }
        });

        // 刷新
        mNestedScrollView.setPullRefreshEnabled(true);
        // Pull-to-refresh restarts from page one with the current sort; reaching the end of the
        // list asks the presenter for the next page.
        mNestedScrollView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                mPresenter.getMoreData();
            }

            @Override
            public void onRefresh() {
                mPresenter.getFirstData(orderRule, orderColumn);
            }
        });

        noValueLl.setOnClickListener(v -> {
            startActivity(new Intent(mActivity, AddSharesActivity.class));
        });
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    private void initData() {
        // This refresh runs through the loading listener set in initView, so initView must run
        // first.
        mNestedScrollView.refresh();
        initTopAdapter();
    }

    private void initTopAdapter() {
        // Each header pairs a label with a starting state and the column key sent as orderColumn.
        // Only "chg" starts at 2, which the default sort matches.
        List<StockTopBean> topListBeans = new ArrayList<>();
        topListBeans.add(new StockTopBean("最新价", 0,"close"));
        topListBeans.add(new StockTopBean("涨幅 ", 2,"chg"));
        topListBeans.add(new StockTopBean("涨跌 ", 0,"change"));
        topListBeans.add(new StockTopBean("成交额", 0,"amount"));
        topListBeans.add(new StockTopBean("成交量", 0,"volume"));
        topListBeans.add(new StockTopBean("市值 ", 0,"market_value"));
        topListBeans.add(new StockTopBean("最高 ", 0,"high"));
        topListBeans.add(new StockTopBean("最低 ", 0,"low"));
        topListBeans.add(new StockTopBean("换手率", 0,"turnover_rate"));

        StockTopAdapter stockTopAdapter = new StockTopAdapter();
        stockTopAdapter.setNewData(topListBeans);
        stockTopAdapter.setOnItemClickListener((adapter, view, position) -> {
            StockTopBean stockTopBean = (StockTopBean) adapter.getItem(position);
            // Every other header is reset to 0, matched by title, so titles must be distinct or
            // two headers could keep a sort state at once.
            for (int i = 0; i < adapter.getData().size(); i++) {
                StockTopBean topBean = (StockTopBean) adapter.getData().get(i);
                if (!TextUtils.equals(stockTopBean.getTitle(), topBean.getTitle())) {
                    topBean.setState(0);
                }
            }

            if (stockTopBean != null) {
                //阶段状态 1为上升 2为下降 0为默认
                stockTopBean.setState(stockTopBean.getState() % 2 + 1);
                orderRule = stockTopBean.getState() == 1 ? "asc" : "desc";
                orderColumn = stockTopBean.getValue();

                mNestedScrollView.refresh();
                mNestedScrollView.scrollToPosition(0);
            }
            // The header strip scrolls back to the start and is redrawn so the reset states show.
            mTitleHorizontalView.smoothScrollTo(0, 0);
            adapter.notifyDataSetChanged();
        });
        mTitleRecycler.setAdapter(stockTopAdapter);
    }

    @Override
    public void setPresenter(MineStockContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getBottomRecyclerView() {
        return mNestedScrollView;
    }

    @Override
    public void updateBottomAdapter(StockBottomAdapter stockBottomAdapter) {
        // Each row scroller the adapter creates joins mScrollViews, so scrolling any one row moves
        // every row and the header.
        stockBottomAdapter.setOnTableViewCreatedListener(viewMap -> mScrollViews.add(viewMap));
        stockBottomAdapter.setTableViewListener((x, y) -> {
            changeAllScrollView(x, y);
        });
        mNestedScrollView.setAdapter(stockBottomAdapter);
    }

    @Override
    public void loadMoreEnd() {
        // Called when a page has fewer than 20 rows. It stops further load-more and replaces the
        // footer with an empty View.
        mNestedScrollView.setNoMore(true);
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

    @Override
    public void showNoValueView(boolean isShow) {
        noValueLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies one offset to every collected scroller so the header and the rows stay aligned by
     * column.
     */
    private void changeAllScrollView(int x, int y) {
        if (mScrollViews.size() > 0) {
            for (int i = 0; i < mScrollViews.size(); i++) {
                HorizontalScrollView hsv = mScrollViews.get(i);
                hsv.scrollTo(x, y);
            }
        }
    }
}
