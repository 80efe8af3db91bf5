/*
 * Builds a screen of data-tool shortcuts and routes a tapped shortcut to its destination screen. A
 * presenter must be supplied through setPresenter before the view is created, because every list
 * adapter here comes from it. After inflation, initView stacks one "my tools" header block and six
 * category blocks into a single root container. The header block switches between a horizontal
 * list and a four-column edit grid through onEditClick, which also informs the hosting activity
 * and the presenter. toDetail takes a string resource id for a tapped item, logs it, and then
 * either calls one of the to* navigation methods or opens an activity directly.
 */
package com.brisatia.qmppro.ui.check_data;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.ui.CommonActivity;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.active.ActiveActivity;
import com.brisatia.qmppro.ui.agency_library.AgencyLibraryActivity;
import com.brisatia.qmppro.ui.agency_organization.AgencyOrganizationActivity;
import com.brisatia.qmppro.ui.album.AlbumActivity;
import com.brisatia.qmppro.ui.atlas.AtlasActivity;
import com.brisatia.qmppro.ui.best_project.BestProjectFragment;
import com.brisatia.qmppro.ui.ccs_company.CcsCompanyActivity;
import com.brisatia.qmppro.ui.central_company.CentralCompanyActivity;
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
import com.brisatia.qmppro.ui.market_cap.MarketCapActivity;
import com.brisatia.qmppro.ui.near_search.NearSearchActivity;
import com.brisatia.qmppro.ui.otc_a_company.ACompanyActivity;
import com.brisatia.qmppro.ui.otc_market.OtcMarketActivity;
import com.brisatia.qmppro.ui.product_sourcing.ProductSourcingActivity;
import com.brisatia.qmppro.ui.project_librrary.ProjectLibraryActivity;
import com.brisatia.qmppro.ui.race.RaceActivity;
import com.brisatia.qmppro.ui.report.ReportActivity;
import com.brisatia.qmppro.ui.second_market.SecondMarketActivity;
import com.brisatia.qmppro.ui.show_recommend.ShowRecommendActivity;
import com.brisatia.qmppro.ui.stock.StockActivity;
import com.brisatia.qmppro.ui.stock.UsStockActivity;
import com.brisatia.qmppro.ui.track_all.TrackAllActivity;
import com.brisatia.qmppro.ui.unicorn.UnicornActivity;
import com.brisatia.qmppro.ui.visit_agency.VisitAgencyActivity;

public class CheckDataFragment extends BaseFragment implements CheckDataContract.View{
    /**
     * These labels are both the titles shown on each block and the keys that createGroupView
     * switches on. Java compares switch strings with equals, and two constants with the same text
     * would be duplicate case labels and would not compile, so each value must stay distinct.
     */
    private static final String TOOL = "行业赛道";
    private static final String ANALYSIS = "特色功能";
    private static final String VENTURE_RESEARCH = "企业数据";
    private static final String SECOND_MARKET = "机构数据";
    private static final String FOREIGN_DATA = "国外数据";
    private static final String MINE_TOOL = "我的工具";
    private static final String STOCK_DATA = "股票数据";
    /**
     * Set only through setPresenter. initView reads it for every adapter, so a null here fails
     * while the view is being built.
     */
    private CheckDataContract.Presenter mPresenter;
    /**
     * Bound by ButterKnife in onCreateView. It is the vertical stack that initView fills and
     * onResetData empties and refills.
     */
    @BindView(R.id.check_data_root)
    LinearLayout checkDataLl;
    /**
     * Edit-mode grid inside the header block. It reuses the check_data_group_root view that the
     * category blocks use for their own grids, is hidden at first, and is shown only while
     * onEditClick(true) is in effect.
     */
    private RecyclerView mBottomRecyclerView;
    /**
     * Header list and header controls. createTopView reassigns all of them on each rebuild, so
     * they always point at the block that is currently attached.
     */
    private RecyclerView mTopRecyclerView;
    private TextView mTopEditTv;
    private TextView mTopTitleView;

