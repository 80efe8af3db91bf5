/*
 * Shows a pull-to-refresh list of agencies under a three-tab filter header: area, industry and
 * establishment time. On view creation it seeds the time options, clears stored industry
 * selections, starts a refresh and asks the presenter for industry and region data. Every refresh
 * reads the current time and industry selections from FilterUtils and passes them, with type,
 * brokerName and area, to mPresenter.getFirstData. The area tab opens a ThreeFilterView built on
 * first tap from region JSON in shared preferences. The other two tabs share one
 * NewHideFilterView, built once updateFocusLingyuView stores the presenter's response. showState
 * records which panel is open and drives the header's colours and arrows.
 */
package com.brisatia.qmppro.ui.agency_service;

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
import com.brisatia.qmppro.common.utils.BasicUtils;
import com.brisatia.qmppro.common.utils.FilterUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AgencyServiceFragment extends BaseFragment implements AgencyServiceContract.View,
        View.OnClickListener {

    /**
     * Argument keys written by newInstance and read back in onViewCreated.
     */
    public static final String PARAMS_BROKER_NAME = "brokerName";
    public static final String PARAMS_TYPE = "type";

    @BindView(R.id.ll_filter_head)
    LinearLayout ll_filter_head;

    @BindView(R.id.ll_filter_area)
    LinearLayout ll_filter_area;

    @BindView(R.id.ll_filter_job)
    LinearLayout ll_filter_job;

    @BindView(R.id.ll_filter_time)
    LinearLayout ll_filter_time;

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

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.agency_service_recycler)
    RecyclerView mRecyclerView;

    /**
     * Only setPresenter assigns this; every data request and each refresh go through it.
     */
    private AgencyServiceContract.Presenter mPresenter;
    private String brokerName;
    private String type;
    private ThreeFilterView mAreaFilterView;
    /**
     * Stays null until the private updateFilterView() runs. Until then, taps on the industry or
     * time tab build it instead of opening a panel.
     */
    public NewHideFilterView filterView;
    /**
     * 0 means no panel is open, 1 the area panel, 2 the industry section and 3 the time section.
     * It is written by onClick and the filter listeners and read by updateHeaderView.
     */
    private int showState = 0;
    /**
     * Raw pipe-separated area selection. It is null until the area panel reports a choice, and is
     * passed to getFirstData as it stands.
     */
    private String area;

    public static AgencyServiceFragment newInstance(String type, String broker) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAMS_TYPE, type);
        bundle.putString(PARAMS_BROKER_NAME, broker);
        AgencyServiceFragment fragment = new AgencyServiceFragment();
        fragment.setArguments(bundle);
        // The presenter is built around this fragment and not kept here, so mPresenter must come
        // back through setPresenter.
        new AgencyServicePresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agency_service, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the arguments bundle exists, so the fragment has to be created through
        // newInstance.
        brokerName = getArguments().getString(PARAMS_BROKER_NAME);
        type = getArguments().getString(PARAMS_TYPE);
        initView();
        initData();
    }

    /**
     * The time options are stored and the industry keys cleared before startRefresh, so the first
     * refresh reads fresh filter state.
     */
    private void initData() {
        List<ShowUserHangyeResponseBean> list = initTimeFilter();
        FilterUtils.setData("common_filter_agency_service_time", list);

        FilterUtils.remove("common_filter_agency_service_field_result");
        FilterUtils.remove("common_filter_agency_service_field_child");

        // startRefresh calls autoRefresh, which fires the refresh listener and so the first
        // getFirstData.
        startRefresh();
        mPresenter.showUserHangye();
        mPresenter.getRegionList();
    }

    /**
     * Builds one entry per year from the current year down to 2013, then one catch-all entry. A
     * current year of 2012 + n gives n year entries plus the catch-all, so n + 1 in all.
     */
    private List<ShowUserHangyeResponseBean> initTimeFilter() {
        List<ShowUserHangyeResponseBean> result = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        while (year > 2012) {
            ShowUserHangyeResponseBean childBean = new ShowUserHangyeResponseBean(year + "", 0);
            result.add(childBean);
            year--;
        }
        ShowUserHangyeResponseBean childBean = new ShowUserHangyeResponseBean("2012及以前", 0);
        result.add(childBean);
        return result;
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity,
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        ll_filter_head.setVisibility(View.VISIBLE);
        ll_filter_area.setOnClickListener(this);
        ll_filter_job.setOnClickListener(this);
        ll_filter_time.setOnClickListener(this);

        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // The filters are read when each refresh fires, not when it is registered, so
        // pull-to-refresh and startRefresh both use the latest selections.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            String time = FilterUtils.getFilter("common_filter_agency_service_time");
            String result = FilterUtils.getFilter("common_filter_agency_service_field_result");
            mPresenter.getFirstData(type, brokerName, area, time, result);
        });
    }

    @CheckLogin
    @Override
    public void onClick(View view) {
        // With no network the method returns before any panel changes, and showState stays as it
        // was.
        if (!BaseAppCompatActivity.isNetworkAvailable(mActivity)) {
            mActivity.showNetErrorToast();
            return;
        }
        if (view.getId() == R.id.ll_filter_area) {
            // Built only once, on the first tap. Later changes to the stored region JSON do not
            // reach an existing panel.
            if (mAreaFilterView == null) {
                RegionListResponseBean listResponseBean = GsonUtils.jsonToBean(
                        (String) SharedPreferencesData.getSharedPreferencesData().getData(
                                "common_filter_agency_service_area",
                                ""), RegionListResponseBean.class);
                mAreaFilterView = new ThreeFilterView(mActivity, listResponseBean);
                // Places the panel below the filter header: the header's height at first tap plus
                // 44 dp.
                mAreaFilterView.setMarginTop(ll_filter_head.getHeight()
                        + BasicUtils.getBasicUtils().convertDpToPixel(44));
                // Stores the selection, refreshes the list, marks no panel open and relabels the
                // area tab.
                mAreaFilterView.setOnFilterViewListener(area -> {
                    this.area = area;
                    startRefresh();
                    showState = 0;
                    // An empty selection or the all-areas value shows the plain title. Otherwise
                    // only the last pipe segment is shown, so "A|B|C" displays "C".
                    if (TextUtils.isEmpty(this.area)) {
                        updateFilterHeader(this.area, headerText1, "地区");
                    } else if (TextUtils.equals(this.area, "全部区域")) {
                        updateFilterHeader("", headerText1, "地区");
                    } else {
                        String[] split = this.area.split("[|]");
                        updateFilterHeader(split[split.length - 1], headerText1, "地区");
                    }
                    mAreaFilterView.dismiss();
                    updateHeaderView();
                });
            }
            // Closes the shared panel at once so only one dropdown shows at a time.
            if (filterView != null) {
                filterView.dismissQuickly();
            }
            // Tapping the tab of the open panel closes it; otherwise this panel opens and becomes
            // the current state.
            if (showState == 1) {
                showState = 0;
                mAreaFilterView.dismiss();
            } else {
                showState = 1;
                mAreaFilterView.show();
            }
            updateHeaderView();
        } else if (view.getId() == R.id.ll_filter_job) {
            if (mAreaFilterView != null) {
                mAreaFilterView.dismissQuickly();
            }
            // The first tap only builds the panel and returns with showState unchanged, so another
            // tap is needed to open it.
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
                // Index 0 is the industry section, matching bean1's position in the constructor
                // call.
                filterView.scrollTo(0);
            }
            updateHeaderView();
        } else if (view.getId() == R.id.ll_filter_time) {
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
                // Index 1 is the time section, the second bean passed to NewHideFilterView.
                filterView.scrollTo(1);
            }
            updateHeaderView();
        }
    }

    /**
     * Builds, or replaces, the shared panel from an industry bean and a time bean. The industry
     * bean names the same result, child and temp keys that initData clears and
     * updateFocusLingyuView writes.
     */
    private void updateFilterView() {
        FilterBean bean1 = new FilterBean("行业", "common_filter_agency_service_field_result", false,
                "common_filter_agency_service_field_child",
                "common_filter_agency_service_field_temp");
        FilterBean bean2 = new FilterBean("成立时间", "common_filter_agency_service_time");
        // The panel's margin uses the header height at build time, plus the same 44 dp as the area
        // panel.
        filterView = new NewHideFilterView(mActivity, 4,
                bean1, bean2);
        filterView.setMarginTop(ll_filter_head.getHeight()
                + BasicUtils.getBasicUtils().convertDpToPixel(44));
        // A refresh starts only when the panel reports one. Either way the panel counts as closed
        // and the header is reset.
        filterView.setOnFilterViewListener(refresh -> {
            if (refresh) {
                startRefresh();
            }
            showState = 0;
            updateHeaderView();
        });
        // These positions count from 1: 1 relabels the industry tab and 2 the time tab. scrollTo
        // indexes count from 0.
        filterView.setUpdateHeadViewListener((position, showName) -> {
            if (position == 1) {
                headerText2.setText(showName);
            } else if (position == 2) {
                headerText3.setText(showName);
            }
        });
    }

    /**
     * Presenter callback with the industry list. It stores the list under the result key, then
     * calls showFocusLingyu2.
     */
    @Override
    public void updateFilterView(List<ShowUserHangyeResponseBean> list) {
        FilterUtils.setData("common_filter_agency_service_field_result", list);
        mPresenter.showFocusLingyu2();
    }

    @Override
    public void updateFocusLingyuView(String response) {
        // Saves the raw response under the temp key named by the industry bean and drops the old
        // child data. Then it rebuilds the panel so the panel is built from the new values.
        SharedPreferencesData.getSharedPreferencesData().putData(
                "common_filter_agency_service_field_temp", response);
        SharedPreferencesData.getSharedPreferencesData().removeData(
                "common_filter_agency_service_field_child");
        updateFilterView();
    }

    @Override
    public void startRefresh() {
        // Ends any running refresh first so autoRefresh can start a new one and fire the listener
        // with current filters.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Shows con itself when it has one segment, the title with a count for several, and the bare
     * title when con is empty. For example, "a|b|c" with title "X" shows "X(3)".
     */
    private void updateFilterHeader(String con, TextView textView, String tit) {
        if (!TextUtils.isEmpty(con)) {
            String[] split = con.split("[|]");
            if (split.length == 1) {
                textView.setText(con);
            } else {
                textView.setText(tit + "(" + split.length + ")");
            }
        } else {
            textView.setText(tit);
        }
    }

    private void updateHeaderView() {
        // States 1 to 3 highlight one tab's text and flip its arrow up; state 0 resets all three.
        // Any other value leaves the header unchanged.
        switch (showState) {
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
            case 0:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.drawable.arrow_down);
                headerImage2.setImageResource(R.drawable.arrow_down);
                headerImage3.setImageResource(R.drawable.arrow_down);
                break;
        }
    }

    @Override
    public void updateAdapter(AgencyServiceAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(AgencyServiceContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
