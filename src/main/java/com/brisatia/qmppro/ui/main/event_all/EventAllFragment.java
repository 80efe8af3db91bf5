/*
 * Hosts a five-page pager of event lists, kept in sync with a row of radio tabs, above a grid of
 * shortcut tools supplied by the presenter. The pager is built lazily in onLazyInitView, and each
 * onResume asks the presenter to refresh the tool grid, which returns through updateToolAdapter.
 * Tapping a tool reaches toDetail with the tool's string resource id. toDetail logs the tap and
 * routes it to an activity, some routes gated by stored permission flags or extra logging. Bound
 * views exist only after onCreateView has run ButterKnife.bind, so every method touching them
 * depends on that order.
 */
package com.brisatia.qmppro.ui.main.event_all;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.ui.CommonActivity;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.common.components.ui.util.NewHomeTitleUtil;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.active.ActiveActivity;
import com.brisatia.qmppro.ui.adapter.ViewPageStateAdapter;
import com.brisatia.qmppro.ui.agency_library.AgencyLibraryActivity;
import com.brisatia.qmppro.ui.agency_organization.AgencyOrganizationActivity;
import com.brisatia.qmppro.ui.album.AlbumActivity;
import com.brisatia.qmppro.ui.atlas.AtlasActivity;
import com.brisatia.qmppro.ui.best_project.BestProjectFragment;
import com.brisatia.qmppro.ui.ccs_company.CcsCompanyActivity;
import com.brisatia.qmppro.ui.central_company.CentralCompanyActivity;
import com.brisatia.qmppro.ui.check_data.CheckDataActivity;
import com.brisatia.qmppro.ui.check_data.CheckDataAdapter;
import com.brisatia.qmppro.ui.detail_secondary.notice.CompanyNoticeActivity;
import com.brisatia.qmppro.ui.discover.touzi.InvestActivity;
import com.brisatia.qmppro.ui.events.EventLibraryActivity;
import com.brisatia.qmppro.ui.events.child.all.EventAllActivity;
import com.brisatia.qmppro.ui.events.child.financ.FinanceActivity;
import com.brisatia.qmppro.ui.events.child.merge.MergeActivity;
import com.brisatia.qmppro.ui.fa_event.FaEventActivity;
import com.brisatia.qmppro.ui.featured_lp.FeaturedLpActivity;
import com.brisatia.qmppro.ui.featured_project.FeaturedProjectActivity;
import com.brisatia.qmppro.ui.foreign_library.ForeignLibraryActivity;
import com.brisatia.qmppro.ui.fund_library.FundLibraryActivity;
import com.brisatia.qmppro.ui.high_tech.HighTechActivity;
import com.brisatia.qmppro.ui.hot_project.HotProjectActivity;
import com.brisatia.qmppro.ui.include_today.IncludeTodayActivity;
import com.brisatia.qmppro.ui.investment_chance.InvestChanceActivity;
import com.brisatia.qmppro.ui.kcb_company.KcbCompanyActivity;
import com.brisatia.qmppro.ui.lp_library.LpLibraryActivity;
import com.brisatia.qmppro.ui.main.event_all.event.EventFragment;
import com.brisatia.qmppro.ui.main.event_all.fund.FundFragment;
import com.brisatia.qmppro.ui.main.event_all.ipo.IpoFragment;
import com.brisatia.qmppro.ui.main.event_all.venture.VentureFragment;
import com.brisatia.qmppro.ui.market_cap.MarketCapActivity;
import com.brisatia.qmppro.ui.near_search.NearSearchActivity;
import com.brisatia.qmppro.ui.new_industry.IndustryFragment;
import com.brisatia.qmppro.ui.otc_a_company.ACompanyActivity;
import com.brisatia.qmppro.ui.otc_market.OtcMarketActivity;
import com.brisatia.qmppro.ui.product_sourcing.ProductSourcingActivity;
import com.brisatia.qmppro.ui.project_librrary.ProjectLibraryActivity;
import com.brisatia.qmppro.ui.race.RaceActivity;
import com.brisatia.qmppro.ui.report.ReportActivity;
import com.brisatia.qmppro.ui.second_market.SecondMarketActivity;
import com.brisatia.qmppro.ui.show_recommend.ShowRecommendActivity;
import com.brisatia.qmppro.ui.stock.StockActivity;
import com.brisatia.qmppro.ui.track_all.TrackAllActivity;
import com.brisatia.qmppro.ui.unicorn.UnicornActivity;
import com.brisatia.qmppro.ui.visit_agency.VisitAgencyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of EventAllContract; navigation calls use mActivity, inherited from
 * BaseFragment, as the Intent context.
 */
