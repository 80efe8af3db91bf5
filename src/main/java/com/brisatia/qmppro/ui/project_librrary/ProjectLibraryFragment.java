/*
 * Shows a project list with a four-part filter bar (area, field, round, founding time) above a
 * pull-to-refresh RecyclerView, and acts as the View side of ProjectLibraryContract. Filter
 * choices live in shared filter storage under "common_filter_project_*" keys. Every refresh goes
 * through getFirstProject, which reads those keys plus the in-memory area, relabels the headers
 * and asks the presenter for the first page. Tapping a header opens either the area popup, built
 * on first use, or the shared three-page filter panel, and showState records which one is open so
 * updateHeaderView can highlight it. Presenter callbacks feed field data in, build the panel and
 * stop the refresh.
 */
package com.brisatia.qmppro.ui.project_librrary;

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
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.BasicUtils;
import com.brisatia.qmppro.common.utils.FilterUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ProjectLibraryFragment extends BaseFragment implements ProjectLibraryContract.View, View.OnClickListener {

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
    @BindView(R.id.project_library_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;

    /**
     * Area popup, created on the first tap of the area header from the region JSON stored under
     * "common_filter_project_area", then reused for every later tap.
     */
    private ThreeFilterView mAreaFilterView;
    /**
     * Three-page panel for field, round and founding time; stays null until updateFilterView()
     * runs, either from updateFocusLingyuView or from a tap on headers 2–4.
     */
    public NewHideFilterView filterView;
    private ProjectLibraryContract.Presenter mPresenter;
    /**
     * Selected area path as returned by the area popup; empty means no area filter and is passed
     * as-is to getFirstProduct.
     */
    private String area = "";
    /**
     * Which popup is open: 0 none, 1 area, 2–4 the panel pages for field, round and founding time;
     * updateHeaderView styles the headers from it.
     */
    private int showState = 0;

    /**
     * The arguments bundle is empty; the fragment reads nothing from it.
     */
    public static ProjectLibraryFragment newInstance() {
        Bundle bundle = new Bundle();
        ProjectLibraryFragment fragment = new ProjectLibraryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns null until setPresenter has been called.
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project_library, container, false);
        // The Unbinder is kept in the inherited mUnbinder field so the bindings can be released
        // later.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first: it installs the refresh listener that startRefresh in initData
        // relies on to load data.
        initView();
        initData();
    }

    @Override
    public void setPresenter(ProjectLibraryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Seeds the round and time options, clears any field selection left from earlier, then
     * triggers the first load and asks the presenter for field and region data.
     */
    private void initData() {
        FilterUtils.setData(mActivity, "common_filter_project_turn", R.array.filter_turn2);
        FilterUtils.setData("common_filter_project_time", initTimeFilter());
        // Removing both field keys means the first request goes out with no field filter, and
        // getFirstProject's empty-result branch also drops the child key.
        FilterUtils.remove("common_filter_project_field_result");
        FilterUtils.remove("common_filter_project_field_child");
        startRefresh();
        mPresenter.showUserHangye();
        mPresenter.getRegionList();
    }

    /**
     * Builds founding-year options from the current year down to 2013, then a single "2012及以前"
     * (2012 and earlier) bucket, all with count 0. When the current year is three past 2012, the
     * list holds those three years, newest first, followed by the bucket; if the current year were
     * 2012 or earlier the loop adds nothing and only the bucket remains.
     */
    private List<ShowUserHangyeResponseBean> initTimeFilter() {
        List<ShowUserHangyeResponseBean> filter_time = new ArrayList<>();
        Calendar ca = Calendar.getInstance();
        int endYear = 2012;
        for (int i = ca.get(Calendar.YEAR); i > endYear; i--) {
            filter_time.add(new ShowUserHangyeResponseBean(String.valueOf(i), 0));
        }
        filter_time.add(new ShowUserHangyeResponseBean(endYear + "及以前", 0));
        return filter_time;
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        filterHeader.setVisibility(View.VISIBLE);
        filterHeader1.setOnClickListener(this);
        filterHeader2.setOnClickListener(this);
        filterHeader3.setOnClickListener(this);
        filterHeader4.setOnClickListener(this);
        swipeRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        swipeRefreshLayout.setOnRefreshListener(refreshLayout -> getFirstProject());
    }

    /**
     * Sets a header label from a pipe-separated selection: an empty selection shows the default
     * label, one value shows itself, and several show the label with a count. For example "a|b|c"
     * splits into three and shows "轮次(3)" on the round header, while "a" shows "a".
     */
    private void updateFilterHeader(String filterStr, TextView headerText, String str) {
        if (!TextUtils.isEmpty(filterStr)) {
            // The pipe is wrapped in a character class because a bare "|" is regex alternation and
            // would split between every character.
            String[] filterStrings = filterStr.split("[|]");
            headerText.setText(filterStrings.length == 1 ? filterStr : str + "(" + filterStrings.length + ")");
        } else {
            headerText.setText(str);
        }
    }

    /**
     * Refresh handler: gathers the current filters, updates the three panel headers and requests
     * the first page. The area header is not touched here; onAreaSelected sets it.
     */
    private void getFirstProject() {
        String filterField = FilterUtils.getFilter("common_filter_project_field_result");
        // With no parent field selected, the stored child selection is dropped so it cannot be
        // appended below.
        if (filterField.length() == 0) {
            SharedPreferencesData.getSharedPreferencesData().removeData("common_filter_project_field_child");
        }
        String filterFieldCache = FilterUtils.getFilter("common_filter_project_field_child");
        if (!TextUtils.isEmpty(filterFieldCache)) {
            // Child selections are appended with a pipe, so the field header counts parent and
            // child entries together; for example "x" plus "y|z" gives "x|y|z" and the label
            // "领域(3)".
            filterField = filterField + "|" + filterFieldCache;
        }
        String filterTurn = FilterUtils.getFilter("common_filter_project_turn");
        String filterTime = FilterUtils.getFilter("common_filter_project_time");
        updateFilterHeader(filterField, headerText2, "领域");
        updateFilterHeader(filterTurn, headerText3, "轮次");
        updateFilterHeader(filterTime, headerText4, "成立时间");
        // Only scrolls when the list has rows on screen.
        if (recyclerView.getChildCount() != 0) {
            recyclerView.scrollToPosition(0);
        }
        mPresenter.getFirstProduct(filterTurn, filterField, area, filterTime);
    }

    /**
     * Turns a string-array resource into filter options, one per item, each with count 0.
     */
    private List<ShowUserHangyeResponseBean> initBaseFilter(int arrayId) {
        String[] titleArray = getResources().getStringArray(arrayId);
        List<ShowUserHangyeResponseBean> filter = new ArrayList<>();
        for (String s : titleArray) {
            filter.add(new ShowUserHangyeResponseBean(s, 0));
        }
        return filter;
    }

    /**
     * Builds the filter panel over three storage keys. The page order field, round, time matches
     * the scrollTo(0), (1) and (2) calls in onClick. Calling this again replaces the existing
     * panel.
     */
    private void updateFilterView() {
        filterView = new NewHideFilterView(mActivity, 4,
                new FilterBean("领域",
                        "common_filter_project_field_result",
                        false,
                        "common_filter_project_field_child",
                        "common_filter_project_field_temp"),
                new FilterBean("轮次", "common_filter_project_turn"),
                new FilterBean("成立时间", "common_filter_project_time")
        );
        // Places the panel below the filter header, offset by a further 44dp converted to pixels;
        // the area popup uses the same offset.
        filterView.setMarginTop(filterHeader.getHeight() + BasicUtils.getBasicUtils().convertDpToPixel(44));
        // On close, a changed selection triggers a refresh, which reruns getFirstProject and
        // relabels the headers. In every case showState resets to 0, so all headers show as
        // closed.
        filterView.setOnFilterViewListener(isUpdate -> {
            if (isUpdate) {
                startRefresh();
            }
            showState = 0;
            updateHeaderView();
        });
        // Panel positions 1–3 relabel the field, round and time headers; any other position is
        // ignored, so position 0 never changes a label here.
        filterView.setUpdateHeadViewListener((position, text) -> {
            switch (position) {
                case 1:
                    headerText2.setText(text);
                    break;
                case 2:
                    headerText3.setText(text);
                    break;
                case 3:
                    headerText4.setText(text);
                    break;
            }
        });
    }

    /**
     * 更新筛选栏的显示状态
     */
    private void updateHeaderView() {
        // Exactly one header is highlighted with text_color and an up arrow, matching showState;
        // the rest use text_level_2 and a down arrow. Any value outside 0–4 leaves the headers
        // unchanged.
        switch (showState) {
            case 0:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText4.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.drawable.arrow_down);
                headerImage2.setImageResource(R.drawable.arrow_down);
                headerImage3.setImageResource(R.drawable.arrow_down);
                headerImage4.setImageResource(R.drawable.arrow_down);
                break;
            case 1:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText4.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.drawable.arrow_up);
                headerImage2.setImageResource(R.drawable.arrow_down);
                headerImage3.setImageResource(R.drawable.arrow_down);
                headerImage4.setImageResource(R.drawable.arrow_down);
                break;
            case 2:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText4.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.drawable.arrow_down);
                headerImage2.setImageResource(R.drawable.arrow_up);
                headerImage3.setImageResource(R.drawable.arrow_down);
                headerImage4.setImageResource(R.drawable.arrow_down);
                break;
            case 3:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerText4.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.drawable.arrow_down);
                headerImage2.setImageResource(R.drawable.arrow_down);
                headerImage3.setImageResource(R.drawable.arrow_up);
                headerImage4.setImageResource(R.drawable.arrow_down);
                break;
            case 4:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText4.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerImage1.setImageResource(R.drawable.arrow_down);
                headerImage2.setImageResource(R.drawable.arrow_down);
                headerImage3.setImageResource(R.drawable.arrow_down);
                headerImage4.setImageResource(R.drawable.arrow_up);
                break;
        }
    }

    @CheckLogin
    @Override
    public void onClick(View v) {
        // This call runs before the network and permission checks, so it happens on every tap,
        // including taps that are then refused.
        AppDotUtil.getInstance().insertData("300022");
        if (!BaseAppCompatActivity.isNetworkAvailable(mActivity)) {
            mActivity.showNetErrorToast();
            return;
        }
        // Each header toggles its popup. Tapping the open one closes it and sets showState to 0;
        // tapping another first dismisses the other popup quickly, then opens its own.
        if (v.getId() == R.id.filter_content_header1) {
            if (!showCertification()) {
                return;
            }
            if (mAreaFilterView == null) {
                // The JSON is read only on this first creation, so a later change to the stored
                // region data does not reach the existing popup.
                RegionListResponseBean regionListResponseBean = GsonUtils.jsonToBean((String) SharedPreferencesData.getSharedPreferencesData().getData("common_filter_project_area", ""), RegionListResponseBean.class);
                mAreaFilterView = new ThreeFilterView(mActivity, regionListResponseBean);
                mAreaFilterView.setMarginTop(filterHeader.getHeight() + BasicUtils.getBasicUtils().convertDpToPixel(44));
                mAreaFilterView.setOnFilterViewListener(str -> onAreaSelected(str));
            }
            if (filterView != null) filterView.dismissQuickly();
            if (showState == 1) {
                showState = 0;
                mAreaFilterView.dismiss();
            } else {
                showState = 1;
                mAreaFilterView.show();
            }
            updateHeaderView();
        } else if (v.getId() == R.id.filter_content_header2) {
            if (!showCertification()) {
                return;
            }
            if (mAreaFilterView != null) mAreaFilterView.dismissQuickly();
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
                // Scroll index 0 is the field page; headers 3 and 4 use 1 and 2 in the same way.
                filterView.scrollTo(0);
            }
            updateHeaderView();
        } else if (v.getId() == R.id.filter_content_header3) {
            if (!showCertification()) {
                return;
            }
            if (mAreaFilterView != null) mAreaFilterView.dismissQuickly();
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
        } else if (v.getId() == R.id.filter_content_header4) {
            if (!showCertification()) {
                return;
            }
            if (mAreaFilterView != null) mAreaFilterView.dismissQuickly();
            if (filterView == null) {
                updateFilterView();
                return;
            }
            if (showState == 4) {
                showState = 0;
                filterView.dismiss();
            } else {
                showState = 4;
                filterView.show();
                filterView.scrollTo(2);
            }
            updateHeaderView();
        }
    }

    /**
     * Stores the area, refreshes, and relabels the area header from the last pipe segment. For
     * "a|b|c" the header shows "c"; "全部区域" or an empty string resets it to "地区".
     */
    private void onAreaSelected(String str) {
        area = str;
        startRefresh();
        showState = 0;
        if (!TextUtils.isEmpty(area)) {
            if (TextUtils.equals(area, "全部区域")) {
                updateFilterHeader("", headerText1, "地区");
            } else {
                String[] areaStrings = area.split("[|]");
                // Passing a single segment means the header shows that name, never a count.
                updateFilterHeader(areaStrings[areaStrings.length - 1], headerText1, "地区");
            }
        } else {
            updateFilterHeader(area, headerText1, "地区");
        }
        mAreaFilterView.dismiss();
        updateHeaderView();
    }


    /**
     * Passes a flag loaded from preferences to the inherited checkPermission; a false result stops
     * the click handler before any popup opens.
     */
    private boolean showCertification() {
        return checkPermission(SPrefUtils.loadFuncProLibFilte(mActivity));
    }

    /**
     * Presenter callback with field options: stores them under the field result key, then requests
     * showFocusLingyu2, whose reply arrives through updateFocusLingyuView.
     */
    @Override
    public void updateFilterView(List<ShowUserHangyeResponseBean> data) {
        FilterUtils.setData("common_filter_project_field_result", data);
        mPresenter.showFocusLingyu2();
    }

    /**
     * Stores the given ids under the temp key read by the field FilterBean, clears any child
     * selection, then rebuilds the filter panel so it picks up the new data.
     */
    @Override
    public void updateFocusLingyuView(String ids) {
        SharedPreferencesData.getSharedPreferencesData().putData("common_filter_project_field_temp", ids);
        SharedPreferencesData.getSharedPreferencesData().removeData("common_filter_project_field_child");
        updateFilterView();
    }

    @Override
    public void startRefresh() {
        // autoRefresh fires the listener set in initView, so the load goes through getFirstProject
        // rather than starting here directly.
        swipeRefreshLayout.autoRefresh();
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void stopRefresh(boolean isNoMoreData) {
        swipeRefreshLayout.finishRefresh(isNoMoreData);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void updateAdapter(ProjectLibraryAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View getHeaderView(String desc) {
        // Inflates with a null parent, so the layout's root layout parameters are not applied at
        // this point.
        View header = LayoutInflater.from(mActivity).inflate(R.layout.project_library_header, null);
        TextView textView = header.findViewById(R.id.library_header_tv);
        textView.setText(desc);
        return header;
    }

    /**
     * Public entry for a right-hand action; it only forwards to the presenter.
     */
    public void onRightClick() {
        mPresenter.getUserStatus();
    }
}