    /**
     * Arguments go in through setArguments rather than a constructor, so Android can restore them
     * when it recreates the fragment with the no-argument constructor.
     */
    public static CheckDataFragment newInstance(Bundle args) {
        CheckDataFragment fragment = new CheckDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hands the injected presenter to the base class. It returns null until setPresenter has run.
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_data, container, false);
        // The unbinder is kept in mUnbinder so the bindings can be released later. checkDataLl is
        // usable only after this line.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Building the blocks waits until the view exists, because initView adds children to the
        // bound checkDataLl.
        initView();
    }

    /**
     * Adds the header block first and then six category blocks in this fixed order. TOOL comes
     * fifth even though its constant is declared first, so the declaration order does not set the
     * screen order.
     */
    private void initView() {
        checkDataLl.addView(createTopView());
        checkDataLl.addView(createGroupView(ANALYSIS));
        checkDataLl.addView(createGroupView(VENTURE_RESEARCH));
        checkDataLl.addView(createGroupView(SECOND_MARKET));
        checkDataLl.addView(createGroupView(FOREIGN_DATA));
        checkDataLl.addView(createGroupView(TOOL));
        checkDataLl.addView(createGroupView(STOCK_DATA));
    }

    @SuppressLint("InflateParams")
    private View createTopView() {
        // With a null parent the root's XML layout attributes are dropped, and addView then gives
        // the block checkDataLl's default layout params. The lint warning for this is suppressed
        // above.
        LinearLayout view = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.check_data_group_view, null);
        CustomTextView textView = view.findViewById(R.id.check_data_group_title);
        mTopTitleView = textView;
        textView.setText(MINE_TOOL);
        RecyclerView recyclerView = view.findViewById(R.id.check_data_recycler);
        mTopRecyclerView = recyclerView;
        mTopEditTv = view.findViewById(R.id.check_data_edit);
        // The header inflates the same layout as the category blocks. Here check_data_recycler
        // holds the horizontal list, and check_data_group_root becomes the hidden edit grid.
        mBottomRecyclerView = view.findViewById(R.id.check_data_group_root);
        // A horizontal list that is not reversed. Nested scrolling is turned off so the list does
        // not take scroll gestures that cross its own direction.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        CheckTopAdapter adapter = mPresenter.getTopAdapter();
        // Tapping any header item does the same as tapping the edit label: both call
        // onEditClick(true) and ignore which position was tapped.
        adapter.setOnItemClickListener((adapter1, view1, position) -> onEditClick(true));
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);

        mTopEditTv.setOnClickListener(v -> onEditClick(true));
        mTopEditTv.setVisibility(View.VISIBLE);

        mBottomRecyclerView.setVisibility(View.GONE);
        // The edit grid has four columns, the same as the category grids, so the order shown while
        // editing lines up with the rest of the screen.
        RecyclerView.LayoutManager bottomLayoutManger = new StaggeredGridLayoutManager(4, RecyclerView.VERTICAL);
        mBottomRecyclerView.setNestedScrollingEnabled(false);
        mBottomRecyclerView.setHasFixedSize(true);
        mBottomRecyclerView.setLayoutManager(bottomLayoutManger);
        // The bottom adapter is handed its own RecyclerView, unlike the other adapters. This lets
        // the presenter tie behaviour to that specific view.
        mBottomRecyclerView.setAdapter(mPresenter.getBottomAdapter(mBottomRecyclerView));
        return view;
    }

    @SuppressLint("InflateParams")
    private View createGroupView(@NonNull String category) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.check_data_group_view, null);
        CustomTextView textView = view.findViewById(R.id.check_data_group_title);
        textView.setText(category);
        RecyclerView recyclerView = view.findViewById(R.id.check_data_group_root);
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(4, RecyclerView.VERTICAL);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        // String switch on the label. For example, createGroupView(STOCK_DATA) matches the
        // STOCK_DATA case and attaches getStockAdapter().
        switch (category) {
            case TOOL:
                recyclerView.setAdapter(mPresenter.getToolAdapter());
                break;
            case ANALYSIS:
                recyclerView.setAdapter(mPresenter.getAnalysisAdapter());
                break;
            case VENTURE_RESEARCH:
                recyclerView.setAdapter(mPresenter.getResearchAdapter());
                break;
            case SECOND_MARKET:
                recyclerView.setAdapter(mPresenter.getSecondMarketAdapter());
                break;
            case FOREIGN_DATA:
                recyclerView.setAdapter(mPresenter.getForeignAdapter());
                break;
            case STOCK_DATA:
                recyclerView.setAdapter(mPresenter.getStockAdapter());
                break;
            // No adapter is attached for MINE_TOOL, and initView never passes this label here; the
            // header is built by createTopView instead.
            case MINE_TOOL:
                break;
        }
        // Category blocks never show the bottom section of the shared layout. Only the header
        // block uses an extra region, its edit grid.
        view.findViewById(R.id.check_data_group_bottom).setVisibility(View.GONE);
        return view;
    }

    @Override
    public void setPresenter(CheckDataContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @CheckLogin
    @Override
    public void toEventLibrary() {
        // The flag loaded from SPrefUtils is passed to checkPermission. The screen opens only when
        // that call returns true; otherwise nothing is started here.
        if (checkPermission(SPrefUtils.loadEnterEventLib(mActivity))) {
            startActivity(new Intent(mActivity, EventLibraryActivity.class));
        }
    }

    @CheckLogin
    @Override
    public void toProjectLibrary() {
        if (checkPermission(SPrefUtils.loadEnterProductLib(mActivity))) {
            startActivity(new Intent(mActivity, ProjectLibraryActivity.class));
        }
    }

    @CheckLogin
    @Override
    public void toAgencyLibrary() {
        if (checkPermission(SPrefUtils.loadEnterAgencyLib(mActivity))) {
            // The same ActiveActivity serves both the agency library and the FA library. Only this
            // boolean extra tells them apart, and toFALibrary passes false.
            startActivity(new Intent(mActivity, ActiveActivity.class).putExtra("active_is_agency", true));
        }
    }

    @CheckLogin
    @Override
    public void toReport() {
        startActivity(new Intent(mActivity, ReportActivity.class));
    }

    @CheckLogin
    @Override
    public void toFALibrary() {
        if (checkPermission(SPrefUtils.loadEnterFaLib(mActivity))) {
            startActivity(new Intent(mActivity, ActiveActivity.class).putExtra("active_is_agency", false));
        }
    }

    @CheckLogin
    @Override
    public void toAlbum() {
        Intent intent = new Intent(mActivity, AlbumActivity.class);
        // toAlbum and toNewTrack both open AlbumActivity. They differ only in the album_type
        // extra: "album_type_top" here and "album_type_album" in toNewTrack.
        intent.putExtra("album_type", "album_type_top");
        startActivity(intent);
    }

    @CheckLogin
    @Override
    public void toAtlas() {
        startActivity(new Intent(mActivity, AtlasActivity.class));
    }

    @CheckLogin
    @Override
    public void toUnicorn() {
        startActivity(new Intent(mActivity, UnicornActivity.class));
    }

    @CheckLogin
    @Override
    public void toFinancingStatistics() {

    }

    @CheckLogin
    @Override
    public void toNewOTCMarket() {
        Intent intent = new Intent(mActivity, SecondMarketActivity.class);
        // SecondMarketActivity receives the smarket_from extra so it knows this entry point opened
        // it.
        intent.putExtra("smarket_from", "smarket_from_otc");
        startActivity(intent);
    }

    @CheckLogin
    @Override
    public void toProspectus() {

    }

    @CheckLogin
    @Override
    public void toDau() {

    }

    @CheckLogin
    @Override
    public void toKcb() {
        Intent intent = new Intent(mActivity, StockActivity.class);
        // Many stock entries share StockActivity and differ only in the text of the
        // stock_detail_type extra. Here, toStockA, toStockHk and several toDetail cases each pass
        // a different board name.
        intent.putExtra("stock_detail_type", "科创板");
        startActivity(intent);
    }

    @CheckLogin
    @Override
    public void toFinancingProject() {
        startActivity(new Intent(mActivity, ProductSourcingActivity.class));
    }

    @CheckLogin
    @Override
    public void toFAEvent() {
        startActivity(new Intent(mActivity, FaEventActivity.class));
    }

    @CheckLogin
    @Override
    public void toHotSearch() {
        startActivity(new Intent(mActivity, HotProjectActivity.class));
    }

    @CheckLogin
    @Override
    public void toNewStock() {
        startActivity(new Intent(mActivity, MarketCapActivity.class));
    }

    @CheckLogin
    @Override
    public void toHotRace() {
        startActivity(new Intent(mActivity, RaceActivity.class));
    }

    @CheckLogin
    @Override
    public void toInformTrack() {
        Intent intent = new Intent(mActivity, TrackAllActivity.class);
        intent.putExtra("track_all_from", "track_all_from_product");
        startActivity(intent);
    }

    /**
     * Switches the header between browse mode and edit mode. In browse mode (false) the horizontal
     * list and edit label show and the grid is hidden; in edit mode (true) it is the other way
     * round. The title text also changes to match the mode.
     */
    public void onEditClick(boolean isEdit) {
        if (isEdit) {
            mBottomRecyclerView.setVisibility(View.VISIBLE);
            mTopRecyclerView.setVisibility(View.GONE);
            mTopEditTv.setVisibility(View.GONE);
            mTopTitleView.setText("我的工具（按住拖动可调整顺序）");
        } else {
            mBottomRecyclerView.setVisibility(View.GONE);
            mTopRecyclerView.setVisibility(View.VISIBLE);
            mTopEditTv.setVisibility(View.VISIBLE);
            mTopTitleView.setText("我的工具");
        }
        // The host is notified only when it is a CheckDataActivity. Under any other host only the
        // header views and the presenter change.
        if (mActivity instanceof CheckDataActivity) {
            ((CheckDataActivity) mActivity).updateView(isEdit);
        }
        // The presenter is told last, after the visible state already matches isEdit.
        mPresenter.onEditClick(isEdit);
    }

    @CheckLogin
    @Override
    public void onResetData() {
        mPresenter.setEdit(false);
        // Without this removal, initView would append a second header and six more category blocks
        // under the old ones.
        checkDataLl.removeAllViews();
        initView();
    }

    @CheckLogin
    @Override
    public void toFindCooperation() {

    }

    @CheckLogin
    @Override
    public void toDemandSquare() {

    }

    @CheckLogin
    @Override
    public void toRecruitPosition() {

    }

    @CheckLogin
    @Override
    public void toFindPerson() {
        // Uses the same permission gate as the library screens, with its own stored flag.
        if (checkPermission(SPrefUtils.loadEnterFindPerson(mActivity))) {
            startActivity(new Intent(mActivity, InvestActivity.class));
        }
    }

    @CheckLogin
    @Override
    public void toPayService() {

    }

    @CheckLogin
    @Override
    public void toStockA() {
        Intent intent = new Intent(mActivity, StockActivity.class);
        intent.putExtra("stock_detail_type", "A股");
        startActivity(intent);
    }

    @CheckLogin
    @Override
    public void toStockHk() {
        Intent intent = new Intent(mActivity, StockActivity.class);
        intent.putExtra("stock_detail_type", "港股");
        startActivity(intent);
    }

    @CheckLogin
    @Override
    public void toStockUs() {
        startActivity(new Intent(mActivity, UsStockActivity.class));
    }

    @CheckLogin
    @Override
    public void toCompany() {
        startActivity(new Intent(mActivity, CompanyNoticeActivity.class));
    }

    @CheckLogin
    @Override
    public void toChooseProject() {
        startActivity(new Intent(mActivity, FeaturedProjectActivity.class));
    }

    @CheckLogin
    @Override
    public void toNewTrack() {
        Intent intent = new Intent(mActivity, AlbumActivity.class);
        intent.putExtra("album_type", "album_type_album");
        startActivity(intent);
    }

    @CheckLogin
    @Override
    public void toNearSearch() {
        startActivity(new Intent(mActivity, NearSearchActivity.class));
    }

    @CheckLogin
    @Override
    public void toForeignLibrary() {
        startActivity(new Intent(mActivity, ForeignLibraryActivity.class));
    }

    @CheckLogin
    @Override
    public void toDetail(@StringRes int titleId) {
        // Every tap is recorded with the fixed code "300018" and the resolved title text before
        // the switch runs, including ids that match no case.
        AppDotUtil.getInstance().insertData("300018", getString(titleId));
        // Ids are matched against string resources, so an item's title resource decides its
        // destination. Cases that call a to* method go through that method and its annotation;
        // cases that call startActivity or toMe directly skip checkPermission.
        switch (titleId) {
            case R.string.check_data_project_library:
                toProjectLibrary();
                break;
            case R.string.check_data_event_library:
                toEventLibrary();
                break;
            case R.string.check_data_Agency_library:
                toAgencyLibrary();
                break;
            case R.string.check_data_fa_event:
                toFAEvent();
                break;
            case R.string.check_data_fa_library:
                toFALibrary();
                break;
            case R.string.check_data_report:
                toReport();
                break;
            case R.string.check_data_album:
                toAlbum();
                break;
            case R.string.check_data_atlas:
                toAtlas();
                break;
            case R.string.check_data_unicorn:
                toUnicorn();
                break;
            case R.string.check_data_financing_statistics:
                toFinancingStatistics();
                break;
            case R.string.check_data_new_otc_market:
                toNewOTCMarket();
                break;
            case R.string.check_data_prospectus:
                toProspectus();
                break;
            case R.string.check_data_dau:
                toDau();
                break;
            case R.string.check_data_kcb:
                toKcb();
                break;
            case R.string.check_data_financing:
                toFinancingProject();
                break;
            case R.string.check_data_in_financing:
                // This case and most cases below start their activity directly instead of going
                // through a to* method.
                startActivity(new Intent(mActivity, InvestChanceActivity.class));
                break;
            case R.string.check_data_hot_search:
                toHotSearch();
                break;
            case R.string.check_data_new_stock:
                toNewStock();
                break;
            case R.string.check_data_hot_race:
                toHotRace();
                break;
            case R.string.check_data_inform_track:
                toInformTrack();
                break;
            case R.string.check_data_find_cooperation:
                toFindCooperation();
                break;
            case R.string.check_data_demand_square:
                toDemandSquare();
                break;
            case R.string.check_data_recruit_position:
                toRecruitPosition();
                break;
            case R.string.check_data_find_person:
                toFindPerson();
                break;
            case R.string.check_data_pay_service:
                toPayService();
                break;
            case R.string.check_data_new_track:
                toNewTrack();
                break;
            case R.string.check_data_near_search:
                toNearSearch();
                break;
            case R.string.check_data_foreign_library:
                toForeignLibrary();
                break;
            case R.string.check_data_foreign_agency:
                // The foreign agency entry reuses AgencyLibraryActivity with the
                // agency_library_country extra set to "EN".
                startActivity(new Intent(mActivity, AgencyLibraryActivity.class).putExtra("agency_library_country", "EN"));
                break;
            case R.string.check_data_foreign_invest:
                startActivity(new Intent(mActivity, FinanceActivity.class));
                break;
            case R.string.check_data_foreign_appear:
                startActivity(new Intent(mActivity, EventAllActivity.class));
                break;
            // This entry opens no dedicated activity. BestProjectFragment is hosted inside
            // CommonActivity, configured through the builder with its top area turned off.
            case R.string.check_data_best_project: {
                CommonToMeBuilder builder = new CommonToMeBuilder();
                builder.setHasTop(false);
                builder.setFragmentClass(BestProjectFragment.class);
                CommonActivity.toMe(mActivity, builder);
                break;
            }
            case R.string.check_data_zg_us: {
                Intent intent = new Intent(mActivity, StockActivity.class);
                intent.putExtra("stock_detail_type", "中概股");
                startActivity(intent);
                break;
            }
            case R.string.check_data_recommend:
                startActivity(new Intent(mActivity, ShowRecommendActivity.class));
                break;
            case R.string.check_data_lp:
                startActivity(new Intent(mActivity, LpLibraryActivity.class));
                break;
            case R.string.check_data_choose_lp:
                startActivity(new Intent(mActivity, FeaturedLpActivity.class));
                break;
            case R.string.check_data_choose_agency:
                AgencyOrganizationActivity.toMe(mActivity);
                break;
            case R.string.check_data_choose_project:
                toChooseProject();
                break;
            case R.string.check_data_new_collection:
                startActivity(new Intent(mActivity, IncludeTodayActivity.class));
                break;
            case R.string.check_data_visit_agency:
                startActivity(new Intent(mActivity, VisitAgencyActivity.class));
                break;
            case R.string.check_data_central_company:
                startActivity(new Intent(mActivity, CentralCompanyActivity.class));
                break;
            case R.string.check_data_ccs_company:
                startActivity(new Intent(mActivity, CcsCompanyActivity.class));
                break;
            case R.string.check_data_otc_company:
                startActivity(new Intent(mActivity, OtcMarketActivity.class));
                break;
            case R.string.check_data_a_company:
                startActivity(new Intent(mActivity, ACompanyActivity.class));
                break;
            case R.string.check_data_kcb_company:
                KcbCompanyActivity.toMe(mActivity);
                break;
            case R.string.check_data_sh_a: {
                Intent intent = new Intent(mActivity, StockActivity.class);
                intent.putExtra("stock_detail_type", "上证A股");
                startActivity(intent);
                break;
            }
            case R.string.check_data_sz_a: {
                Intent intent = new Intent(mActivity, StockActivity.class);
                intent.putExtra("stock_detail_type", "深证A股");
                startActivity(intent);
                break;
            }
            case R.string.check_data_ms_a: {
                Intent intent = new Intent(mActivity, StockActivity.class);
                intent.putExtra("stock_detail_type", "中小板");
                startActivity(intent);
                break;
            }
            case R.string.check_data_cy_a: {
                Intent intent = new Intent(mActivity, StockActivity.class);
                intent.putExtra("stock_detail_type", "创业板");
                startActivity(intent);
                break;
            }
            case R.string.check_data_zb_h: {
                Intent intent = new Intent(mActivity, StockActivity.class);
                intent.putExtra("stock_detail_type", "港主板");
                startActivity(intent);
                break;
            }
            case R.string.check_data_fund_private:
                // The private fund entry goes through FundLibraryActivity.toMe with an extra
                // argument of 1. The plain fund entry below starts the same activity with no
                // extras.
                FundLibraryActivity.toMe(mActivity, 1);
                break;
            case R.string.check_data_fund:
                startActivity(new Intent(mActivity, FundLibraryActivity.class));
                break;
            case R.string.check_data_merge_library:
                startActivity(new Intent(mActivity, MergeActivity.class));
                break;
            case R.string.check_data_high_tech:
                startActivity(new Intent(mActivity, HighTechActivity.class));
                break;
            case R.string.check_data_cy_h: {
                Intent intent = new Intent(mActivity, StockActivity.class);
                intent.putExtra("stock_detail_type", "港创业板");
                startActivity(intent);
                break;
            }
            case R.string.check_data_stock_a:
                toStockA();
                break;
            case R.string.check_data_stock_hk:
                toStockHk();
                break;
            case R.string.check_data_stock_us:
                toStockUs();
                break;
            case R.string.check_data_stock_company:
                toCompany();
                break;
            // An unmatched id opens nothing, but it has already been logged above.
            default:
        }
    }
}
