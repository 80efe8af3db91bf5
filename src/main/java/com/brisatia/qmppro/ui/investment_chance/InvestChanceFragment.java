/*
 * Shows a list of investment chances in a pull-to-refresh RecyclerView whose adapter, header,
 * footer and data come from a presenter through the view contract. The "financing_from" argument
 * picks the mode: discover mode hides the filter tabs and bottom bar and loads once with empty
 * filters, while the other mode wires three filter tabs and reloads on pull. Filter choices are
 * shared with NewHideFilterView through SharedPreferencesData as JSON lists of
 * ShowUserHangyeResponseBean under fixed keys. initData seeds these keys, the presenter callbacks
 * store the server's field lists, and getFirstInvestData reads back the selected names as
 * "|"-joined strings for the presenter. showState records which tab's panel is open and drives the
 * header colors and arrows.
 */
package com.brisatia.qmppro.ui.investment_chance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.filterview.FilterBean;
import com.brisatia.qmppro.common.components.filterview.NewHideFilterView;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.BasicUtils;
import com.brisatia.qmppro.common.utils.DensityUtils;
import com.brisatia.qmppro.common.utils.LoginUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.ui.active.ActiveActivity;
import com.brisatia.qmppro.ui.check_data.CheckDataAdapter;
import com.brisatia.qmppro.ui.check_data.CheckDataBean;
import com.brisatia.qmppro.ui.check_data.CheckDataUtil;
import com.brisatia.qmppro.ui.discover.touzi.InvestActivity;
import com.brisatia.qmppro.ui.mine_product.MineProductActivity;
import com.brisatia.qmppro.ui.phone_login.PhoneLoginActivity;
import com.brisatia.qmppro.ui.product_sourcing.ProductSourcingActivity;
import com.brisatia.qmppro.ui.unicorn.UnicornActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract's view and as the click listener for the three filter tabs.
 */
