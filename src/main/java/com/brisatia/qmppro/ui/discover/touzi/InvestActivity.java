/*
 * Screen that hosts a single TzFragment page in a view pager and shows a filter button whose icon
 * turns red while any role, field or area filter is stored. onCreate binds views and builds
 * InvestPresenter, which registers itself back through setPresenter. On the first onResume the
 * presenter is asked to apply the intent extras and replies with showTzrView, which builds the
 * fragment, reads the saved filters, requests the industry list and installs the pager adapter.
 * When that list arrives, updateFilterData seeds the filter data kept in SharedPreferencesData and
 * builds the filter panel. The bottom button passes a login check before opening
 * MineProductActivity.
 */
package com.brisatia.qmppro.ui.discover.touzi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ArrayRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.reflect.TypeToken;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.execption.AnnotationException;
import com.brisatia.qmppro.aop.execption.NoInitException;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.aop.lib_login.core.ILogin;
import com.brisatia.qmppro.aop.lib_login.core.LoginAssistant;
import com.brisatia.qmppro.aop.lib_login.core.LoginFilterAspect;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.filterview.NewFilterView;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.qmppro.ui.discover.touzi.fragment.TzFragment;
import com.brisatia.qmppro.ui.mine_product.MineProductActivity;
import com.brisatia.qmppro.ui.minecard.address.AddressActivity;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class InvestActivity extends BaseAppCompatActivity implements InvestContract.View {
    @BindView(R.id.inverst_view_pager)
    ViewPager investVP;
    @BindView(R.id.invest_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.invest_title)
    TextView title;
    private InvestContract.Presenter mPresenter;
    /**
     * Pages for the pager. showTzrView adds a fragment each time it runs, and the adapter is built
     * over this same list.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Tab titles for the tab layout. setSingle fills it with one element, and that must happen
     * before initPageAdapter reads it.
     */
    private String[] titles;
    private ViewPagerFragmentAdapter mViewPagerFragmentAdapter;
    @BindView(R.id.invest_header_filter)
    public ImageView filter;
    /**
     * Null until updateFilterData runs after the industry request succeeds, so clicks on the
     * filter button do nothing before then.
     */
    private NewFilterView filterView;
    private TzFragment tzrFragment;
    @BindView(R.id.invest_header_address)
    ImageView addressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invest);

        setImmerseLayout();
        // Views must be bound before the presenter is built, because the presenter's callbacks
        // touch the bound views.
        ButterKnife.bind(this);
        // The presenter's constructor calls setPresenter on this activity, which is how mPresenter
        // is set. No reference to it is kept here.
        new InvestPresenter(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showTzrView() {
        Bundle bundle = new Bundle();
        bundle.putString("tz_type", "tz_type_tzr");

        // The fragment is kept in a field so that later filter changes can be pushed into it.
        tzrFragment = TzFragment.newInstance(bundle);
        mFragmentList.add(tzrFragment);

        filter.setVisibility(View.VISIBLE);
        filter.setOnClickListener(view -> {
            if (filterView != null) {
                filterView.show();
            }
        });
        // Each call returns the names selected under one stored key, joined by "|". An empty
        // string means nothing is selected for that key.
        StringBuffer mStringIndustryBuffer = hasFilter("invest_filter_field_result");
        StringBuffer roleFilterBuffer = hasFilter("invest_filter_role_result");
        StringBuffer areaFilterBuffer = hasFilter("invest_filter_area_result");
        // For example, role "A" selected with no field or area selection gives "", "A" and "", so
        // hasFilter is true and the icon turns red.
        boolean hasFilter = !TextUtils.isEmpty(mStringIndustryBuffer.toString()) ||
                !TextUtils.isEmpty(roleFilterBuffer.toString()) ||
                !TextUtils.isEmpty(areaFilterBuffer.toString());
        refreshFilterView(hasFilter);
        if (tzrFragment!=null){
            // Sends the current filters to the page with false as the first argument. The filter
            // panel listener sends the same three strings with true.
            tzrFragment.updateFilterText(false,mStringIndustryBuffer.toString(), roleFilterBuffer.toString(), areaFilterBuffer.toString());
        }
        // Sets the one-element titles array that initPageAdapter passes to the tab layout, so it
        // must come first.
        setSingle("投资人库");
        addressView.setVisibility(View.GONE);

        // The request is asynchronous. filterView stays null until its reply reaches
        // updateFilterData.
        mPresenter.showUserHangye();
        initPageAdapter();
    }

    @OnClick(R.id.invest_header_address)
    void onAddressClick() {
        Intent intent = new Intent(this, AddressActivity.class);
        startActivity(intent);
    }

    @Override
    public void setPresenter(InvestContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void setSingle(String name) {
        titles = new String[]{name};
        mTabLayout.setIndicatorHeight(0f);
        mTabLayout.setVisibility(View.GONE);
        title.setText(name);
        title.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.invest_header_back)
    void back() {
        finish();
        hideInput(investVP);
    }

    @Override
    public void onResume() {
        super.onResume();
        // initPageAdapter is only called from showTzrView, so the adapter is null only until that
        // first setup. Later resumes skip it and do not add a second fragment. InvestPresenter
        // does not read the extras.
        if (mViewPagerFragmentAdapter == null) mPresenter.setArgments(getIntent().getExtras());
    }

    /**
     * 初始化Fragment adapter
     */
    private void initPageAdapter() {
        mViewPagerFragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        investVP.setAdapter(mViewPagerFragmentAdapter);
        // titles and mFragmentList each hold one entry here, so the tab layout gets exactly one
        // title for the one page.
        mTabLayout.setViewPager(investVP, titles);
        //设置默认的选中
        mTabLayout.onPageSelected(0);
    }

    @Override
    public void updateFilterData(List<ShowUserHangyeResponseBean> industryList) {
        // The server list is stored as JSON so that NewFilterView can read it under the field
        // source key.
        String filterIndustryJson = GsonUtils.beanToJson(industryList);
        // Role and area choices come from string array resources rather than the server, and are
        // prepared before the panel is built.
        initBaseFilter("invest_filter_role_source","invest_filter_role_result",R.array.filter_role);
        initBaseFilter("invest_filter_area_source","invest_filter_area_result",R.array.filter_invest_area);

        SharedPreferencesData.getSharedPreferencesData().putData("invest_filter_field_source", filterIndustryJson);
        // The field result is rebuilt from the fresh list, keeping earlier field selections whose
        // names are still present.
        String oFieldResultJson = (String) SharedPreferencesData.getSharedPreferencesData().getData("invest_filter_field_result", "");
        // For example, a stored result of A (selected) and B, with a fresh list of A and C,
        // becomes A (selected) and C. B is dropped because it is no longer offered.
        String fieldResultJson = TextUtils.isEmpty(oFieldResultJson) ? filterIndustryJson : checkList(oFieldResultJson, industryList);
        SharedPreferencesData.getSharedPreferencesData().putData("invest_filter_field_result", fieldResultJson);

        // Each label is paired with the preference key the panel reads and writes for that group.
        filterView = new NewFilterView(getContext(), 4, new String[]{"角色", "invest_filter_role_result",
                "领域", "invest_filter_field_result","地区","invest_filter_area_result"});
        // Icon and page filters are recomputed only when the panel reports true. Otherwise the
        // stored results are left as they are on screen.
        filterView.setOnFilterViewListener(hasDetele -> {
            if (hasDetele) {
                StringBuffer mStringIndustryBuffer = hasFilter("invest_filter_field_result");
                StringBuffer roleFilterBuffer = hasFilter("invest_filter_role_result");
                StringBuffer areaFilterBuffer = hasFilter("invest_filter_area_result");
                boolean hasFilter = !TextUtils.isEmpty(mStringIndustryBuffer.toString()) ||
                        !TextUtils.isEmpty(roleFilterBuffer.toString()) ||
                        !TextUtils.isEmpty(areaFilterBuffer.toString());
                refreshFilterView(hasFilter);
                if (tzrFragment!=null){
                    tzrFragment.updateFilterText(true,mStringIndustryBuffer.toString(), roleFilterBuffer.toString(), areaFilterBuffer.toString());
                }
            }
        });

    }

    /**
     * Copies references to the fresh list, so the beans passed in as hangyeList are the ones
     * marked selected. Names that were selected before but are missing from the fresh list are
     * lost. The result is serialized back to JSON.
     */
    private String checkList(String oSourceJson, List<ShowUserHangyeResponseBean> hangyeList) {
        Type type = new TypeToken<List<ShowUserHangyeResponseBean>>() {
        }.getType();
        List<ShowUserHangyeResponseBean> preList = (List<ShowUserHangyeResponseBean>) GsonUtils.jsonToBean(oSourceJson, type);
        List<ShowUserHangyeResponseBean> newList = new ArrayList<>();
        newList.addAll(hangyeList);
        for (ShowUserHangyeResponseBean hangyeBean : preList) {
            if (hangyeBean.getSelected() == 1) {
                repleaseBean(hangyeBean.getName(), newList);
            }
        }
        return GsonUtils.beanToJson(newList);
    }

    /**
     * Compares the name with equals and marks every match, not just the first, so duplicate names
     * all become selected.
     */
    private void repleaseBean(String name, List<ShowUserHangyeResponseBean> list) {
        for (ShowUserHangyeResponseBean bean : list) {
            if (bean.getName().equals(name)) {
                bean.setSelected(1);
            }
        }
    }

    /**
     * The argument carries whether any filter is stored: true shows the red icon, false the black
     * one.
     */
    private void refreshFilterView(boolean hasDelete) {
        @DrawableRes int res;
        if (hasDelete) {
            res = R.mipmap.filter_red;
        } else {
            res = R.drawable.filter_black;
        }
        filter.setBackground(ContextCompat.getDrawable(this, res));
    }

    /**
     * Builds an all-unselected list from the resource array and compares its JSON with the stored
     * source under key. If they match, saved selections under ResultKey are kept. If the stored
     * source is empty or differs, for example after an item is added to the array, both the source
     * and the result are overwritten, so earlier selections reset.
     */
    private void initBaseFilter(String key, String ResultKey, @ArrayRes int id) {
        String[] array =getResources().getStringArray(id);
        List<ShowUserHangyeResponseBean> list = new ArrayList<>();
        for (String roleStr : array) {
            list.add(new ShowUserHangyeResponseBean(roleStr, 0));
        }
        String roleResultJson = GsonUtils.beanToJson(list);
        String oRoleResultJson = (String) SharedPreferencesData.getSharedPreferencesData().getData(key, "");
        if (!TextUtils.isEmpty(oRoleResultJson) && oRoleResultJson.equals(roleResultJson)) {
        } else {
            SharedPreferencesData.getSharedPreferencesData().putData(key, GsonUtils.beanToJson(list));
            SharedPreferencesData.getSharedPreferencesData().putData(ResultKey, GsonUtils.beanToJson(list));
        }
    }

    /**
     * Returns an empty buffer when the key has no stored JSON. Otherwise it lists every entry with
     * selected == 1 in stored order, so X and Y give "X|Y".
     */
    private StringBuffer hasFilter(String key) {
        StringBuffer mStringIndustryBuffer = new StringBuffer();
        if (!TextUtils.isEmpty((String) SharedPreferencesData.getSharedPreferencesData().getData(key, ""))) {
            Type type = new TypeToken<List<ShowUserHangyeResponseBean>>() {
            }.getType();
            List<ShowUserHangyeResponseBean> cityList = (List<ShowUserHangyeResponseBean>) GsonUtils.jsonToBean((String) SharedPreferencesData.getSharedPreferencesData().getData(key, ""), type);
            for (ShowUserHangyeResponseBean bean : cityList) {
                if (bean.getSelected() == 1) {
                    if (mStringIndustryBuffer.length() > 0) {
                        mStringIndustryBuffer.append("|");
                    }
                    mStringIndustryBuffer.append(bean.getName());
                }
            }
        }
        return mStringIndustryBuffer;
    }

    /**
     * Static description of the createRzNeed execution, built once in the static initializer and
     * reused on every click.
     */
    private static JoinPoint.StaticPart createRzNeedJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("InvestActivity.java", InvestActivity.class);
        // Describes createRzNeed as a method execution taking no parameters and returning void.
        // The advice later reads this signature to find the CheckLogin annotation.
        createRzNeedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "createRzNeed", "com.brisatia.qmppro.ui.discover.touzi.InvestActivity", "", "", "", "void"), 71);
    }


    @CheckLogin
    @OnClick(R.id.invest_bottom_touch)
    void createRzNeed() {
        JoinPoint joinPoint = Factory.makeJP(createRzNeedJoinPoint, this, this);
        createRzNeedAdvice(this, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Checks in order: a login implementation must be registered with LoginAssistant, or
     * NoInitException is thrown. The signature must be a method signature, or AnnotationException
     * is thrown. If the method lacks CheckLogin, nothing runs. A logged-in user gets the body.
     * Otherwise login() is called and the body does not run in this call.
     */
    private static final void createRzNeedAdvice(InvestActivity investActivity, JoinPoint joinPoint, LoginFilterAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            ILogin login = LoginAssistant.getInstance().getiLogin();
            if (login == null) {
                throw new NoInitException("LoginSDK 没有初始化！");
            } else {
                Signature signature = proceedingJoinPoint.getSignature();
                if (!(signature instanceof MethodSignature)) {
                    throw new AnnotationException("CheckLogin 注解只能用于方法上");
                } else {
                    Method method = ((MethodSignature) signature).getMethod();
                    CheckLogin checkLogin = (CheckLogin) method.getAnnotation(CheckLogin.class);
                    if (checkLogin == null) {
                        return;
                    }

                    Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
                    if (login.isLogin(applicationContext)) {
                        createRzNeedBody(investActivity,proceedingJoinPoint);
                    } else {
                        login.login(applicationContext);
                    }

                }
            }
        } catch (Throwable throwable) {
            // Any exception from above reaches the click handler's caller unchanged. The throw
            // keyword only ends this path, because sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Records an event with a fixed code, loads a stored state value, and opens
     * MineProductActivity only when checkPermission accepts that state.
     */
    private static final void createRzNeedBody(InvestActivity activity,JoinPoint joinPoint) {
        AppDotUtil.getInstance().insertData("300025");
        int state = SPrefUtils.loadFuncPostFinancial(activity);
        if(activity.checkPermission(state)) {
            Intent intent = new Intent(activity, MineProductActivity.class);
            activity.startActivity(intent);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast check happens. A checked throwable
        // therefore leaves the method even though none is declared.
        throw (T) thrown;
    }

}
