/*
 * Builds the venture home screen, a scrolling page of sections: subscribed tags and pushes, an
 * investment-trend chart, three financing-event tabs, FA events, four project-source tabs, company
 * reports, race/industry lists and active investors/agencies/FA. Every data request goes through
 * the presenter held in mPresenter, and the presenter hands results back through the
 * VentureContract.View methods below, which set adapters, footers and the chart. Child fragments
 * for the tabbed sections are created once in initData and switched with showHideFragment, while
 * the race and active sections reuse one RecyclerView each and only swap adapters. Each
 * selected*Position field records which tab is showing, so the "all" buttons and the timed refresh
 * know which screen or child to target. Layout and listeners are set first in initView, then
 * initData loads data, and both wait for the lazy-init callback.
 */
package com.brisatia.qmppro.ui.main.event_all.venture;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.FinancingSummaryResponseBean;
import com.brisatia.qmppro.common.bean.response.FinancingTrendResponseBean;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.CustomXAxisRenderer;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.active.ActiveActivity;
import com.brisatia.qmppro.ui.atlas.AtlasActivity;
import com.brisatia.qmppro.ui.company_report.CompanyReportActivity;
import com.brisatia.qmppro.ui.company_report.CompanyReportFragment;
import com.brisatia.qmppro.ui.discover.touzi.InvestActivity;
import com.brisatia.qmppro.ui.event_analysis.EventAnalysisActivity;
import com.brisatia.qmppro.ui.events.EventLibraryActivity;
import com.brisatia.qmppro.ui.events.child.financ.FinanceFragment;
import com.brisatia.qmppro.ui.events.child.merge.MergerFragment;
import com.brisatia.qmppro.ui.fa_event.FaEventFragment;
import com.brisatia.qmppro.ui.hot_project.HotProjectActivity;
import com.brisatia.qmppro.ui.hot_project.day.HotProjectFragment;
import com.brisatia.qmppro.ui.include_today.IncludeTodayActivity;
import com.brisatia.qmppro.ui.include_today.IncludeTodayFragment;
import com.brisatia.qmppro.ui.investment_chance.InvestChanceActivity;
import com.brisatia.qmppro.ui.investment_chance.InvestChanceFragment;
import com.brisatia.qmppro.ui.main.discover.DiscoverPushAdapter;
import com.brisatia.qmppro.ui.main.discover.HomeHangyeAdapter;
import com.brisatia.qmppro.ui.main.discover.HomePersonAdapter;
import com.brisatia.qmppro.ui.main.discover.HomeRaceAdapter;
import com.brisatia.qmppro.ui.main.discover.HomeTagAdapter;
import com.brisatia.qmppro.ui.main.discover.HomeVisitAdapter;
import com.brisatia.qmppro.ui.main.discover.PopularAgencyAdapter;
import com.brisatia.qmppro.ui.main.discover.PopularFAAdapter;
import com.brisatia.qmppro.ui.prefer_subscribe.NewPreferSubscribeActivity;
import com.brisatia.qmppro.ui.product_sourcing.ProductSourcingActivity;
import com.brisatia.qmppro.ui.race.RaceActivity;
import com.brisatia.qmppro.ui.show_recommend.ShowRecommendActivity;
import com.brisatia.qmppro.ui.show_recommend.ShowRecommendFragment;
import com.brisatia.qmppro.ui.visit_agency.VisitAgencyActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VentureFragment extends BaseFragment implements VentureContract.View {

    /**
     * Time in milliseconds when the data was last refreshed; 0 means the fragment has not yet been
     * visible, and onSupportVisible uses it to limit reloads to one per five minutes.
     */
    private long liveTime = 0;

    /**
     * 邮件日报相关
     */
    @BindView(R.id.discover_prefer_email)
    LinearLayout mPreferEmail;
    @BindView(R.id.discover_prefer_email_logo)
    ImageView mPreferLogoEmail;
    @BindView(R.id.discover_prefer_email_text)
    TextView mPreferTextEmail;
    @BindView(R.id.discover_prefer_all)
    LinearLayout mPreferAllLl;
    @BindView(R.id.discover_group_prefer_all)
    LinearLayout mPreferAdjust;
    @BindView(R.id.discover_prefer_recycler)
    RecyclerView mPreferRecyclerView;
    @BindView(R.id.discover_push_recycler)
    RecyclerView mPushRecyclerView;
    @BindView(R.id.discover_financing_frame)
    FrameLayout mFinancingFrame;
    @BindView(R.id.discover_financing_group)
    RadioGroup mFinancingGroup;
    /**
     * Children of the financing frame in a fixed order (domestic, abroad, merger). The group
     * listener and onSupportVisible both index this list with selectedFinancingPosition, so the
     * order must match the radio buttons.
     */
    private List<BaseFragment> mFinancingFragments;
    private FinanceFragment mFinanceFragment;
    private FinanceFragment mAbroadFragment;
    private MergerFragment mMergerFragment;

    @BindView(R.id.discover_fa_frame)
    FrameLayout mFaFrame;
    private FaEventFragment mFaEventFragment;

    @BindView(R.id.discover_race_recycler)
    RecyclerView mRaceRecyclerView;
    @BindView(R.id.discover_product_frame)
    FrameLayout mProductFrame;
    @BindView(R.id.discover_product_group)
    RadioGroup mProductGroup;
    /**
     * Children of the project frame, indexed by selectedProductPosition: 0 hot, 1 financing, 2
     * today (newest), 3 recommended. The add order in initData sets these indexes, and it differs
     * from the order the fields are created in.
     */
    private List<BaseFragment> mProductFragments;
    private HotProjectFragment mHotProjectFragment;
    private InvestChanceFragment mInvestChanceFragment;
    private ShowRecommendFragment mRecommendFragment;
    private IncludeTodayFragment mTodayFragment;

    //投融资趋势
    @BindView(R.id.analysis_invest_tab)
    SegmentTabLayout mInvestTab;
    @BindView(R.id.analysis_invest_chart)
    CombinedChart mInvestChart;

    /**
     * Index of the visible financing tab, 0 to 2; it defaults to 0, matching the child shown first
     * by loadMultipleRootFragment.
     */
    private int selectedFinancingPosition;

    @BindView(R.id.discover_report_frame)
    FrameLayout mReportFrame;
    private CompanyReportFragment mReportFragment;
    @BindView(R.id.discover_race_group)
    RadioGroup mRaceGroup;
    /**
     * Index of the visible project tab, 0 to 3, read by onProductAllClick to choose the list
     * screen.
     */
    private int selectedProductPosition = 0;

    /**
     * Assigned only in setPresenter. initData and every listener dereference it with no null
     * check, so it must be set before onLazyInitView runs.
     */
    VentureContract.Presenter mPresenter;
    /**
     * Index of the race tab, 0 to 2: hot race, industry, agency-visit tags. It picks the target
     * screen in onRaceAllClick.
     */
    private int selectedRacePosition = 0;

    /**
     * 投融资趋势类型
     */
    private String[] titles = new String[]{"近半年", "近一年", "近三年", "近五年"};
    /**
     * 是否开通了邮件日报
     */
    private boolean isSubscribe;

    /**
     * Index of the active tab: 0 investors, 1 agencies, 2 FA, read by onAgencyAllClick.
     */
    private int selectedActivePosition = 0;
    @BindView(R.id.discover_active_group)
    RadioGroup mActiveGroup;
    @BindView(R.id.discover_active_recycler)
    RecyclerView mAgencyRecyclerView;
    @BindView(R.id.discover_group_active_all)
    LinearLayout mProductAll;

    /**
     * Each "all" handler below first records a tracking entry with a fixed code and a label for
     * the section, then starts the full-list screen. CheckLogin is applied to all of them.
     */
    @OnClick(R.id.discover_group_prefer_all)
    @CheckLogin
    void onPushAllClick() {
        AppDotUtil.getInstance().insertData("300093",getResources().getString(R.string.main_venture_project_source_all));
        Intent intent = new Intent(mActivity, ProductSourcingActivity.class);
        intent.putExtra("product_sourcing_show_page", 1);
        startActivity(intent);
    }

    @OnClick(R.id.analysis_invest_all)
    @CheckLogin
    void onAnalysisAllClick() {
        AppDotUtil.getInstance().insertData("300093",getResources().getString(R.string.main_venture_investment_trend_all));
        startActivity(new Intent(mActivity, EventAnalysisActivity.class));
    }

    /**
     * Opens the event library at the tab that matches the selected financing tab. This only
     * happens when checkPermission accepts the saved event-library flag; otherwise nothing is
     * started.
     */
    @OnClick(R.id.discover_financing_all)
    @CheckLogin
    void onFinancingAllClick() {
        AppDotUtil.getInstance().insertData("300093",getResources().getString(R.string.main_venture_new_event_all));
        if (checkPermission(SPrefUtils.loadEnterEventLib(mActivity))) {
            // The library's tab indexes differ from this page's: domestic 0 and abroad 1 map
            // straight across, but the merger tab (2 here) opens library tab 3.
            if (selectedFinancingPosition == 2) {
                startActivity(new Intent(mActivity, EventLibraryActivity.class).putExtra("event_library_position", 3));
            } else {
                startActivity(new Intent(mActivity, EventLibraryActivity.class).putExtra("event_library_position", selectedFinancingPosition));
            }
        }
    }

    @OnClick(R.id.discover_fa_all)
    @CheckLogin
    void onFaAllClick() {
        AppDotUtil.getInstance().insertData("300093",getResources().getString(R.string.main_venture_fa_service_all));
        if (checkPermission(SPrefUtils.loadEnterEventLib(mActivity))) {
            // The FA section has no tabs, so it always opens library tab 6, behind the same
            // permission check as financing.
            startActivity(new Intent(mActivity, EventLibraryActivity.class).putExtra("event_library_position", 6));
        }
    }

    @OnClick(R.id.discover_product_all)
    @CheckLogin
    void onProductAllClick() {
        // Positions 0 to 3 follow the mProductFragments order (hot, financing, newest,
        // recommended). Any other value starts nothing.
        switch (selectedProductPosition) {
            case 0:
                AppDotUtil.getInstance().insertData("300093","热搜项目");
                startActivity(new Intent(mActivity, HotProjectActivity.class));
                break;
            case 1:
                AppDotUtil.getInstance().insertData("300093","在融项目");
                startActivity(new Intent(mActivity, InvestChanceActivity.class));
                break;
            case 2:
                AppDotUtil.getInstance().insertData("300093","最新项目");
                startActivity(new Intent(mActivity, IncludeTodayActivity.class));
                break;
            case 3:
                AppDotUtil.getInstance().insertData("300093","热点项目");
                startActivity(new Intent(mActivity, ShowRecommendActivity.class));
                break;
        }
    }

    @OnClick(R.id.discover_report_all)
    @CheckLogin
    void onReportAllClick() {
        AppDotUtil.getInstance().insertData("300093","公司报道");
        startActivity(new Intent(mActivity, CompanyReportActivity.class)
                .putExtra("company_report_from", "company_report_from_product"));
    }

    @OnClick(R.id.discover_agency_all)
    @CheckLogin
    void onAgencyAllClick() {

        // Investors open their own screen, while agencies and FA share ActiveActivity and are told
        // apart by the active_is_agency extra (true for 1, false for 2).
        switch (selectedActivePosition) {
            case 0:
                AppDotUtil.getInstance().insertData("300093","活跃投资人");
                startActivity(new Intent(mActivity, InvestActivity.class));
                break;
            case 1:
                AppDotUtil.getInstance().insertData("300093","活跃机构");
                startActivity(new Intent(mActivity, ActiveActivity.class)
                        .putExtra("active_is_agency", true));
                break;
            case 2:
                AppDotUtil.getInstance().insertData("300093","活跃FA");
                startActivity(new Intent(mActivity, ActiveActivity.class)
                        .putExtra("active_is_agency", false));
                break;
        }
    }

    @OnClick(R.id.discover_race_all)
    @CheckLogin
    void onRaceAllClick() {
        // Maps the race tab to its screen: 0 hot races, 1 industry atlas, 2 agency-visit list.
        switch (selectedRacePosition) {
            case 0:
                AppDotUtil.getInstance().insertData("300093","热搜赛道");
                startActivity(new Intent(mActivity, RaceActivity.class));
                break;
            case 1:
                AppDotUtil.getInstance().insertData("300093","热门行业");
                startActivity(new Intent(mActivity, AtlasActivity.class));
                break;
            case 2:
                AppDotUtil.getInstance().insertData("300093","一线机构都在看");
                startActivity(new Intent(mActivity, VisitAgencyActivity.class));
                break;
        }
    }

    /**
     * Builds the fragment with an empty argument bundle and constructs a VenturePresenterImpl
     * around it. No reference to the presenter is kept here, so the fragment reaches it only
     * through setPresenter.
     */
    public static VentureFragment newInstance() {
        Bundle args = new Bundle();
        VentureFragment fragment = new VentureFragment();
        fragment.setArguments(args);
        // The presenter object is not stored by this method; mPresenter gets its value through
        // setPresenter.
        new VenturePresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View childView = inflater.inflate(R.layout.fragment_venture, container, false);
        // The unbinder is stored in mUnbinder on the base class, which manages it. Every @BindView
        // field is null until this bind has run.
        mUnbinder = ButterKnife.bind(this, childView);
        return childView;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Views are wired before any data is requested, so listeners and layout managers already
        // exist when presenter callbacks set adapters.
        initView();
        initData();
    }

    private void initView() {
        // The "all prefer" row gets a listener object that holds this fragment, in place of an
        // anonymous lambda.
        mPreferAllLl.setOnClickListener(new PreferAllClickListener(this));
        // Shows a loading message while the first trend request is pending; showInvestChart later
        // replaces it with its own no-data text.
        mInvestChart.setNoDataText(getContext().getString(R.string.chart_loading_tv));
        mInvestChart.setNoDataTextColor(ContextCompat.getColor(getContext(), R.color.chart_loading_tv));
        /**
         * 投资趋势
         */
        mInvestTab.setTabData(titles);
        // titles serves both as tab labels and as the request period, so a tab position is also
        // the index into titles.
        mInvestTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The progress indicator is shown before the request is sent, so each tab change,
                // including a return to an earlier tab, reloads the chart.
                AppEventBus.showProgress();
                mPresenter.financingTrend("投资趋势", titles[position]);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        /**
         * 融资
         */
        mFinancingGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Each case hides the old child before selectedFinancingPosition moves to the new one;
            // in the opposite order the old child would stay visible. After the switch, the newly
            // shown child reloads with refreshData(true).
            switch (checkedId) {
                case R.id.discover_financing_in_country:
                    showHideFragment(mFinancingFragments.get(0), mFinancingFragments.get(selectedFinancingPosition));
                    selectedFinancingPosition = 0;
                    if (mFinanceFragment != null) {
                        mFinanceFragment.refreshData(true);
                    }
                    break;
                case R.id.discover_financing_out_country:
                    showHideFragment(mFinancingFragments.get(1), mFinancingFragments.get(selectedFinancingPosition));
                    selectedFinancingPosition = 1;
                    if (mAbroadFragment != null) {
                        mAbroadFragment.refreshData(true);
                    }
                    break;
                case R.id.discover_financing_buy:
                    showHideFragment(mFinancingFragments.get(2), mFinancingFragments.get(selectedFinancingPosition));
                    selectedFinancingPosition = 2;
                    if (mMergerFragment != null) {
                        mMergerFragment.refreshData(true);
                    }
                    break;
            }
        });

        /**
         * 项目源
         */
        mProductGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Same switch-then-refresh pattern as the financing group, over four children. The
            // indexes follow the list order, so "new" is 2 and "recommend" is 3.
            switch (checkedId) {
                case R.id.discover_product_hot:
                    showHideFragment(mProductFragments.get(0), mProductFragments.get(selectedProductPosition));
                    selectedProductPosition = 0;
                    if (mHotProjectFragment != null) {
                        mHotProjectFragment.refreshData(true);
                    }
                    break;
                case R.id.discover_product_financing:
                    showHideFragment(mProductFragments.get(1), mProductFragments.get(selectedProductPosition));
                    selectedProductPosition = 1;
                    if (mInvestChanceFragment != null) {
                        mInvestChanceFragment.refreshData(true);
                    }
                    break;
                case R.id.discover_product_new:
                    showHideFragment(mProductFragments.get(2), mProductFragments.get(selectedProductPosition));
                    selectedProductPosition = 2;
                    if (mTodayFragment != null) {
                        mTodayFragment.refreshData(true);
                    }
                    break;
                case R.id.discover_product_recommend:
                    showHideFragment(mProductFragments.get(3), mProductFragments.get(selectedProductPosition));
                    selectedProductPosition = 3;
                    if (mRecommendFragment != null) {
                        mRecommendFragment.refreshData(true);
                    }
                    break;
            }
        });

        /**
         * 赛道
         */
        mRaceGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The three race tabs have no child fragments; each asks the presenter for its data,
            // and the result arrives as an adapter on the shared mRaceRecyclerView.
            switch (checkedId) {
                case R.id.discover_race_hot:
                    selectedRacePosition = 0;
                    mPresenter.getRaceData();
                    break;
                case R.id.discover_race_big:
                    selectedRacePosition = 1;
                    mPresenter.getHangyeData();
                    break;
                case R.id.discover_race_agency:
                    selectedRacePosition = 2;
                    mPresenter.getJgVisitTagList();
                    break;
            }
        });

        /**
         * 活跃投资人、机构、FA
         */
        mActiveGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The active tabs also share one list, mAgencyRecyclerView. The presenter results
            // switch its layout manager: a 3-column grid for investors, a linear list for agencies
            // and FA.
            switch (checkedId) {
                case R.id.discover_active_person:
                    selectedActivePosition = 0;
                    mPresenter.getPersonDataList();
                    break;
                case R.id.discover_active_agency:
                    selectedActivePosition = 1;
                    mPresenter.getPopularAgency();
                    break;
                case R.id.discover_active_fa:
                    selectedActivePosition = 2;
                    mPresenter.getPopularFa();
                    break;
            }
        });

        mAgencyRecyclerView.setNestedScrollingEnabled(true);
        // Starts with the 3-column grid to fit the investor list that initData requests first;
        // updatePopularAgencyAdapter and updatePopularFaAdapter swap it later.
        mAgencyRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        /**
         * 赛道
         */
        mRaceRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // Pushes scroll sideways in one row; the tag list below uses a 3-column vertical grid.
        mPushRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mPreferRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
    }

    private void initData() {
        //投资趋势
        mPresenter.financingTrend("投资趋势", titles[0]);
        /**
         * 融资
         */
        mFinancingFrame.setNestedScrollingEnabled(false);
        // The financing, FA, project and report children are created here only, so a second lazy
        // init would build them again.
        mFinancingFragments = new ArrayList<>();
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("finance_home", true);
        bundle1.putString("finance_from", "finance_from_event");
        // Domestic and abroad both use FinanceFragment and differ only by finance_home (true for
        // domestic, false for abroad); the merger child gets just the source string.
        mFinanceFragment = FinanceFragment.newInstance(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putString("finance_from", "finance_from_event");
        bundle2.putBoolean("finance_home", false);
        mAbroadFragment = FinanceFragment.newInstance(bundle2);

        Bundle bundle3 = new Bundle();
        bundle3.putString("finance_from", "finance_from_event");
        mMergerFragment = MergerFragment.newInstance(bundle3);

        mFinancingFragments.add(mFinanceFragment);
        mFinancingFragments.add(mAbroadFragment);
        mFinancingFragments.add(mMergerFragment);
        // All three are attached to the frame at once, with index 0 shown and the others hidden.
        // After this, the radio listeners only toggle visibility.
        loadMultipleRootFragment(R.id.discover_financing_frame, 0,
                mFinancingFragments.get(0), mFinancingFragments.get(1), mFinancingFragments.get(2));
        /**
         * 融资结束
         */

        /**
         * FA开始
         */
        mFaFrame.setNestedScrollingEnabled(false);
        // The FA section has one child, so it is loaded as a single root with no tab switching.
        mFaEventFragment = FaEventFragment.newInstance(true);
        loadRootFragment(R.id.discover_fa_frame, mFaEventFragment);
        /**
         * FA结束
         */


        /**
         * 项目
         */
        mProductFragments = new ArrayList<>();
        mHotProjectFragment = HotProjectFragment.newInstance(true);
        mInvestChanceFragment = InvestChanceFragment.newInstance("financing_from_discover");
        mRecommendFragment = ShowRecommendFragment.newInstance(true);
        mTodayFragment = IncludeTodayFragment.newInstance(true);
        // Recommended is created before today but added after it, so the list order is hot,
        // financing, today, recommended, as the radio switch expects.
        mProductFragments.add(mHotProjectFragment);
        mProductFragments.add(mInvestChanceFragment);
        mProductFragments.add(mTodayFragment);
        mProductFragments.add(mRecommendFragment);
        // All four project children are attached, with the hot list (index 0) shown first.
        loadMultipleRootFragment(R.id.discover_product_frame, 0, mProductFragments.get(0),
                mProductFragments.get(1), mProductFragments.get(2), mProductFragments.get(3));
        /**
         * 项目结束
         */

        mReportFrame.setNestedScrollingEnabled(false);
        // The report child is kept in a field so onSupportVisible can call startRefresh on it.
        mReportFragment = CompanyReportFragment.newInstance("company_report_from_product_home");
        loadRootFragment(R.id.discover_report_frame, mReportFragment);

        // 数据请求
        mPresenter.homeSubscribeTag();
        // Only the first tab of the race and active sections is loaded here (hot race, investors);
        // the other tabs are fetched when they are selected.
        mPresenter.subscriptionProductList();
        mPresenter.getRaceData();
        mPresenter.getPersonDataList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bus registers on every resume and unregisters on stop; isRegistered guards against
        // registering twice when resume runs without a stop before it.
        if (!AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // While unregistered, events posted on the bus are not delivered here. Because the
        // subscriber is sticky, the last such event is delivered again on the next register.
        if (AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().unregister(this);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Example: the first visible call at time T stores T and reloads nothing. A call at T plus
        // 299,000 ms is not past 5 * 60 * 1000 = 300,000 ms, so nothing happens; at T plus 301,000
        // ms the sections reload and liveTime becomes the new time.
        long thisTime = System.currentTimeMillis();
        if (liveTime == 0) {
            liveTime = System.currentTimeMillis();
        }
        // 距上次刷新超过5分钟时重新请求数据
        if (liveTime != 0 && (thisTime - liveTime > 5 * 60 * 1000)) {
            // The timestamp is reset before the requests go out, so the next five-minute window
            // starts now.
            liveTime = System.currentTimeMillis();
            // 数据请求
            mPresenter.homeSubscribeTag();
            mPresenter.subscriptionProductList();
            mReportFragment.startRefresh();
            mFaEventFragment.refreshData(false);
            // Only the visible financing tab is refreshed; the hidden tabs keep their old data
            // until someone selects them. The project, race and active sections are not refreshed
            // here.
            if (selectedFinancingPosition == 0) {
                if (mFinanceFragment != null) {
                    mFinanceFragment.refreshData(false);
                }
            } else if (selectedFinancingPosition == 1) {
                if (mAbroadFragment != null) {
                    mAbroadFragment.refreshData(false);
                }
            } else if (selectedFinancingPosition == 2) {
                if (mMergerFragment != null) {
                    mMergerFragment.refreshData(false);
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so the presenter calls can touch views. Sticky delivery means
     * an event posted while this fragment was stopped is handled on the next register.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveEvent(String event) {
        switch (event) {
            case "home_refresh_prefer":
                mPresenter.homeSubscribeTag();
                mPresenter.subscriptionProductList();
                break;
        }
        // The sticky copy is removed for any string, matched or not, so the same event is not
        // handled again on later registrations.
        AppEventBus.getInstance().removeStickyEvent(event);
    }

    @Override
    public View getHomeTagNoValueView() {
        // Inflated with no parent, so layout params from the layout's root are not applied; the
        // caller places the view.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.home_tag_no_value, null);
        TextView textView = view.findViewById(R.id.home_tag_no_value);
        // Tapping the empty-tag hint opens the subscription screen with prefer_type 1.
        textView.setOnClickListener(v -> {
            startActivity(new Intent(mActivity, NewPreferSubscribeActivity.class)
                    .putExtra("prefer_type", 1));
        });
        return view;
    }

    @Override
    public void updateTagEmail(boolean isEmail) {
        // The subscription flag is stored here and drives the lock icon and the label: unlocked
        // icon and "已开通邮件日报" when subscribed, lock icon and "开通邮件日报" otherwise.
        isSubscribe = isEmail;
        mPreferLogoEmail.setImageResource(isEmail ? R.drawable.ic_prefer_un_lock : R.drawable.ic_prefer_lock);
        mPreferTextEmail.setText(isEmail ? "已开通邮件日报" : "开通邮件日报");
    }

    @Override
    public void updateRightView(boolean isLogin) {
        // The adjust-tags row is shown only when logged in, and removed from layout (GONE)
        // otherwise.
        mPreferAdjust.setVisibility(isLogin ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateTagAdapter(HomeTagAdapter homeTagAdapter) {
        mPreferRecyclerView.setAdapter(homeTagAdapter);
    }

    @Override
    public void updatePushAdapter(DiscoverPushAdapter discoverPushAdapter) {
        mPushRecyclerView.setAdapter(discoverPushAdapter);
    }

    @Override
    public void updatePushView(boolean show) {
        mPushRecyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView getRaceRecyclerView() {
        // Race, industry and visit results share this one RecyclerView; both getRaceRecyclerView
        // and getHangyeRecyclerView return it, and each update replaces the adapter of the last
        // tab.
        return mRaceRecyclerView;
    }

    @Override
    public void updateRaceAdapter(HomeRaceAdapter homeRaceAdapter) {
        mRaceRecyclerView.setAdapter(homeRaceAdapter);
        // Only the race adapter makes the list visible; the industry and visit updates leave its
        // visibility as it is.
        mRaceRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public RecyclerView getHangyeRecyclerView() {
        return mRaceRecyclerView;
    }

    @Override
    public void updateHangyeAdapter(HomeHangyeAdapter homeHangyeAdapter) {
        mRaceRecyclerView.setAdapter(homeHangyeAdapter);
    }

    @Override
    public void updateVisitAdapter(HomeVisitAdapter visitAdapter) {
        mRaceRecyclerView.setAdapter(visitAdapter);
    }

    /**
     * The five footer builders below differ only in the click listener class. When isNext is true
     * the footer reads "换一批" in normal text with the refresh icon; otherwise it reads "最后一批" in
     * muted color with no icon.
     */
    @Override
    public View getRaceFooterView(boolean isNext) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_next, null);
        CustomTextView textView = view.findViewById(R.id.include_bottom_footer);
        ImageView imageView = view.findViewById(R.id.include_bottom_refresh);
        textView.setText(isNext ? "换一批" : "最后一批");
        imageView.setVisibility(isNext ? View.VISIBLE : View.GONE);
        textView.setTextColor(ContextCompat.getColor(mActivity, isNext ? R.color.text_color : R.color.text_level_3));
        // The listener receives isNext, so a tap on the last-batch footer can tell that no further
        // batch exists.
        textView.setOnClickListener(new RaceLoadMoreClickListener(this, isNext));
        return view;
    }

    @Override
    public View getHangyeFooterView(boolean isNext) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_next, null);
        CustomTextView textView = view.findViewById(R.id.include_bottom_footer);
        ImageView imageView = view.findViewById(R.id.include_bottom_refresh);
        textView.setText(isNext ? "换一批" : "最后一批");
        imageView.setVisibility(isNext ? View.VISIBLE : View.GONE);
        textView.setTextColor(ContextCompat.getColor(mActivity, isNext ? R.color.text_color : R.color.text_level_3));
        textView.setOnClickListener(new HangyeLoadMoreClickListener(this, isNext));
        return view;
    }

    @Override
    public View getVisitFooterView(boolean isNext) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_next, null);
        CustomTextView textView = view.findViewById(R.id.include_bottom_footer);
        ImageView imageView = view.findViewById(R.id.include_bottom_refresh);
        textView.setText(isNext ? "换一批" : "最后一批");
        imageView.setVisibility(isNext ? View.VISIBLE : View.GONE);
        textView.setTextColor(ContextCompat.getColor(mActivity, isNext ? R.color.text_color : R.color.text_level_3));
        textView.setOnClickListener(new VisitLoadMoreClickListener(this, isNext));
        return view;
    }

    @Override
    public void updatePopularAgencyAdapter(PopularAgencyAdapter popularAgencyAdapter) {
        // The agency list is linear, so the layout manager is swapped back from the investor grid
        // before the adapter is set; with the grid still in place the rows would be laid out in
        // three columns.
        mAgencyRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAgencyRecyclerView.setAdapter(popularAgencyAdapter);
    }

    @Override
    public View getAgencyHeaderView() {
        // Inflated without a parent, as the other header and footer views are; the presenter is
        // expected to attach it to the agency adapter.
        return LayoutInflater.from(mActivity).inflate(R.layout.popular_agency_header, null);
    }

    @Override
    public RecyclerView getActiveRecyclerView() {
        return mAgencyRecyclerView;
    }

    @Override
    public View getPersonFooterView(boolean isNext) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_next, null);
        CustomTextView textView = view.findViewById(R.id.include_bottom_footer);
        ImageView imageView = view.findViewById(R.id.include_bottom_refresh);
        textView.setText(isNext ? "换一批" : "最后一批");
        imageView.setVisibility(isNext ? View.VISIBLE : View.GONE);
        textView.setTextColor(ContextCompat.getColor(mActivity, isNext ? R.color.text_color : R.color.text_level_3));
        textView.setOnClickListener(new PersonLoadMoreClickListener(this, isNext));
        return view;
    }

    @Override
    public void updatePersonAdapter(HomePersonAdapter homePersonAdapter) {
        // Restores the 3-column grid, because a previous agency or FA adapter may have left a
        // linear manager on the shared list.
        mAgencyRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mAgencyRecyclerView.setAdapter(homePersonAdapter);
    }

    @Override
    public View getAgencyFooterView(boolean isNext) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_next, null);
        CustomTextView textView = view.findViewById(R.id.include_bottom_footer);
        ImageView imageView = view.findViewById(R.id.include_bottom_refresh);
        textView.setText(isNext ? "换一批" : "最后一批");
        imageView.setVisibility(isNext ? View.VISIBLE : View.GONE);
        textView.setTextColor(ContextCompat.getColor(mActivity, isNext ? R.color.text_color : R.color.text_level_3));
        textView.setOnClickListener(new AgencyLoadMoreClickListener(this, isNext));
        return view;
    }

    @Override
    public void updatePopularFaAdapter(PopularFAAdapter popularFAAdapter) {
        mAgencyRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAgencyRecyclerView.setAdapter(popularFAAdapter);
    }

    @Override
    public View getFaFooterView(boolean isNext) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_next, null);
        CustomTextView textView = view.findViewById(R.id.include_bottom_footer);
        ImageView imageView = view.findViewById(R.id.include_bottom_refresh);
        textView.setText(isNext ? "换一批" : "最后一批");
        imageView.setVisibility(isNext ? View.VISIBLE : View.GONE);
        textView.setTextColor(ContextCompat.getColor(mActivity, isNext ? R.color.text_color : R.color.text_level_3));
        // The FA footer uses the plain LoadMoreClickListener, unlike the named listeners of the
        // other sections.
        textView.setOnClickListener(new LoadMoreClickListener(this, isNext));
        return view;
    }

    /**
     * Passes the same flag to all three financing children, hidden ones included. It dereferences
     * each field directly, so it depends on initData having created them.
     */
    public void refreshFinanceState(boolean disAlgorithm) {
        mFinanceFragment.setLoadMore(disAlgorithm);
        mAbroadFragment.setLoadMore(disAlgorithm);
        mMergerFragment.setLoadMore(disAlgorithm);
    }

    @Override
    public void setPresenter(VentureContract.Presenter presenter) {
        // The only place mPresenter is assigned.
        mPresenter = presenter;
    }

    @Override
    public void showInvestChart(List<FinancingTrendResponseBean.ListBean> datas) {
        // The style settings run on every call, before the empty check, so an empty result still
        // gets the Y animation and the "暂无数据" no-data text.
        mInvestChart.refreshDrawableState();
        mInvestChart.setDrawBorders(false);
        mInvestChart.getDescription().setEnabled(false);
        mInvestChart.setPinchZoom(false);
        mInvestChart.animateY(1500);
        mInvestChart.setDrawGridBackground(false);
        mInvestChart.setScaleEnabled(false);
        mInvestChart.setNoDataText("暂无数据");
        // With null or empty data, clear() removes the old chart data, so the no-data text appears
        // in place of a stale chart.
        if (datas == null || datas.size() == 0) {
            mInvestChart.clear();
            mInvestChart.notifyDataSetChanged();
            return;
        }

        //底部图示
        Legend legend = mInvestChart.getLegend();
        // The legend names the two data sets, "事件数/件" for bars and "投资额/亿" for the line, centered
        // below the chart.
        legend.setForm(Legend.LegendForm.DEFAULT);
        legend.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        //X轴
        XAxis xAxis = mInvestChart.getXAxis();
        //网格
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        mInvestChart.setExtraBottomOffset(18f);
        // A custom X-axis renderer is installed, and the extra bottom offset of 18 leaves room for
        // the label text, which the formatter below splits across two lines.
        mInvestChart.setXAxisRenderer(new CustomXAxisRenderer(mInvestChart.getViewPortHandler(),
                mInvestChart.getXAxis(), mInvestChart.getTransformer(YAxis.AxisDependency.LEFT)));
        xAxis.setTextSize(9f);
        xAxis.setTextColor(Color.parseColor("#BBBBBB"));
        // Padding the axis by half a unit on both sides centers each bar in its slot. Example: 6
        // points give an axis from -0.5 to 5.5, with bars at 0 to 5 and one label per point.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(datas.size() - 0.5f);
        xAxis.setLabelCount(datas.size());
        //x轴描述方向
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //x轴值修改
        xAxis.setValueFormatter((value, axis) -> {
            // The float is truncated toward zero, so -1 falls in the padding and gets an empty
            // label, while a value such as -0.5 truncates to 0 and gets the first item's label.
            int val = (int) value;
            if (val == -1) {
                return "";
            }
            if (value < datas.size()) {
                // The period name becomes a two-line label: "年" is replaced by a line break and
                // "月" is removed, so a name of the form X年Y月 shows as X above Y. Values at or
                // beyond the list size get an empty label.
                return datas.get(val).getName().replace("年", "\n").replace("月", "");
            }
            return "";
        });

        //左侧y轴
        YAxis axisLeft = mInvestChart.getAxisLeft();
        // The left axis carries the bar counts; it starts at 0 with steps of at least 2 and up to
        // 10 labels, and its formatter drops decimals by casting to int.
        axisLeft.setAxisMinimum(0f);
        axisLeft.setGranularity(2f);
        axisLeft.setLabelCount(10);
        axisLeft.setTextColor(Color.parseColor("#BBBBBB"));
        axisLeft.setDrawAxisLine(false);
        axisLeft.setGridColor(Color.parseColor("#E3E3E3"));
        axisLeft.setValueFormatter((value, axis) -> {
            return String.valueOf((int) value);
        });

        //右侧y轴
        YAxis axisRight = mInvestChart.getAxisRight();
        // The right axis carries the investment line with the same range rules, but without grid
        // lines, so only the left axis grid is drawn.
        axisRight.setAxisMinimum(0f);
        axisRight.setGranularity(2f);
        axisRight.setLabelCount(10);
        axisRight.setTextColor(Color.parseColor("#BBBBBB"));
        axisRight.setDrawAxisLine(false);
        axisRight.setDrawGridLines(false);

        //事件数
        List<BarEntry> eventNumList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            // Each bar's x is its list index, which keeps it lined up with the formatter's index
            // lookup; the count is converted to float for the entry.
            eventNumList.add(new BarEntry(i, Float.valueOf(datas.get(i).getCount())));
        }
        BarDataSet barDataSet = new BarDataSet(eventNumList, "事件数/件");
        barDataSet.setColor(Color.parseColor("#FF82B6F7"));
        barDataSet.setValueTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        barDataSet.setValueTextSize(12f);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        BarData barData = new BarData();
        barData.addDataSet(barDataSet);

        // A bar width of 0.5 applies only when there are from 1 to 9 bars; with 10 or more the
        // library default width is kept.
        if (eventNumList.size() < 10 && eventNumList.size() > 0) {
            barData.setBarWidth(0.5f);
            barData.setValueTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        }

        //投资额
        List<Entry> investList = new ArrayList<>();
        // The line uses the same indexes as the bars, so each point sits above its bar; the amount
        // is converted to float.
        for (int i = 0; i < datas.size(); i++) {
            investList.add(new Entry(i, Float.valueOf(datas.get(i).getMoneyNum())));
        }
        LineDataSet lineDataSet = new LineDataSet(investList, "投资额/亿");
        lineDataSet.setColor(Color.parseColor("#FFE8A720"));
        lineDataSet.setCircleColor(Color.parseColor("#FFE8A720"));
        lineDataSet.setDrawValues(false);
        lineDataSet.setLineWidth(3f);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setCircleColor(Color.parseColor("#FFE8A720"));
        lineDataSet.setCircleRadius(2.5f);
        // The line is bound to the right axis and the bars to the left, so the count and amount
        // scales are independent.
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);

        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);

        // Both data sets go into one CombinedData so the chart draws bars and line together, and
        // notifyDataSetChanged makes it recompute after setData.
        CombinedData combinedData = new CombinedData();
        combinedData.setData(barData);
        combinedData.setData(lineData);
        mInvestChart.setData(combinedData);
        mInvestChart.notifyDataSetChanged();
    }

    @Override
    public void updateAnalysisMonth(FinancingSummaryResponseBean.ListBean bean) {
    }

    @Override
    public void updateAnalysisToday(FinancingSummaryResponseBean.ListBean bean) {
    }
}
