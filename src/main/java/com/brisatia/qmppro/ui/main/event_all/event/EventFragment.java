/*
 * Builds an event home screen from several sections: a new-stock/financial-report toggle, an
 * A/HK/US quote toggle, a two-page 科创板 state pager with a stock list, a company report section and
 * a watchlist list. The presenter fetches data and hands adapters and views back through the
 * EventContract.View callbacks such as updateKcbAdapter and updateSharesAdapter. Views are bound
 * in onCreateView, while child fragments and listeners are only set up in onLazyInitView.
 * onSupportVisible reloads the watchlist on every show and uses two timestamps to refresh child
 * fragments after five minutes or after an hour.
 */
package com.brisatia.qmppro.ui.main.event_all.event;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.LoadingView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.ui.add_shares.AddSharesActivity;
import com.brisatia.qmppro.ui.company_report.CompanyReportActivity;
import com.brisatia.qmppro.ui.company_report.CompanyReportFragment;
import com.brisatia.qmppro.ui.events.EventLibraryActivity;
import com.brisatia.qmppro.ui.kcb_company.KcbStateAdapter;
import com.brisatia.qmppro.ui.main.event_all.event.child.financial_report.FinancialReportFragment;
import com.brisatia.qmppro.ui.main.event_all.event.child.new_stock.EventNewStockFragment;
import com.brisatia.qmppro.ui.mine_stock.MineStockActivity;
import com.brisatia.qmppro.ui.stock.StockActivity;
import com.brisatia.qmppro.ui.stock.StockFragment;
import com.brisatia.qmppro.ui.stock_list.StockListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件 首页
 */
public class EventFragment extends BaseFragment implements EventContract.View {
    @BindView(R.id.event_second_group)
    RadioGroup mSecondGroup;
    @BindView(R.id.event_second_frame)
    FrameLayout mSecondFrame;
    /**
     * Index 0 is the new-stock fragment and index 1 the financial-report fragment; the
     * second-group listener uses these fixed indexes, so the order in initData must match.
     */
    private List<BaseFragment> mSecondFragments;
    /**
     * Index of the child shown first by loadMultipleRootFragment, then kept in step by the
     * second-group listener.
     */
    private int selectedSecondPosition = 0;

    @BindView(R.id.event_quotes_group)
    RadioGroup mQuotesGroup;
    @BindView(R.id.event_quotes_frame)
    FrameLayout mQuotesFrame;
    private List<BaseFragment> mQuotesFragments;
    /**
     * Index of the quote fragment currently shown; the quotes listener hides the fragment at this
     * index before overwriting it, and onQuotesAllClick passes it on as stock_list_position.
     */
    private int selectedQuotesPosition = 0;

    @BindView(R.id.kcb_view_pager)
    ViewPager mKcbViewPager;
    @BindView(R.id.kcb_circle_one)
    View circleOneView;
    @BindView(R.id.kcb_circle_two)
    View circleTwoView;
    @BindView(R.id.event_kcb_recycler)
    RecyclerView kcbRecyclerView;

    @BindView(R.id.discover_report_frame)
    FrameLayout mReportFrame;

    /**
     * Millisecond timestamps of the last five-minute and one-hour refresh; 0 means the fragment
     * has not yet been visible.
     */
    private long smallTime = 0;
    private long longTime = 0;

    private CompanyReportFragment mCompanyReportFragment;

    @BindView(R.id.event_frame)
    FrameLayout mFrameLayout;
    private LoadingView mLoadingView;

    @BindView(R.id.event_selected_all)
    LinearLayout selectedAllLl;
    @BindView(R.id.event_select_recycler)
    RecyclerView mSelectRecyclerView;

    /**
     * Sort settings sent with every 科创板 getStockList request; nothing in this class changes them.
     */
    private String orderRule = "desc";
    private String orderColumn = "chg";

    private FinancialReportFragment mReportFragment;
    private StockFragment aStockFragment;
    private StockFragment hkStockFragment;
    private StockFragment usStockFragment;

    private EventNewStockFragment mNewStockFragment;
    private EventContract.Presenter mPresenter;

    /**
     * mPresenter is assigned only through setPresenter; the presenter built here is not kept
     * anywhere else in this class, so every mPresenter call depends on that callback having run.
     */
    public static EventFragment newInstance() {
        Bundle args = new Bundle();
        EventFragment fragment = new EventFragment();
        fragment.setArguments(args);
        new EventPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event, container, false);
        // Fills the @BindView fields from the inflated layout; they are null until this runs.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * initView runs first so the radio listeners and loading view exist, then initData creates the
     * child fragment lists those listeners index into and starts the first requests.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // On the first show both timestamps are still 0 and get set to now, so neither timed
        // refresh fires that time.
        long currentTime = System.currentTimeMillis();

        mPresenter.getSharesList();
        AppEventBus.showProgress();

