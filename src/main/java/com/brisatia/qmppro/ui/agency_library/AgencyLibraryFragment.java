/*
 * Shows a refreshable list of institutions narrowed by six filter lists, which the user picks in a
 * drop-down panel opened from four header tabs. On view creation it sets up the refresh layout,
 * starts a refresh and asks the presenter for the industry options. The other five option lists
 * are built locally from string arrays and the current year. When updateFilterView receives the
 * industry list, the panel is built. Applying the panel joins each list's selected names with '|'
 * into a field, and every refresh sends those six fields plus the country to the presenter.
 * showState records which header has the panel open and drives the headers' colours and arrows.
 */
package com.brisatia.qmppro.ui.agency_library;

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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.filterview.top.TopFilterBean;
import com.brisatia.qmppro.common.components.filterview.top.TopFilterView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.BasicUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 机构库
 */
public class AgencyLibraryFragment extends BaseFragment implements AgencyLibraryContract.View {
    /**
     * These views are filled by the generated binding in onCreateView and set back to null by its
     * unbind, so they can only be used between those two points.
     */
    @BindView(R.id.agency_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.filter_content_header)
    LinearLayout filterHeader;
    @BindView(R.id.filter_content_header1)
    LinearLayout filterHeader1;
    @BindView(R.id.filter_content_header2)
    LinearLayout filterHeader2;
    @BindView(R.id.filter_content_header3)
    LinearLayout filterHeader3;
    @BindView(R.id.filter_content_header4)
    LinearLayout filterHeader4;
    @BindView(R.id.filter_content_header_image1)
    ImageView headerImage1;
    @BindView(R.id.filter_content_header_text1)
    TextView headerText1;
    @BindView(R.id.filter_content_header_image2)
    ImageView headerImage2;
    @BindView(R.id.filter_content_header_text2)
    TextView headerText2;
    @BindView(R.id.filter_content_header_image3)
    ImageView headerImage3;
    @BindView(R.id.filter_content_header_text3)
    TextView headerText3;
    @BindView(R.id.filter_content_header_image4)
    ImageView headerImage4;
    @BindView(R.id.filter_content_header_text4)
    TextView headerText4;

    /**
     * Assigned only through setPresenter; newInstance creates the presenter with this fragment but
     * does not keep the reference itself.
     */
    private AgencyLibraryContract.Presenter mPresenter;

    /**
     * Set directly by newInstance and sent unchanged with every list request.
     */
    private String country;

    /**
     * Stays null until updateFilterView runs, and while it is null the header click handlers
     * change nothing.
     */
    private TopFilterView filterView;
    /**
     * Option lists for the panel's sections, read back when the panel is applied: an entry counts
     * as chosen when its selected value is 1. The industry list comes from the presenter and the
     * rest are built in initData.
     */
    private List<ShowUserHangyeResponseBean> industryList;
    private List<ShowUserHangyeResponseBean> typeList;
    private List<ShowUserHangyeResponseBean> stageList;
    private List<ShowUserHangyeResponseBean> moneyTypeList;
    private List<ShowUserHangyeResponseBean> areaList;
    private List<ShowUserHangyeResponseBean> openTimeList;
    /**
     * 0 while the panel is closed, otherwise the 1-based number of the header whose tab is open;
     * header N scrolls the panel to section N - 1.
     */
    private int showState = 0;

    /**
     * Filter values sent to the presenter: null until the panel is first applied, then the
     * selected names joined by '|', or an empty string when nothing is chosen.
     */
    private String industry;
    private String jgType;
    private String area;
    private String tzJieduan;
    private String moneyType;
    private String openTime;