public class EventAllFragment extends BaseFragment implements EventAllContract.View {
    @BindView(R.id.event_all_radio)
    RadioGroup mRadioGroup;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.check_data_group_root)
    RecyclerView mToolRecyclerView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    /**
     * Assigned only in setPresenter; getPresenter and onResume read it, so the presenter must be
     * attached before the fragment resumes.
     */
    private EventAllContract.Presenter mPresenter;
    /**
     * Page order matters: index 0 fund, 1 venture, 2 IPO, 3 event (shown by the stock tab), 4
     * industry, and both sync listeners in initView hard-code these indices.
     */
    private List<Fragment> mFragmentList;
    /**
     * Created from the inflated root, so it needs the whole layout rather than ButterKnife-bound
     * fields.
     */
    NewHomeTitleUtil newHomeTitleUtil;

    /**
     * The presenter is constructed with this fragment, but its reference is not kept here;
     * mPresenter is filled only when setPresenter is called on the fragment.
     */
    public static EventAllFragment newInstance() {
        Bundle args = new Bundle();
        EventAllFragment fragment = new EventAllFragment();
        fragment.setArguments(args);
        new EventAllPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_event_all, container, false);
        // The title helper works from contentView directly, so it can run before ButterKnife.bind;
        // person and message entries are hidden for this screen.
        newHomeTitleUtil = new NewHomeTitleUtil(contentView);
        newHomeTitleUtil.hidePerson();
        newHomeTitleUtil.hideMessage();
        // Stores the unbinder in the inherited mUnbinder field; the bound views below are null
        // until this line runs.
        mUnbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    /**
     * Builds the pager and listeners on lazy initialisation rather than in onCreateView, after the
     * views have already been bound.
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
    }

    private void initData() {

    }

    /**
     * Creates the child fragments, attaches them through the child fragment manager, and wires
     * pager, tabs and app bar together.
     */
    private void initView() {
        mFragmentList = new ArrayList<>();
        // Fund, IPO and industry pages are created through CommonFragment.getInstance with a
        // builder, while venture and event pages use their own newInstance.
        mFragmentList.add(CommonFragment.getInstance(FundFragment.class, new FundFragment.FundBuilder()));
        mFragmentList.add(VentureFragment.newInstance());
        mFragmentList.add(CommonFragment.getInstance(IpoFragment.class, new IpoFragment.IpoBuilder()));
        mFragmentList.add(EventFragment.newInstance());
        mFragmentList.add(CommonFragment.getInstance(IndustryFragment.class, new CommonToMeBuilder()));
        // Uses getChildFragmentManager because the pages are nested inside this fragment.
        ViewPageStateAdapter adapter = new ViewPageStateAdapter(getChildFragmentManager(), mFragmentList);
        mViewPager.setAdapter(adapter);
        // Opens on the venture page (index 1); this runs before the page listener is added, so
        // this first selection does not reach the radio group through that listener.
        mViewPager.setCurrentItem(1);
        // A limit of 5 is at least the four pages beside the current one, so all five pages stay
        // alive while the user swipes.
        mViewPager.setOffscreenPageLimit(5);
        // Page-to-tab sync; any reordering of mFragmentList must be mirrored here and in the radio
        // listener below.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Checking a tab fires the radio listener, which calls setCurrentItem on the page
            // already shown; the pager ignores a move to its current item, so the two listeners do
            // not loop.
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        mRadioGroup.check(R.id.event_all_fund);
                        break;
                    case 1:
                        mRadioGroup.check(R.id.event_all_venture);
                        break;
                    case 2:
                        mRadioGroup.check(R.id.event_all_ipo);
                        break;
                    case 3:
                        mRadioGroup.check(R.id.event_all_stock);
                        break;
                    case 4:
                        mRadioGroup.check(R.id.event_all_industry);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tab-to-page sync, the inverse of onPageSelected: for example, tapping event_all_ipo
        // scrolls smoothly to page 2, which then re-checks the same tab, and RadioGroup skips a
        // check of the id already checked.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.event_all_fund:
                    mViewPager.setCurrentItem(0, true);
                    break;
                case R.id.event_all_industry:
                    mViewPager.setCurrentItem(4, true);
                    break;
                case R.id.event_all_ipo:
                    mViewPager.setCurrentItem(2, true);
                    break;
                case R.id.event_all_stock:
                    mViewPager.setCurrentItem(3, true);
                    break;
                case R.id.event_all_venture:
                    mViewPager.setCurrentItem(1, true);
                    break;
                default:
                    break;
            }
        });
        // The cast picks the OnOffsetChangedListener overload of addOnOffsetChangedListener for
        // the lambda; verticalOffset is 0 when expanded and grows more negative as the bar
        // collapses, e.g. a 300 px bar reports -300 when fully collapsed.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Fully collapsed app bar gives the tab bar a white background
            if (verticalOffset == -mAppBarLayout.getHeight()) {
                mRadioGroup.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
            } else {
                mRadioGroup.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.bg_f8f8f8));
            }
        });
    }

    /**
     * Refreshes the tool grid on every resume, not just the first, so the grid can change after
     * the user returns from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.updateTool();
    }

    /**
     * Receives the built adapter from the presenter; a new layout manager is set on each call,
     * replacing the previous one.
     */
    @Override
    public void updateToolAdapter(CheckDataAdapter adapter) {
        // Four columns, vertical flow: with 8 tools the grid shows two rows of four.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        // Turns off the list's own nested scrolling so it moves with the surrounding scrolling
        // layout instead of scrolling by itself.
        mToolRecyclerView.setNestedScrollingEnabled(false);
        mToolRecyclerView.setLayoutManager(layoutManager);
        mToolRecyclerView.setAdapter(adapter);
    }

    /**
     * Dispatches on the tool's string resource id; an id not listed falls to default and nothing
     * happens beyond the log entry.
     */
    @Override
    @CheckLogin
    public void toDetail(int stringId) {
        // Logs every tap under code 300018 with the tool's displayed label, before any permission
        // check or navigation.
        AppDotUtil.getInstance().insertData("300018", getString(stringId));
        switch (stringId) {
            case R.string.check_data_Agency_library:
                toAgencyLibrary();
                break;
            case R.string.check_data_a_company:
                startActivity(new Intent(mActivity, ACompanyActivity.class));
                break;
            case R.string.check_data_album:
                toAlbum();
                break;
            case R.string.check_data_atlas:
                toAtlas();
                break;
            case R.string.check_data_best_project:
                // Opens BestProjectFragment inside CommonActivity with its top section turned off,
                // instead of starting a dedicated activity.
                CommonToMeBuilder builder = new CommonToMeBuilder();
                builder.setHasTop(false);
                builder.setFragmentClass(BestProjectFragment.class);
                CommonActivity.toMe(mActivity, builder);
                break;
            case R.string.check_data_ccs_company:
                startActivity(new Intent(mActivity, CcsCompanyActivity.class));
                break;
            case R.string.check_data_central_company:
                startActivity(new Intent(mActivity, CentralCompanyActivity.class));
                break;
            case R.string.check_data_choose_agency:
                AgencyOrganizationActivity.toMe(mActivity);
                break;
            case R.string.check_data_choose_lp:
                startActivity(new Intent(mActivity, FeaturedLpActivity.class));
                break;
            case R.string.check_data_choose_project:
                toChooseProject();
                break;
            case R.string.check_data_cy_a:
                // StockActivity serves several markets; each case passes the same
                // stock_detail_type key with a different label, and toKcb, toStockA, toStockHk and
                // toStockUs reuse this key.
                startActivity(new Intent(mActivity, StockActivity.class).putExtra("stock_detail_type", "创业板"));
                break;
            case R.string.check_data_cy_h:
                startActivity(new Intent(mActivity, StockActivity.class).putExtra("stock_detail_type", "港创业板"));
                break;
            case R.string.check_data_dau:
                toDau();
                break;
            case R.string.check_data_demand_square:
                toDemandSquare();
                break;
            case R.string.check_data_event_library:
                toEventLibrary();
                break;
            case R.string.check_data_fa_event:
                toFAEvent();
                break;
            case R.string.check_data_fa_library:
                toFALibrary();
                break;
            case R.string.check_data_financing:
                toFinancingProject();
                break;
            case R.string.check_data_financing_statistics:
                toFinancingStatistics();
                break;
            case R.string.check_data_find_cooperation:
                toFindCooperation();
                break;
            case R.string.check_data_find_person:
                toFindPerson();
                break;
            case R.string.check_data_foreign_agency:
                // Reuses the agency library screen, narrowed by the country extra set to EN.
                startActivity(new Intent(mActivity, AgencyLibraryActivity.class).putExtra("agency_library_country", "EN"));
                break;
            case R.string.check_data_foreign_appear:
                startActivity(new Intent(mActivity, EventAllActivity.class));
                break;
            case R.string.check_data_foreign_invest:
                startActivity(new Intent(mActivity, FinanceActivity.class));
                break;
            case R.string.check_data_foreign_library:
                toForeignLibrary();
                break;
            case R.string.check_data_fund:
                // Plain launch of FundLibraryActivity; the private-fund case below goes through
                // FundLibraryActivity.toMe with argument 1 instead.
                startActivity(new Intent(mActivity, FundLibraryActivity.class));
                break;
            case R.string.check_data_fund_private:
                FundLibraryActivity.toMe(mActivity, 1);
                break;
            case R.string.check_data_high_tech:
                startActivity(new Intent(mActivity, HighTechActivity.class));
                break;
            case R.string.check_data_hot_race:
                toHotRace();
                break;
            case R.string.check_data_hot_search:
                toHotSearch();
                break;
            case R.string.check_data_in_financing:
                startActivity(new Intent(mActivity, InvestChanceActivity.class));
                break;
            case R.string.check_data_inform_track:
                toInformTrack();
                break;
            case R.string.check_data_kcb:
                toKcb();
                break;
            case R.string.check_data_kcb_company:
                KcbCompanyActivity.toMe(mActivity);
                break;
            case R.string.check_data_lp:
                startActivity(new Intent(mActivity, LpLibraryActivity.class));
                break;
            case R.string.check_data_merge_library:
                startActivity(new Intent(mActivity, MergeActivity.class));
                break;
            // This tool writes three log entries: 300018 above, 300093 here, then 300020 inside
            // toMore.
            case R.string.check_data_more:
                AppDotUtil.getInstance().insertData("300093", "更多特色工具");
                toMore();
                break;
            case R.string.check_data_ms_a:
                startActivity(new Intent(mActivity, StockActivity.class).putExtra("stock_detail_type", "中小板"));
                break;
            case R.string.check_data_near_search:
                toNearSearch();
                break;
            case R.string.check_data_new_collection:
                startActivity(new Intent(mActivity, IncludeTodayActivity.class));
                break;
            case R.string.check_data_new_otc_market:
                toNewOTCMarket();
                break;
            case R.string.check_data_new_stock:
                toNewStock();
                break;
            case R.string.check_data_new_track:
                toNewTrack();
                break;
            case R.string.check_data_otc_company:
                startActivity(new Intent(mActivity, OtcMarketActivity.class));
                break;
            case R.string.check_data_pay_service:
                toPayService();
                break;
            case R.string.check_data_project_library:
                toProjectLibrary();
                break;
            case R.string.check_data_prospectus:
                toProspectus();
                break;
            case R.string.check_data_recommend:
                startActivity(new Intent(mActivity, ShowRecommendActivity.class));
                break;
            case R.string.check_data_recruit_position:
                toRecruitPosition();
                break;
            case R.string.check_data_report:
                toReport();
                break;
            case R.string.check_data_sh_a:
                startActivity(new Intent(mActivity, StockActivity.class).putExtra("stock_detail_type", "上证A股"));
                break;
            case R.string.check_data_stock_a:
                toStockA();
                break;
            case R.string.check_data_stock_company:
                toCompany();
                break;
            case R.string.check_data_stock_hk:
                toStockHk();
                break;
            case R.string.check_data_stock_us:
                toStockUs();
                break;
            case R.string.check_data_sz_a:
                startActivity(new Intent(mActivity, StockActivity.class).putExtra("stock_detail_type", "深证A股"));
                break;
            case R.string.check_data_unicorn:
                toUnicorn();
                break;
            case R.string.check_data_visit_agency:
                startActivity(new Intent(mActivity, VisitAgencyActivity.class));
                break;
            case R.string.check_data_zb_h:
                startActivity(new Intent(mActivity, StockActivity.class).putExtra("stock_detail_type", "港主板"));
                break;
            case R.string.check_data_zg_us:
                startActivity(new Intent(mActivity, StockActivity.class).putExtra("stock_detail_type", "中概股"));
                break;
            default:
                break;
        }
    }

    public void toDemandSquare() {
        checkPermission(SPrefUtils.loadEnterDemandHall(mActivity));
    }

    /**
     * checkPermission receives a flag loaded from SPrefUtils, and the activity starts only when it
     * returns true.
     */
    private void toEventLibrary() {
        if (checkPermission(SPrefUtils.loadEnterEventLib(mActivity))) {
            startActivity(new Intent(mActivity, EventLibraryActivity.class));
        }
    }

    @CheckLogin
    public void toProjectLibrary() {
        if (checkPermission(SPrefUtils.loadEnterProductLib(mActivity))) {
            startActivity(new Intent(mActivity, ProjectLibraryActivity.class));
        }
    }

    /**
     * Agency and FA libraries share ActiveActivity; the active_is_agency extra is true here and
     * false in toFALibrary, and toActiveAgency sends no extra at all.
     */
    @CheckLogin
    public void toAgencyLibrary() {
        if (checkPermission(SPrefUtils.loadEnterAgencyLib(mActivity))) {
            startActivity(new Intent(mActivity, ActiveActivity.class).putExtra("active_is_agency", true));
        }
    }

    public void toRecruitPosition() {

    }

    private void toReport() {
        startActivity(new Intent(mActivity, ReportActivity.class));
    }

    public void toProspectus() {

    }

    public void toPayService() {

    }

    public void toNewOTCMarket() {
        startActivity(new Intent(mActivity, SecondMarketActivity.class).putExtra("smarket_from", "smarket_from_otc"));
    }

    public void toFinancingProject() {
        startActivity(new Intent(mActivity, ProductSourcingActivity.class));
    }

    public void toActiveAgency() {
        startActivity(new Intent(mActivity, ActiveActivity.class));
    }

    /**
     * Gated the same way as the event library, using the FA flag stored in SPrefUtils.
     */
    public void toFALibrary() {
        if (checkPermission(SPrefUtils.loadEnterFaLib(mActivity))) {
            startActivity(new Intent(mActivity, ActiveActivity.class).putExtra("active_is_agency", false));
        }
    }

    public void toFAEvent() {
        startActivity(new Intent(mActivity, FaEventActivity.class));
    }

    /**
     * AlbumActivity serves two tools: album_type_top here and album_type_album in toNewTrack.
     */
    private void toAlbum() {
        startActivity(new Intent(mActivity, AlbumActivity.class).putExtra("album_type", "album_type_top"));
    }

    private void toAtlas() {
        startActivity(new Intent(mActivity, AtlasActivity.class));
    }

    private void toUnicorn() {
        startActivity(new Intent(mActivity, UnicornActivity.class));
    }

    private void toFinancingStatistics() {

    }

    public void toDau() {

    }

    public void toHotSearch() {
        startActivity(new Intent(mActivity, HotProjectActivity.class));
    }

    @CheckLogin
    public void toKcb() {
        startActivity(new Intent(mActivity, StockActivity.class).putExtra("stock_detail_type", "科创板"));
    }

    public void toNewStock() {
        startActivity(new Intent(mActivity, MarketCapActivity.class));
    }

    /**
     * Opens InvestActivity only when the stored find-person flag passes checkPermission.
     */
    public void toFindPerson() {
        if (checkPermission(SPrefUtils.loadEnterFindPerson(mActivity))) {
            startActivity(new Intent(mActivity, InvestActivity.class));
        }
    }

    public void toFindCooperation() {

    }

    public void toHotRace() {
        startActivity(new Intent(mActivity, RaceActivity.class));
    }

    public void toStockA() {
        startActivity(new Intent(mActivity, StockActivity.class).putExtra("stock_detail_type", "A股"));
    }

    public void toStockHk() {
        startActivity(new Intent(mActivity, StockActivity.class).putExtra("stock_detail_type", "港股"));
    }

    public void toStockUs() {
        startActivity(new Intent(mActivity, StockActivity.class).putExtra("stock_detail_type", "美股"));
    }

    public void toCompany() {
        startActivity(new Intent(mActivity, CompanyNoticeActivity.class));
    }

    public void toChooseProject() {
        startActivity(new Intent(mActivity, FeaturedProjectActivity.class));
    }

    /**
     * Opens the shared tracking screen, telling it the entry came from the product side through
     * the track_all_from extra.
     */
    public void toInformTrack() {
        startActivity(new Intent(mActivity, TrackAllActivity.class).putExtra("track_all_from", "track_all_from_product"));
    }

    public void toNewTrack() {
        startActivity(new Intent(mActivity, AlbumActivity.class).putExtra("album_type", "album_type_album"));
    }

    @CheckLogin
    public void toNearSearch() {
        startActivity(new Intent(mActivity, NearSearchActivity.class));
    }

    @CheckLogin
    public void toForeignLibrary() {
        startActivity(new Intent(mActivity, ForeignLibraryActivity.class));
    }

    /**
     * Logs code 300020 before opening the full tool list in CheckDataActivity.
     */
    public void toMore() {
        AppDotUtil.getInstance().insertData("300020");
        startActivity(new Intent(mActivity, CheckDataActivity.class));
    }

    /**
     * The only place mPresenter is assigned; the contract requires it before onResume calls
     * updateTool.
     */
    @Override
    public void setPresenter(EventAllContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
