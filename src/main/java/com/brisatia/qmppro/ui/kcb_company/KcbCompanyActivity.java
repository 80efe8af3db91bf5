/*
 * Shows a filterable list of companies with a two-page status pager above it. `onCreate` binds
 * views, creates the presenter and calls `initData`, which asks for the status data and then an
 * unfiltered list. When the presenter delivers status names through `updateFilter`, they are
 * written as JSON to shared preferences under one key, and a single-choice filter panel is built
 * over that key. Submitting the panel reads the stored selections back through `hasFilter` and
 * joins them into `filterStr`. It then recolours the filter icon and reloads the list with that
 * string.
 */
package com.brisatia.qmppro.ui.kcb_company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.bean.response.KcbStateDistributionResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.filterview.FilterBean;
import com.brisatia.qmppro.common.components.filterview.NewHideFilterView;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.DensityUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class KcbCompanyActivity extends BaseAppCompatActivity implements KcbCompanyContract.View {

    @BindView(R.id.tv_title_toolbar)
    TextView titleView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_last_toolbar)
    ImageView lastIv;
    @BindView(R.id.rv_data_kcb_company)
    RecyclerView rv_data_kcb_company;
    /**
     * Only assigned in `setPresenter`; `initData` dereferences it, so that call must already have
     * happened when `initData` runs.
     */
    KcbCompanyContract.Presenter presenter;
    ViewPager vp_kcb_company;
    View kcb_circle_one;
    View kcb_circle_two;
    /**
     * Stays null until `updateFilter` receives a non-null list; until then `onFilterClick` does
     * nothing.
     */
    private NewHideFilterView filterView;
    /**
     * Starts empty, so the first list request is unfiltered.
     */
    String filterStr = "";

    public static void toMe(Context context) {
        Intent intent = new Intent(context, KcbCompanyActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.iv_back_toolbar) void onBackClick() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kcb_company);
        ButterKnife.bind(this);
        setImmerseLayout();
        // The presenter instance is not stored here; the `presenter` field is filled only through
        // `setPresenter`.
        new kcbCompanyPresenterImp(this);
        initView();
        initData();
    }

    private void initView() {
        titleView.setText("科创板公司库");
        lastIv.setVisibility(View.VISIBLE);
        lastIv.setImageResource(R.mipmap.filter_small);
        rv_data_kcb_company.setLayoutManager(new LinearLayoutManager(this));
        // These three views are found by `findViewById` rather than ButterKnife, so the generated
        // `unbind` never clears them.
        kcb_circle_one = findViewById(R.id.kcb_circle_one);
        kcb_circle_two = findViewById(R.id.kcb_circle_two);
        vp_kcb_company = findViewById(R.id.vp_kcb_company);
        // Dot one starts selected to match the pager's first page.
        kcb_circle_one.setSelected(true);
        kcb_circle_two.setSelected(false);

    }

    @Override
    public void updateStateView(List<View> views) {
        KcbStateAdapter adapter = new KcbStateAdapter( views,vp_kcb_company);
        vp_kcb_company.setAdapter(adapter);
        // Page 0 selects dot one and page 1 selects dot two; any other index leaves both dots
        // cleared because both are reset first.
        vp_kcb_company.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                kcb_circle_one.setSelected(false);
                kcb_circle_two.setSelected(false);
                switch (i) {
                    case 0:
                        kcb_circle_one.setSelected(true);
                        break;
                    case 1:
                        kcb_circle_two.setSelected(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void updateFilter(List<KcbStateDistributionResponseBean.PassListBean> list) {
        if (list == null) {
            return;
        }
        // Only the name of each entry is copied; the selected state of a fresh bean is whatever
        // its class defaults to.
        List<ShowUserHangyeResponseBean> stateList = new ArrayList<>();
        for (KcbStateDistributionResponseBean.PassListBean bean : list) {
            ShowUserHangyeResponseBean stateData = new ShowUserHangyeResponseBean();
            stateData.setName(bean.getName());
            stateList.add(stateData);
        }
        // Overwrites any earlier stored list under the same key, so each call starts the filter
        // from these names.
        SharedPreferencesData.getSharedPreferencesData().putData("qmp_kcb_state",GsonUtils.beanToJson(stateList));
        filterView = new NewHideFilterView(getContext(), 4, new FilterBean("审核状态", "qmp_kcb_state"));
        filterView.setCheckedSingle(true);
        // The panel's top offset is the toolbar height plus 44, each converted with `px2dip`.
        filterView.setMarginTop(DensityUtils.px2dip(this,toolbar.getHeight())+DensityUtils.px2dip(this,44f));
        filterView.setOnFilterViewListener((isSubmit) -> {
            if (isSubmit) {
                // Non-submit events change nothing; on submit the stored selections become the new
                // filter.
                filterStr = hasFilter("qmp_kcb_state").toString();
                updateLastIv(!TextUtils.isEmpty(filterStr));
                startRefresh();
            }
        });
    }

    @OnClick(R.id.iv_last_toolbar) void onFilterClick() {
        if (null != filterView) {
            if (filterView.isShowing()) {
                filterView.dismiss();
            } else {
                filterView.show();
            }
        }
    }

    public void updateLastIv(boolean isRed) {
        // The red icon signals an active filter; an empty filter string restores the plain icon.
        lastIv.setImageResource(isRed ? R.mipmap.filter_red : R.mipmap.filter_small);
    }

    private void initData() {
        // Status data is requested first because it feeds `updateFilter`; the list request follows
        // with the still-empty `filterStr`.
        presenter.getCompanyState();
        presenter.getCompanyList(filterStr);
    }
    private void startRefresh() {
        // Reuses whatever `filterStr` holds, so a refresh keeps the last submitted filter.
        presenter.getCompanyList(filterStr);
    }

    @Override
    public void setPresenter(KcbCompanyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void updateAdapter(KcbCompanyAdapter adapter) {
        rv_data_kcb_company.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rv_data_kcb_company;
    }

    /**
     * Returns an empty buffer when nothing is stored, which `updateFilter` turns into an empty
     * filter string.
     */
    private StringBuffer hasFilter(String name) {
        StringBuffer stringBuffer = new StringBuffer();
        String filterData = (String) SharedPreferencesData.getSharedPreferencesData().getData(name, "");
        if (TextUtils.isEmpty(filterData)) {
            return stringBuffer;
        }
        // The cast is unchecked; Gson builds the list from the `TypeToken` type.
        List<ShowUserHangyeResponseBean> beans = (List<ShowUserHangyeResponseBean>) GsonUtils.jsonToBean(filterData,
                new TypeToken<List<ShowUserHangyeResponseBean>>() {
                }.getType());
        for (ShowUserHangyeResponseBean bean : beans) {
            // Only entries whose selected value is exactly 1 count as chosen.
            if (bean.getSelected() == 1) {
                // A separator is added only when the buffer already holds more than one character;
                // for example, selected names "Ab" and "Cd" give "Ab|Cd".
                if (stringBuffer.length() > 1) stringBuffer.append("|");
                stringBuffer.append(bean.getName());
            }
        }

        return stringBuffer;
    }
}