    /**
     * Builds the fragment with an empty arguments bundle and the country kept in a field, then
     * creates the presenter around it.
     */
    public static AgencyLibraryFragment newInstance(String country) {
        Bundle args = new Bundle();
        AgencyLibraryFragment fragment = new AgencyLibraryFragment();
        fragment.setArguments(args);
        fragment.country = country;
        new AgencyLibraryPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agency_library, container, false);
        // Fills the @BindView fields and the header click handlers; initView and initData in
        // onViewCreated depend on this having run.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first, because it installs the refresh listener that the refresh
        // started in initData relies on.
        initView();
        initData();
    }

    private void initData() {
        // The first load runs with all filter fields still null.
        showRefreshLayout();
        // Only requests the industry options; the panel itself is built later, when they arrive
        // through updateFilterView.
        mPresenter.showUserHangye();

        typeList = initBaseFilter(R.array.agency_type);
        stageList = initBaseFilter(R.array.agency_invest_stage);
        moneyTypeList = initBaseFilter(R.array.agency_currency);
        areaList = initBaseFilter(R.array.agency_area);
        openTimeList = initTimeFilter();
    }

    /**
     * Adds each year from the current one down to 2013 as its own option, then one catch-all
     * option for 2012 and earlier. For example, in 2015 the list is '2015', '2014', '2013' and
     * then the catch-all; in 2012 or before only the catch-all remains.
     */
    private List<ShowUserHangyeResponseBean> initTimeFilter() {
        List<ShowUserHangyeResponseBean> list = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        while (year > 2012) {
            list.add(new ShowUserHangyeResponseBean(String.valueOf(year), 0));
            year--;
        }
        list.add(new ShowUserHangyeResponseBean("2012及以前", 0));
        return list;
    }

    private void initView() {
        CommonClassicsHeader commonClassicsHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(commonClassicsHeader);
        // Every pull or automatic refresh reloads using whatever the filter fields hold at that
        // moment.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> getAgencyList());

        LinearLayoutManager manager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);

        // The measured height of this header row later sets the panel's top margin.
        filterHeader.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles the panel for the first header: a tap while this tab is open closes it, and any
     * other tap opens the panel at section 0. Without filter permission, or before the panel
     * exists, only the insertData call runs.
     */
    @OnClick(R.id.filter_content_header1)
    void onHeader1Click() {
        //埋点
        AppDotUtil.getInstance().insertData("300023");

        if (showCertification() && filterView != null) {
            if (showState == 1) {
                showState = 0;
                filterView.dismiss();
            } else {
                showState = 1;
                filterView.show();
                filterView.scrollTo(0);
            }
            updateHeaderView();
        }
    }

    /**
     * Same toggle as the first header, using state 2 and section 1.
     */
    @OnClick(R.id.filter_content_header2)
    void onHeader2Click() {
        //埋点
        AppDotUtil.getInstance().insertData("300023");

        if (showCertification() && filterView != null) {
            if (showState == 2) {
                showState = 0;
                filterView.dismiss();
            } else {
                showState = 2;
                filterView.show();
                filterView.scrollTo(1);
            }
            updateHeaderView();
        }
    }

    /**
     * Same toggle as the first header, using state 3 and section 2.
     */
    @OnClick(R.id.filter_content_header3)
    void onHeader3Click() {
        //埋点
        AppDotUtil.getInstance().insertData("300023");

        if (showCertification() && filterView != null) {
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
     * Same toggle as the first header, using state 4 and section 3.
     */
    @OnClick(R.id.filter_content_header4)
    void onHeader4Click() {
        //埋点
        AppDotUtil.getInstance().insertData("300023");

        if (showCertification() && filterView != null) {
            if (showState == 4) {
                showState = 0;
                filterView.dismiss();
            } else {
                showState = 4;
                filterView.show();
                filterView.scrollTo(3);
            }
            updateHeaderView();
        }
    }

    /**
     * Sends all six filter values plus the country to the presenter, then jumps the list back to
     * its top so new results are seen from the start.
     */
    private void getAgencyList() {
        mPresenter.getAgencyList(jgType, area, tzJieduan, moneyType, openTime, industry, country);
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void setPresenter(AgencyLibraryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Receives the industry options from the presenter and builds the panel; another call replaces
     * filterView with a new panel built from the new list.
     */
    @Override
    public void updateFilterView(List<ShowUserHangyeResponseBean> mList) {
        industryList = mList;
        initFilterView();
    }

    /**
     * Builds the panel with six sections in a fixed order (industry, type, stage, currency, area,
     * founding time); the header handlers scroll to sections 0 to 3 of it. The top margin is the
     * header row's height plus 44 dp converted to pixels; if the row has not been measured yet its
     * height counts as 0.
     */
    private void initFilterView() {
        (filterView = new TopFilterView(mActivity, 4, 3
                , new TopFilterBean("投资领域", industryList)
                , new TopFilterBean("机构类型", typeList)
                , new TopFilterBean("投资阶段", stageList)
                , new TopFilterBean("币种", moneyTypeList)
                , new TopFilterBean("总部地区", areaList)
                , new TopFilterBean("成立时间", openTimeList)
        )).setMarginTop(filterHeader.getHeight() + BasicUtils.getBasicUtils().convertDpToPixel(44));

        // Relabels a header with the selected count in parentheses, or with its plain label when
        // the count is 0. Indexes 0 to 2 go to the first three headers, and every other index goes
        // to the fourth.
        filterView.setUpdateHeadViewListener((index, count) -> {
            switch (index) {
                case 0:
                    if (count == 0) {
                        headerText1.setText("领域");
                    } else {
                        headerText1.setText("领域(" + count + ")");
                    }
                    break;
                case 1:
                    if (count == 0) {
                        headerText2.setText("类型");
                    } else {
                        headerText2.setText("类型(" + count + ")");
                    }
                    break;
                case 2:
                    if (count == 0) {
                        headerText3.setText("阶段");
                    } else {
                        headerText3.setText("阶段(" + count + ")");
                    }
                    break;
                default:
                    if (count == 0) {
                        headerText4.setText("更多");
                    } else {
                        headerText4.setText("更多(" + count + ")");
                    }
            }
        });

        // Every call closes the panel state. Only when the listener passes true are the six filter
        // fields rebuilt from the selected values and a refresh started.
        filterView.setOnFilterViewListener(isReset -> {
            if (isReset) {
                industry = "";
                // Appends each selected name plus '|' and then drops the final '|': choosing 'A'
                // and 'C' gives 'A|C|' and then 'A|C'. With nothing chosen the field stays empty.
                // The same steps repeat for the other five lists.
                for (ShowUserHangyeResponseBean bean : industryList) {
                    if (bean.getSelected() == 1) {
                        industry += bean.getName() + "|";
                    }
                }
                if (!TextUtils.isEmpty(industry)) {
                    industry = industry.substring(0, industry.length() - 1);
                }

                jgType = "";
                for (ShowUserHangyeResponseBean bean : typeList) {
                    if (bean.getSelected() == 1) {
                        jgType += bean.getName() + "|";
                    }
                }
                if (!TextUtils.isEmpty(jgType)) {
                    jgType = jgType.substring(0, jgType.length() - 1);
                }

                area = "";
                for (ShowUserHangyeResponseBean bean : areaList) {
                    if (bean.getSelected() == 1) {
                        area += bean.getName() + "|";
                    }
                }
                if (!TextUtils.isEmpty(area)) {
                    area = area.substring(0, area.length() - 1);
                }

                tzJieduan = "";
                for (ShowUserHangyeResponseBean bean : stageList) {
                    if (bean.getSelected() == 1) {
                        tzJieduan += bean.getName() + "|";
                    }
                }
                if (!TextUtils.isEmpty(tzJieduan)) {
                    tzJieduan = tzJieduan.substring(0, tzJieduan.length() - 1);
                }

                moneyType = "";
                for (ShowUserHangyeResponseBean bean : moneyTypeList) {
                    if (bean.getSelected() == 1) {
                        moneyType += bean.getName() + "|";
                    }
                }
                if (!TextUtils.isEmpty(moneyType)) {
                    moneyType = moneyType.substring(0, moneyType.length() - 1);
                }

                openTime = "";
                for (ShowUserHangyeResponseBean bean : openTimeList) {
                    if (bean.getSelected() == 1) {
                        openTime += bean.getName() + "|";
                    }
                }
                if (!TextUtils.isEmpty(openTime)) {
                    openTime = openTime.substring(0, openTime.length() - 1);
                }

                // The refresh carries the rebuilt fields through getAgencyList.
                showRefreshLayout();
            }
            // Runs even when nothing was applied, so every header returns to the closed look.
            showState = 0;
            updateHeaderView();
        });
    }

    @Override
    public void showRefreshLayout() {
        // autoRefresh shows the refresh header and fires the listener set in initView, and that
        // listener is what requests the list.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void hideRefreshLayout(boolean success) {
        // Ends the refresh animation and marks it failed when success is false.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public void updateAdapter(AgencyLibraryAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Gives the presenter direct access to the list view.
        return mRecyclerView;
    }

    /**
     * Turns each string of the given array resource, in order, into an option bean created with 0
     * as its second value.
     */
    private List<ShowUserHangyeResponseBean> initBaseFilter(int id) {
        String[] strings = getResources().getStringArray(id);
        List<ShowUserHangyeResponseBean> list = new ArrayList<>();
        for (String string : strings) {
            list.add(new ShowUserHangyeResponseBean(string, 0));
        }
        return list;
    }

    /**
     * Highlights the open header's text with text_color and an up arrow, and leaves the others in
     * text_level_2 with down arrows. State 0 resets all four; any other value leaves the headers
     * unchanged.
     */
    private void updateHeaderView() {
        switch (showState) {
            case 1://领域
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText4.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.drawable.arrow_up);
                headerImage2.setImageResource(R.drawable.arrow_down);
                headerImage3.setImageResource(R.drawable.arrow_down);
                headerImage4.setImageResource(R.drawable.arrow_down);
                break;
            case 2://类型
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText4.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.drawable.arrow_down);
                headerImage2.setImageResource(R.drawable.arrow_up);
                headerImage3.setImageResource(R.drawable.arrow_down);
                headerImage4.setImageResource(R.drawable.arrow_down);
                break;
            case 3://阶段
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerText4.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.drawable.arrow_down);
                headerImage2.setImageResource(R.drawable.arrow_down);
                headerImage3.setImageResource(R.drawable.arrow_up);
                headerImage4.setImageResource(R.drawable.arrow_down);
                break;
            case 4://更多
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText4.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerImage1.setImageResource(R.drawable.arrow_down);
                headerImage2.setImageResource(R.drawable.arrow_down);
                headerImage3.setImageResource(R.drawable.arrow_down);
                headerImage4.setImageResource(R.drawable.arrow_up);
                break;
            case 0:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText4.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.drawable.arrow_down);
                headerImage2.setImageResource(R.drawable.arrow_down);
                headerImage3.setImageResource(R.drawable.arrow_down);
                headerImage4.setImageResource(R.drawable.arrow_down);
        }
    }

    /**
     * 判断权限
     */
    private boolean showCertification() {
        // Filter access depends on a stored value that is passed to the base class's
        // checkPermission; when that returns false, the header taps stop after the insertData
        // call.
        return checkPermission(SPrefUtils.loadFuncAgencyLibFilte(mActivity));
    }

    /**
     * Called from outside this class; it only asks the presenter for the user's status.
     */
    public void onRightClick() {
        mPresenter.getUserStatus();
    }

}
