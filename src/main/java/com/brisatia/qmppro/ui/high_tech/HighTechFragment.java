/*
 * Shows a pull-to-refresh list searchable by high-tech company name and narrowed by three header
 * tabs: region, field and founding year. Filter and search changes call startRefresh, whose
 * refresh listener reads searchValue, area and the time and field selections kept under
 * FilterUtils keys, then passes them to the presenter's getFirstData. showState records which
 * dropdown is open, and updateHeaderView repaints the three tabs from it. The field and time panel
 * is built only after the presenter delivers field data through updateFilterView(List) and then
 * updateFocusLingyuView.
 */
package com.brisatia.qmppro.ui.high_tech;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.RegionListResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.filterview.FilterBean;
import com.brisatia.qmppro.common.components.filterview.NewHideFilterView;
import com.brisatia.qmppro.common.components.filterview.ThreeFilterView;
import com.brisatia.qmppro.common.components.view.CreateHeadSearchView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.BasicUtils;
import com.brisatia.qmppro.common.utils.FilterUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HighTechFragment extends BaseFragment implements HighTechContract.View, View.OnClickListener {
    @BindView(R.id.filter_content_header)
    LinearLayout filterHeader;
    @BindView(R.id.filter_content_header1)
    LinearLayout filterHeader1;
    @BindView(R.id.filter_content_header2)
    LinearLayout filterHeader2;
    @BindView(R.id.filter_content_header3)
    LinearLayout filterHeader3;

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

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.high_tech_recycler)
    RecyclerView mRecyclerView;
    /**
     * Assigned only in setPresenter; getPresenter hands it to the base class.
     */
    private HighTechContract.Presenter mPresenter;

    public NewHideFilterView filterView;
    private ThreeFilterView mAreaFilterView;

    /**
     * Raw string from the region panel, possibly pipe-separated or the all-regions label, sent
     * unchanged to getFirstData.
     */
    private String area = "";//地区
    private String searchValue = "";//搜索name
    @BindView(R.id.search_view)
    LinearLayout search_view;
    /**
     * 0 means no dropdown is open, 1 the region panel, 2 the field section and 3 the time section
     * of filterView.
     */
    private int showState = 0;

    public static HighTechFragment newInstance() {
        Bundle args = new Bundle();
        HighTechFragment fragment = new HighTechFragment();
        fragment.setArguments(args);
        // The presenter is not kept here, and initData calls mPresenter at once, so the presenter
        // must hand itself to setPresenter before onViewCreated runs.
        new HighTechPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_high_tech, container, false);
        // Binding fills the @BindView fields, so it must run before initView touches them.
        mUnbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView goes first because startRefresh in initData needs the refresh listener already
        // installed.
        initView();
        initData();
    }

    private void initData() {
        // The year options are stored before the first refresh so the listener can read the time
        // key, and the field keys are cleared so no earlier field selection is sent.
        FilterUtils.setData("common_filter_high_tech_time", initTimeFilter());
        FilterUtils.remove("common_filter_high_tech_field_result");
        FilterUtils.remove("common_filter_high_tech_field_child");
        this.startRefresh();
        mPresenter.showUserHangye();
        mPresenter.getRegionList();
    }

    /**
     * Builds year options from the current year down to 2013, then the catch-all label; for a
     * current year Y the list holds Y - 2012 year entries plus one.
     */
    private List<ShowUserHangyeResponseBean> initTimeFilter() {
        List<ShowUserHangyeResponseBean> list = new ArrayList<>();
        int i = Calendar.getInstance().get(Calendar.YEAR);
        while (i > 2012) {
            list.add(new ShowUserHangyeResponseBean(String.valueOf(i), 0));
            i--;
        }
        list.add(new ShowUserHangyeResponseBean("2012及以前", 0));
        return list;
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        filterHeader.setVisibility(View.VISIBLE);
        filterHeader1.setOnClickListener(this);
        filterHeader2.setOnClickListener(this);
        filterHeader3.setOnClickListener(this);

        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Runs on a user pull and on every autoRefresh from startRefresh, always reading the
        // current filters.
        mSmartRefreshLayout.setOnRefreshListener(view -> {
            String time = FilterUtils.getFilter("common_filter_high_tech_time");
            String lingyu = FilterUtils.getFilter("common_filter_high_tech_field_result");
            mPresenter.getFirstData(searchValue, area, time, lingyu);
        });
        search_view.addView(new CreateHeadSearchView(mActivity)
                .setHint("搜索高新技术企业名")
                .setOnSearchClickListener(string -> {
                    searchValue = string;
                    startRefresh();
                    showFilter(TextUtils.isEmpty(string));
                })
                .setOnCancelListener(() -> {
                    searchValue = "";
                    startRefresh();
                    showFilter(TextUtils.isEmpty(searchValue));
                })
                .setOnFocusChangeListener((v) -> {
                    if (!v) mActivity.hideInput(search_view);
                })
                .setOnAfterTextChangeListener((string) -> {
                    searchValue = string;
                    showFilter(TextUtils.isEmpty(string));
                })
                .show());
    }

    private void showFilter(boolean b) {
        filterHeader.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * A pipe-separated value shows as the default label with a count, so "a|b|c" with "地区" gives
     * "地区(3)"; a single value is shown as is and an empty one restores the label.
     */
    private void updateFilterHeader(String content, TextView textView, String initContent) {
        if (!TextUtils.isEmpty(content)) {
            String[] split = content.split("[|]");
            textView.setText(split.length == 1 ? content : initContent + "(" + split.length + ")");
        } else {
            textView.setText(initContent);
        }
    }

    @CheckLogin
    @Override
    public void onClick(View view) {
        // Without a network, no panel opens and showState is left unchanged.
        if (!BaseAppCompatActivity.isNetworkAvailable(mActivity)) {
            mActivity.showNetErrorToast();
            return;
        }
        if (view.getId() == R.id.filter_content_header1) {
            // The region panel is built on first use from JSON stored in shared preferences under
            // the area key, then reused.
            if (mAreaFilterView == null) {
                String areaList = (String) SharedPreferencesData.getSharedPreferencesData().getData("common_filter_high_tech_area", "");
                RegionListResponseBean regionListResponseBean = GsonUtils.jsonToBean(areaList, RegionListResponseBean.class);
                mAreaFilterView = new ThreeFilterView(mActivity, regionListResponseBean);
                // Places the panel below the filter header plus a 44 dp offset.
                mAreaFilterView.setMarginTop(filterHeader.getHeight() + BasicUtils.getBasicUtils().convertDpToPixel(44));
                mAreaFilterView.setOnFilterViewListener(string -> {
                    area = string;
                    startRefresh();
                    showState = 0;
                    // The all-regions choice and an empty choice both reset the tab label;
                    // otherwise only the last pipe segment is shown, so "x|y" labels the tab "y".
                    if (TextUtils.isEmpty(area)) {
                        updateFilterHeader(area, headerText1, "地区");
                    } else if (TextUtils.equals(area, "全部区域")) {
                        updateFilterHeader("", headerText1, "地区");
                    } else {
                        String[] split = area.split("[|]");
                        updateFilterHeader(split[split.length - 1], headerText1, "地区");
                    }
                    mAreaFilterView.dismiss();
                    updateHeaderView();
                });
            }
            // Only one dropdown is visible at a time, so the other panel is closed quickly before
            // toggling this one.
            if (filterView != null) {
                filterView.dismissQuickly();
            }
            // Tapping the open tab again closes it; any other state opens this panel.
            if (showState == 1) {
                showState = 0;
                mAreaFilterView.dismiss();
            } else {
                showState = 1;
                mAreaFilterView.show();
            }
            updateHeaderView();
        } else if (view.getId() == R.id.filter_content_header2) {
            if (mAreaFilterView != null) {
                mAreaFilterView.dismissQuickly();
            }
            // A tap before the field data has arrived only builds the panel and returns without
            // opening it or changing showState.
            if (filterView == null) {
                updateFilterView();
                return;
            }

            if (showState == 2) {
                showState = 0;
                filterView.dismiss();
            } else {
                showState = 2;
                filterView.show();
                // Both field and time tabs share filterView; scrollTo(0) jumps to the field
                // section and scrollTo(1) to the time section.
                filterView.scrollTo(0);
            }
            updateHeaderView();
        } else if (view.getId() == R.id.filter_content_header3) {
            if (mAreaFilterView != null) {
                mAreaFilterView.dismissQuickly();
            }
            if (filterView == null) {
                updateFilterView();
                return;
            }

            if (showState == 3) {
                showState = 0;
                filterView.dismiss();
            } else {
                showState = 3;
                filterView.show();
                filterView.scrollTo(1);
            }
            updateHeaderView();
        }
    }


    /**
     * Each call builds a new panel and replaces filterView, pairing the field section with its
     * result, child and temp keys and the time section with the year options.
     */
    private void updateFilterView() {
        filterView = new NewHideFilterView(mActivity,
                4,
                new FilterBean("领域", "common_filter_high_tech_field_result", false,
                        "common_filter_high_tech_field_child", "common_filter_high_tech_field_temp"),
                new FilterBean("成立时间", "common_filter_high_tech_time")
        );

        filterView.setMarginTop(filterHeader.getHeight() + BasicUtils.getBasicUtils().convertDpToPixel(44));

        // Refreshes only when the panel reports changed selections, but always marks all dropdowns
        // closed and repaints the tabs.
        filterView.setOnFilterViewListener((isUpdateData) -> {
            if (isUpdateData) {
                startRefresh();
            }
            showState = 0;
            updateHeaderView();
        });

        // Positions 1 and 2 map to the field and time tab labels; other positions are ignored.
        filterView.setUpdateHeadViewListener((position, content) -> {
            switch (position) {
                case 1:
                    headerText2.setText(content);
                    break;
                case 2:
                    headerText3.setText(content);
                    break;
            }
        });
    }

    @Override
    public void updateFilterView(List<ShowUserHangyeResponseBean> list) {//筛选数据
        FilterUtils.setData("common_filter_high_tech_field_result", list);
        mPresenter.showFocusLingyu2();
    }

    @Override
    public void updateFocusLingyuView(String content) {
        // Stores the temp content and drops any child selection before rebuilding, so the new
        // panel does not start from an old child choice.
        SharedPreferencesData.getSharedPreferencesData().putData("common_filter_high_tech_field_temp", content);
        SharedPreferencesData.getSharedPreferencesData().removeData("common_filter_high_tech_field_child");
        updateFilterView();
    }

    @Override
    public void startRefresh() {
        // Ending any running refresh first lets autoRefresh start again, which fires the refresh
        // listener with the current filters.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean b) {
        // Passes b to finishRefresh as its success flag.
        mSmartRefreshLayout.finishRefresh(b);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(HighTechAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(HighTechContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Highlights the tab matching showState and turns its arrow up; state 0 resets all three, and
     * any other value leaves them unchanged.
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
}