        if (smallTime == 0) {
            smallTime = currentTime;
        }

        if (longTime == 0) {
            longTime = currentTime;
        }

        // 300000 ms. Example: first shown at t=0 and shown again at t=6 min, 6 min is over 5 min,
        // so smallTime becomes 6 min and the child fragments refresh; a show at 8 min does
        // nothing.
        if (smallTime != 0 && currentTime - smallTime > 5 * 60 * 1000) {//五分钟
            smallTime = currentTime;
            if (mReportFragment != null) {
                mReportFragment.setRefresh(true);
            }
            if (mNewStockFragment != null) {
                mNewStockFragment.setRefresh(true);
            }
            if (mNewStockFragment != null) {
                mNewStockFragment.setRefresh(true);
            }
            if (mCompanyReportFragment != null) {
                mCompanyReportFragment.startRefresh();
            }
        }

        // 3600000 ms; reloads the three quote fragments and requests the 科创板 list again with the
        // same sort settings.
        if (longTime != 0 && currentTime - longTime > 60 * 60 * 1000) {//一个小时
            longTime = currentTime;
            aStockFragment.setRefresh(true);
            hkStockFragment.setRefresh(true);
            usStockFragment.setRefresh(true);
            AppEventBus.showProgress();
            mPresenter.getStockList("科创板", orderRule, orderColumn);
        }
    }

    private void initView() {
        mLoadingView = new LoadingView(mActivity, mFrameLayout);
        mLoadingView.show();

        mSecondFrame.setNestedScrollingEnabled(false);
        // Each choice shows one child and hides the other, so only two ids are handled; any other
        // id leaves the position and the display unchanged.
        mSecondGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.event_second_ipo:
                    selectedSecondPosition = 0;
                    showHideFragment(mSecondFragments.get(0), mSecondFragments.get(1));
                    break;
                case R.id.event_second_report:
                    //财报
                    selectedSecondPosition = 1;
                    showHideFragment(mSecondFragments.get(1), mSecondFragments.get(0));
                    break;
                default:
                    break;
            }
        });

        // Shows the new fragment and hides the one at the old position before updating it.
        // Example: from HK (1) to US, index 2 is shown, index 1 hidden, and the position becomes
        // 2.
        mQuotesGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.event_quotes_a:
                    showHideFragment(mQuotesFragments.get(0), mQuotesFragments.get(selectedQuotesPosition));
                    selectedQuotesPosition = 0;
                    break;
                case R.id.event_quotes_hk:
                    showHideFragment(mQuotesFragments.get(1), mQuotesFragments.get(selectedQuotesPosition));
                    selectedQuotesPosition = 1;
                    break;
                case R.id.event_quotes_us:
                    showHideFragment(mQuotesFragments.get(2), mQuotesFragments.get(selectedQuotesPosition));
                    selectedQuotesPosition = 2;
                    break;
                default:
                    break;
            }
        });

        mReportFrame.setNestedScrollingEnabled(false);
        // The company report fragment gets its own frame and a source tag, and onSupportVisible
        // refreshes it through startRefresh.
        mCompanyReportFragment = CompanyReportFragment.newInstance("company_report_from_stock_home");
        loadRootFragment(R.id.discover_report_frame, mCompanyReportFragment);

        kcbRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        kcbRecyclerView.setNestedScrollingEnabled(false);

        mSelectRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mSelectRecyclerView.setNestedScrollingEnabled(false);
    }

    private void initData() {
        mSecondFragments = new ArrayList<>();
        mNewStockFragment = EventNewStockFragment.newInstance(true, 0);
        mSecondFragments.add(mNewStockFragment);
        mReportFragment = FinancialReportFragment.newInstance(true);
        mSecondFragments.add(mReportFragment);

        // Adds both children to the frame and shows the one at selectedSecondPosition, 0 on the
        // first load.
        loadMultipleRootFragment(R.id.event_second_frame, selectedSecondPosition, mSecondFragments.get(0), mSecondFragments.get(1));

        aStockFragment = StockFragment.newInstance("A股", true, "stock_detail_from_list");
        hkStockFragment = StockFragment.newInstance("港股", true, "stock_detail_from_list");
        usStockFragment = StockFragment.newInstance("美股", true, "stock_detail_from_list");

        mQuotesFragments = new ArrayList<>();
        mQuotesFragments.add(aStockFragment);
        mQuotesFragments.add(hkStockFragment);
        mQuotesFragments.add(usStockFragment);
        // Adds all three quote fragments and shows the one at selectedQuotesPosition, which starts
        // at 0 (A股).
        loadMultipleRootFragment(R.id.event_quotes_frame, selectedQuotesPosition, mQuotesFragments.get(0), mQuotesFragments.get(1), mQuotesFragments.get(2));

        mKcbViewPager.setNestedScrollingEnabled(false);
        // Starts the 科创板 state and list requests and the watchlist request; results come back
        // through updateStateView, updateKcbAdapter and updateSharesAdapter.
        mPresenter.kcbStateDistribution();
        mPresenter.getStockList("科创板", orderRule, orderColumn);
        mPresenter.getSharesList();
        AppEventBus.showProgress();
    }


    @OnClick(R.id.event_second_all)
    @CheckLogin
    void onSecondAllClick() {
        //点击二级事件财报 全部
        AppDotUtil.getInstance().insertData("300093", "二级事件财报");
        // Opens the event library at position 7, after the @CheckLogin check.
        startActivity(new Intent(mActivity, EventLibraryActivity.class).putExtra("event_library_position", 7));

    }

    @OnClick(R.id.event_quotes_all)
    @CheckLogin
    void onQuotesAllClick() {
        // Records an analytics label for the selected quote tab, then opens the stock list on that
        // same tab.
        switch (selectedQuotesPosition) {
            case 0:
                //A股行情
                AppDotUtil.getInstance().insertData("300093", "新股行情A股");
                break;
            case 1:
                //港股行情
                AppDotUtil.getInstance().insertData("300093", "新股行情港股");
                break;
            case 2:
                //美股行情
                AppDotUtil.getInstance().insertData("300093", "新股行情美股");
                break;
            default:
                break;
        }
        startActivity(new Intent(mActivity, StockListActivity.class).putExtra("stock_list_position", selectedQuotesPosition));
    }

    @OnClick(R.id.event_kcb_all)
    @CheckLogin
    void onKcbAllClick() {
        //点击科创板状态及行情 全部
        AppDotUtil.getInstance().insertData("300093", "科创板审批状态及行情");
        // The stock screen is opened with the 科创板 type so it shows that board.
        Intent intent = new Intent(mActivity, StockActivity.class);
        intent.putExtra("stock_detail_type", "科创板");
        startActivity(intent);
    }

    @OnClick(R.id.event_report_all)
    @CheckLogin
    void onReportAllClick() {
        //点击公司报道 全部
        AppDotUtil.getInstance().insertData("300093", "公司报道");
        startActivity(new Intent(mActivity, CompanyReportActivity.class).putExtra("company_report_from", "company_report_from_stock"));
    }

    @OnClick(R.id.event_selected_all)
    @CheckLogin
    void onSelectedAllClick() {
        //点击自选股
        AppDotUtil.getInstance().insertData("300093", "我的自选股");
        startActivity(new Intent(mActivity, MineStockActivity.class));
    }

    @Override
    public void setPresenter(EventContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Builds the pager from the given views; the first dot is selected because the pager starts on
     * page 0.
     */
    @Override
    public void updateStateView(List<View> viewList) {
        //添加适配器
        KcbStateAdapter kcbStateAdapter = new KcbStateAdapter(viewList, mKcbViewPager);
        mKcbViewPager.setAdapter(kcbStateAdapter);
        circleOneView.setSelected(true);

        mKcbViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears both dots and then selects the one for the new page; any page past index
                // 1 leaves both dots unselected.
                circleOneView.setSelected(false);
                circleTwoView.setSelected(false);

                switch (position) {
                    case 0:
                        circleOneView.setSelected(true);
                        break;
                    case 1:
                        circleTwoView.setSelected(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void updateKcbAdapter(EventStockAdapter eventStockAdapter) {
        kcbRecyclerView.setAdapter(eventStockAdapter);
    }

    @Override
    public View getStockHeaderView() {
        // Inflated without a parent, so a new detached header view is returned on each call.
        return LayoutInflater.from(mActivity).inflate(R.layout.event_stock_header, null);
    }

    @Override
    public View getSharesEmptyView() {
        // Empty-watchlist view; tapping its text records an analytics event and opens the
        // add-shares screen, behind a login check and the single-click wrapper.
        View sharesEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.event_shares_no_value, null);
        TextView textView = sharesEmptyView.findViewById(R.id.event_share_no_value);
        textView.setOnClickListener(new SingleClickListener() {
            @CheckLogin
            @Override
            protected void onSingleClick(View v) {
                AppDotUtil.getInstance().insertData("300097");
                startActivity(new Intent(mActivity, AddSharesActivity.class));
            }
        });
        return sharesEmptyView;
    }

    @Override
    public void updateSharesAdapter(EventSharesAdapter sharesAdapter) {
        mSelectRecyclerView.setAdapter(sharesAdapter);
    }

    @Override
    public void hideLoadingView() {
        // mLoadingView is created in initView, so this relies on lazy init having run; dismissal
        // only happens while it is showing.
        if (mLoadingView.isShowing()) {
            mLoadingView.dismiss();
        }
    }

    @Override
    public View getSharesHeaderView() {
        // Uses the same layout as getStockHeaderView but inflates a separate instance for the
        // watchlist list.
        return LayoutInflater.from(mActivity).inflate(R.layout.event_stock_header, null);
    }
}