public class InvestChanceFragment extends BaseFragment implements InvestChanceContract.InvestChanceView, View.OnClickListener {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.invest_chance_recycler)
    RecyclerView mRecyclerView;

    /**
     * Row that holds the three filter tabs; hidden in discover mode, and its height sets the
     * filter panel's top margin.
     */
    @BindView(R.id.filter_content_header)
    LinearLayout filterHeader;
    @BindView(R.id.filter_content_header1)
    LinearLayout filterHeader1;
    @BindView(R.id.filter_content_header2)
    LinearLayout filterHeader2;
    @BindView(R.id.filter_content_header3)
    LinearLayout filterHeader3;

    /**
     * Tab labels show either the tab name, a single chosen value, or the name with a count, as set
     * by updateFilterHeader or the panel's rename callback.
     */
    @BindView(R.id.filter_content_header_text1)
    TextView headerText1;
    @BindView(R.id.filter_content_header_text2)
    TextView headerText2;
    @BindView(R.id.filter_content_header_text3)
    TextView headerText3;
    @BindView(R.id.filter_content_header_image1)
    ImageView headerImage1;
    @BindView(R.id.filter_content_header_image2)
    ImageView headerImage2;
    @BindView(R.id.filter_content_header_image3)
    ImageView headerImage3;

    /**
     * Bottom bar, visible only in the invest-chance mode.
     */
    @BindView(R.id.invest_bottom)
    ConstraintLayout bottomCl;

    /**
     * Assigned only through setPresenter; initData and every load call dereference it, so it must
     * be set before onViewCreated runs.
     */
    InvestChanceContract.InvestChancePresenter mPresenter;

    /**
     * Stores the mode string for initView and builds a presenter around the fragment; newInstance
     * keeps no reference to it, so the fragment reaches it only if it is passed back through
     * setPresenter.
     */
    public static InvestChanceFragment newInstance(String from) {
        InvestChanceFragment fragment = new InvestChanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("financing_from", from);
        fragment.setArguments(bundle);
        new InvestChancePresenterImpl(fragment);
        return fragment;
    }

    /**
     * 0 means no panel open; 1, 2 and 3 mean the panel is showing the field, round or area tab;
     * onClick toggles it and the panel's close listener resets it to 0.
     */
    private int showState = 0;
    /**
     * Built lazily in updateFilterView, which runs only from updateFocusLingyuView; until then
     * onClick ignores tab taps.
     */
    public NewHideFilterView filterView;
    String from;
    /**
     * True between initData and the first getFirstInvestData call, so that first load ignores any
     * saved selections.
     */
    private boolean isFirstInit;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invest_chance, container, false);
        // Views must be bound here, before onViewCreated runs initView and initData, which touch
        // them.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because it reads "from", which initData switches on.
        initView();
        initData();
    }

    private void initView() {
        from = requireArguments().getString("financing_from");
        CommonClassicsHeader classicsHeader = new CommonClassicsHeader(mActivity);
        mRefreshLayout.setRefreshHeader(classicsHeader);
        // Only the two known mode strings are handled; any other leaves the layout's default
        // visibility and sets no refresh listener.
        switch (from) {
            case "financing_from_discover":
                filterHeader.setVisibility(View.GONE);
                bottomCl.setVisibility(View.GONE);
                break;
            case "financing_from_invest_chance": {
                filterHeader.setVisibility(View.VISIBLE);
                filterHeader1.setOnClickListener(this);
                filterHeader2.setOnClickListener(this);
                filterHeader3.setOnClickListener(this);
                bottomCl.setVisibility(View.VISIBLE);
                // Only this mode reloads on pull, and each pull re-reads the saved filters through
                // getFirstInvestData.
                mRefreshLayout.setOnRefreshListener(refreshLayout -> getFirstInvestData());
            }

        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    private void initData() {
        // The presenter gets the mode before any load call.
        mPresenter.setFrom(from);
        // Clears the field source and temp lists and the round and area sources so the previous
        // visit's data is not reused; the round and area lists are then reseeded below.
        SharedPreferencesData.getSharedPreferencesData().removeData("common_filter_invest_field_source");
        SharedPreferencesData.getSharedPreferencesData().removeData("common_filter_invest_field_temp");
        SharedPreferencesData.getSharedPreferencesData().removeData("common_filter_invest_turn_source");
        SharedPreferencesData.getSharedPreferencesData().removeData("common_filter_invest_area_source");
        // Seeds each list with all options unselected and writes it to both keys, which also
        // clears the key that hasFilter reads for the round and area tabs.
        initBaseFilter("common_filter_invest_turn_source", "common_filter_invest_turn", R.array.filter_turn2);
        initBaseFilter("common_filter_invest_area_source", "common_filter_invest_area", R.array.filter_invest_area);

        // The user's field list is only requested when a user id is stored.
        if (!TextUtils.isEmpty(SPrefUtils.loadUserUUid(mActivity))) {
            mPresenter.showUserHangye();
        }
        // Set before startRefresh, because the auto refresh that starts there calls
        // getFirstInvestData, which clears this flag and loads unfiltered.
        isFirstInit = true;
        switch (from) {
            case "financing_from_discover":
                // Discover mode has no refresh listener, so it shows the progress overlay and
                // loads directly with empty round, area and field strings.
                AppEventBus.showProgress();
                mPresenter.getFirstInvestChance("", "", "");
                break;
            case "financing_from_invest_chance":
                startRefresh();
                break;
        }
    }

    @CheckLogin
    @OnClick(R.id.find_project)
    void createRzNeed() {
        // The event is recorded before the permission check, so it is logged even when the screen
        // is not opened.
        AppDotUtil.getInstance().insertData("300025");
        if (checkPermission(SPrefUtils.loadFuncPostFinancial(mActivity))) {
            startActivity(new Intent(mActivity, MineProductActivity.class));
        }
    }

    @Override
    public void setPresenter(InvestChanceContract.InvestChancePresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Writes the same JSON under the field source and result keys so the result list starts as a
     * copy of the source, then asks the presenter for the next list.
     */
    @Override
    public void updateFilterView(List<ShowUserHangyeResponseBean> attributeList) {
        String source = GsonUtils.beanToJson(attributeList);
        SharedPreferencesData.getSharedPreferencesData().putData("common_filter_invest_field_source", source);
        SharedPreferencesData.getSharedPreferencesData().putData("common_filter_invest_field_result", source);
        mPresenter.showFocusLingyu2();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Stores the list as the field temp data and clears the child selection before the panel is
     * built, so the panel never starts from an old child choice.
     */
    @Override
    public void updateFocusLingyuView(String attributeList) {
        SharedPreferencesData.getSharedPreferencesData().putData("common_filter_invest_field_temp", attributeList);
        SharedPreferencesData.getSharedPreferencesData().removeData("common_filter_invest_field_child");
        updateFilterView();
    }

    @Override
    public void startRefresh() {
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        mRefreshLayout.finishRefresh(success);
    }

    @Override
    public void updateAdapter(InvestChanceAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateTitle(String title) {

    }

    /**
     * Inflated with no parent; the button opens the phone login screen.
     */
    @Override
    public View getUnLoginView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.invest_chance_un_login, null);
        view.findViewById(R.id.invest_un_login_btn).setOnClickListener(view12 -> {
            startActivity(new Intent(mActivity, PhoneLoginActivity.class));
        });
        return view;
    }

    /**
     * Stacks a four-column grid of four shortcut tiles, a 20dp white spacer and a 10dp divider in
     * a vertical layout for use as the list header.
     */
    @Override
    public View getHeaderView() {
        LinearLayout headerLayout = new LinearLayout(mActivity);
        headerLayout.setOrientation(LinearLayout.VERTICAL);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        RecyclerView checkDataView = new RecyclerView(mActivity, null);
        // Nested scrolling is off so the grid moves with the outer list instead of scrolling on
        // its own.
        checkDataView.setNestedScrollingEnabled(false);
        checkDataView.setLayoutManager(layoutManager);
        List<CheckDataBean> checkDataList = new ArrayList<>();
        CheckDataUtil checkDataUtil = new CheckDataUtil();
        // initMap fills the map that getMap returns; the four tiles are taken from it by fixed
        // keys in this display order.
        checkDataUtil.initMap();
        checkDataList.add(checkDataUtil.getMap().get(22));
        checkDataList.add(checkDataUtil.getMap().get(21));
        checkDataList.add(checkDataUtil.getMap().get(63));
        checkDataList.add(checkDataUtil.getMap().get(23));
        BaseQuickAdapter checkDataAdapter = new CheckDataAdapter(checkDataList, false);
        // Each tile passes its title string resource id, which toDetail uses both as the logged
        // text and as the routing key.
        checkDataAdapter.setOnItemClickListener((adapter, view, position) -> toDetail(((CheckDataBean) adapter.getItem(position)).getTitle()));
        checkDataView.setAdapter(checkDataAdapter);
        headerLayout.addView(checkDataView);
        View checkMsgView = new View(mActivity);
        // The spacer and divider have no content, so their minimum heights, converted from dp to
        // pixels, set their size.
        checkMsgView.setMinimumHeight(DensityUtils.dip2px(mActivity, 20));
        checkMsgView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
        headerLayout.addView(checkMsgView);
        View dividerView = new View(mActivity);
        dividerView.setMinimumHeight(DensityUtils.dip2px(mActivity, 10));
        dividerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_bg_f7));
        headerLayout.addView(dividerView);
        return headerLayout;
    }

    /**
     * Logs the tile first, then routes only when logged in; an id matching none of the three cases
     * only logs.
     */
    private void toDetail(int title) {
        AppDotUtil.getInstance().insertData("300018", getString(title));
        if (LoginUtils.isLogin(mActivity)) {
            switch (title) {
                case R.string.check_data_find_person:
                    toFindPerson();
                    break;
                case R.string.check_data_unicorn:
                    toUnicorn();
                    break;
                case R.string.check_data_active_agency:
                    toActiveAgency();
                    break;
            }
        }
    }

    @CheckLogin
    public void toActiveAgency() {
        startActivity(new Intent(mActivity, ActiveActivity.class));
    }

    @CheckLogin
    public void toFindPerson() {
        // Opens the search screen only when the stored entry permission passes checkPermission.
        if (checkPermission(SPrefUtils.loadEnterFindPerson(mActivity))) {
            startActivity(new Intent(mActivity, InvestActivity.class));
        }
    }

    @CheckLogin
    public void toUnicorn() {
        startActivity(new Intent(mActivity, UnicornActivity.class));
    }

    @Override
    public View getFooterView() {
        // Footer for the invest-chance list; its button opens the sourcing screen only when the
        // stored permission passes.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.invest_chance_footer, null);
        view.findViewById(R.id.invest_more).setOnClickListener(new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(View v) {
                if (checkPermission(SPrefUtils.loadEnterFinancingPro(mActivity))) {
                    startActivity(new Intent(mActivity, ProductSourcingActivity.class));
                }
            }
        });
        return view;
    }

    @Override
    public View getDiscoverFooterView(boolean isHasNext) {
        View footerView = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_next, null);
        CustomTextView footerText = footerView.findViewById(R.id.include_bottom_footer);
        ImageView nextImageView = footerView.findViewById(R.id.include_bottom_refresh);
        footerText.setText(isHasNext ? "换一批" : "最后一批");
        nextImageView.setVisibility(isHasNext ? View.VISIBLE : View.GONE);
        footerText.setTextColor(ContextCompat.getColor(mActivity, isHasNext ? R.color.text_color : R.color.text_level_3));
        footerText.setOnClickListener(new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(View v) {
                // Only a footer built with isHasNext requests the next batch; the event is logged
                // only in discover mode.
                if (isHasNext) {
                    if (from.equals("financing_from_discover")) {
                        AppDotUtil.getInstance().insertData("300095", "找在融项目");
                    }
                    AppEventBus.showProgress();
                    mPresenter.getMoreInvestChance();
                }
            }
        });
        return footerView;
    }

    /**
     * Example: ids "A|B|C" with name N shows "N(3)", ids "A" shows "A", and empty ids shows N; the
     * "[|]" pattern splits on a literal pipe.
     */
    private void updateFilterHeader(String ids, TextView text, String name) {
        if (!TextUtils.isEmpty(ids)) {
            String[] temp = ids.split("[|]");
            String num = temp.length == 1 ? ids : name + "(" + temp.length + ")";
            text.setText(num);
        } else {
            text.setText(name);
        }
    }

    /**
     * Reads the four saved selections, adds the child field selections to the field ones, updates
     * the tab labels and requests the first page with round, area and field strings.
     */
    private void getFirstInvestData() {
        StringBuffer fieldFilterIds = new StringBuffer();
        StringBuffer fieldLingyuFilterIds = new StringBuffer();
        StringBuffer turnFilterIds = new StringBuffer();
        StringBuffer rzAreaFilterIds = new StringBuffer();
        // The first call after initData skips the saved selections, so all buffers stay empty and
        // every tab shows its plain name.
        if (isFirstInit) {
            isFirstInit = false;
        } else {
            fieldFilterIds = hasFilter("common_filter_invest_field_result");
            fieldLingyuFilterIds = hasFilter("common_filter_invest_field_child");
            turnFilterIds = hasFilter("common_filter_invest_turn");
            rzAreaFilterIds = hasFilter("common_filter_invest_area");
        }

        String ids = fieldFilterIds.toString();
        // Example: field result "A|B" and child "C" give ids "A|B|C", which updateFilterHeader
        // shows as the field name with "(3)".
        ids = TextUtils.isEmpty(fieldLingyuFilterIds) ? ids : ids + "|" + fieldLingyuFilterIds.toString();
        String turn = turnFilterIds.toString();
        String area = rzAreaFilterIds.toString();
        updateFilterHeader(ids, headerText1, "领域");
        updateFilterHeader(turn, headerText2, "轮次");
        updateFilterHeader(area, headerText3, "地区");

        mPresenter.getFirstInvestChance(turn, area, ids);
    }

    /**
     * Builds the panel once; the field filter also names its child and temp keys, while round and
     * area each use one key.
     */
    private void updateFilterView() {
        if (filterView == null) {
            FilterBean fieldFilter = new FilterBean("领域", "common_filter_invest_field_result",
                    false, "common_filter_invest_field_child", "common_filter_invest_field_temp");
            FilterBean turnFilter = new FilterBean("轮次", "common_filter_invest_turn");
            FilterBean areaFilter = new FilterBean("地区", "common_filter_invest_area");
            filterView = new NewHideFilterView(mActivity, 4, fieldFilter, turnFilter, areaFilter);
            // The panel sits below the tab row plus 44dp; getHeight returns 0 if the row has not
            // been laid out yet.
            filterView.setMarginTop(filterHeader.getHeight() + BasicUtils.getBasicUtils().convertDpToPixel(44));
            // When the panel closes, success triggers a refresh that re-reads the saved
            // selections, and the tabs always return to the closed look.
            filterView.setOnFilterViewListener(success -> {
                if (success)
                    startRefresh();
                showState = 0;
                updateHeaderView();
            });
            // The panel can rename a tab directly by index 1 to 3; other indexes are ignored.
            filterView.setUpdateHeadViewListener((index, name) -> {
                switch (index) {
                    case 1:
                        headerText1.setText(name);
                        break;
                    case 2:
                        headerText2.setText(name);
                        break;
                    case 3:
                        headerText3.setText(name);
                        break;
                }
            });
        }
    }

    @CheckLogin
    @Override
    public void onClick(View v) {
        // Checks run in order: network, filter permission, then whether the panel exists; any
        // failure leaves showState unchanged.
        if (!BaseAppCompatActivity.isNetworkAvailable(mActivity)) {
            mActivity.showNetErrorToast();
            return;
        }
        if (!checkPermission(SPrefUtils.loadFuncFinancingProFilte(mActivity)))
            return;
        if (filterView == null) {
            return;
        } else if (v.getId() == R.id.filter_content_header1) {
            if (showState == 1) {
                showState = 0;
                filterView.dismiss();
            } else {
                showState = 1;
                filterView.show();
                filterView.scrollTo(0);
            }
            updateHeaderView();
        } else if (v.getId() == R.id.filter_content_header2) {
            if (showState == 2) {
                showState = 0;
                filterView.dismiss();
            } else {
                showState = 2;
                filterView.show();
                filterView.scrollTo(1);
            }
            updateHeaderView();
        } else if (v.getId() == R.id.filter_content_header3) {
            if (showState == 3) {
                showState = 0;
                filterView.dismiss();
            } else {
                showState = 3;
                filterView.show();
                filterView.scrollTo(2);
            }
            updateHeaderView();
        }
    }

    /**
     * The open tab gets text_color and an up arrow; the other tabs, or all three when showState is
     * 0, get text_level_2 and a down arrow.
     */
    private void updateHeaderView() {
        switch (showState) {
            case 0:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.drawable.arrow_down);
                headerImage2.setImageResource(R.drawable.arrow_down);
                headerImage3.setImageResource(R.drawable.arrow_down);
                break;
            case 1:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.drawable.arrow_up);
                headerImage2.setImageResource(R.drawable.arrow_down);
                headerImage3.setImageResource(R.drawable.arrow_down);
                break;
            case 2:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.drawable.arrow_down);
                headerImage2.setImageResource(R.drawable.arrow_up);
                headerImage3.setImageResource(R.drawable.arrow_down);
                break;
            case 3:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerImage1.setImageResource(R.drawable.arrow_down);
                headerImage2.setImageResource(R.drawable.arrow_down);
                headerImage3.setImageResource(R.drawable.arrow_up);
                break;
        }
    }

    /**
     * Reloads only once the presenter has attached an InvestChanceAdapter, always with empty
     * filters, and leaves the tab labels as they are; the progress overlay shows only for
     * event-driven calls.
     */
    public void refreshData(boolean isFromEvent) {
        if (mRecyclerView.getAdapter() instanceof InvestChanceAdapter) {
            if (isFromEvent) {
                AppEventBus.showProgress();
            }
            mPresenter.getFirstInvestChance("", "", "");
        }
    }

    /**
     * Turns each string of the array resource into an unselected bean and writes the same JSON
     * under both keys.
     */
    private void initBaseFilter(String filterSource, String filterTemp, int turn2) {
        String[] turnList = getResources().getStringArray(turn2);
        List<ShowUserHangyeResponseBean> list = new ArrayList<>();
        for (String turn : turnList) {
            ShowUserHangyeResponseBean responseBean = new ShowUserHangyeResponseBean(turn, 0);
            list.add(responseBean);
        }
        SharedPreferencesData.getSharedPreferencesData().putData(filterSource, GsonUtils.beanToJson(list));
        SharedPreferencesData.getSharedPreferencesData().putData(filterTemp, GsonUtils.beanToJson(list));
    }

    /**
     * Returns the names of entries whose selected flag is 1, joined by "|", e.g. A selected, B
     * not, C selected gives "A|C"; a missing or empty key gives an empty buffer.
     */
    private StringBuffer hasFilter(String key) {
        StringBuffer buffer = new StringBuffer();
        String filterList = (String) SharedPreferencesData.getSharedPreferencesData().getData(key, "");
        if (TextUtils.isEmpty(filterList))
            return buffer;
        List<ShowUserHangyeResponseBean> list = (List<ShowUserHangyeResponseBean>) GsonUtils.jsonToBean((String) SharedPreferencesData.getSharedPreferencesData().getData(key, ""),
                new TypeToken<List<ShowUserHangyeResponseBean>>() {
                }.getType());
        for (ShowUserHangyeResponseBean response : list) {
            if (response.getSelected() == 1) {
                if (buffer.length() > 0) {
                    buffer.append("|");
                }
                buffer.append(response.getName());
            }
        }
        return buffer;
    }
}
