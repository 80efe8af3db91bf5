/*
 * Shows nearby results in two tabs, projects and agencies, inside a ViewPager, together with a
 * hint panel and a customer-service link. searchData stores the city and keywords and asks the
 * presenter for the permission check. When the presenter reports success through
 * showNearbySuccess, the hint is hidden and the stored query goes to both child fragments. The
 * presenter comes from outside through setPresenter, so that call must come before searchData.
 */
package com.brisatia.qmppro.ui.near_search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.qmppro.ui.customer_service.CustomerServiceActivity;
import com.brisatia.qmppro.ui.near_search.agency.NearAgencyFragment;
import com.brisatia.qmppro.ui.near_search.project.NearProjectFragment;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class NearSearchFragment extends BaseFragment implements NearSearchContract.View {

    @BindView(R.id.include_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * 附近搜索提示
     */
    @BindView(R.id.near_hint)
    LinearLayout hintLl;
    /**
     * 点击打开客服
     */
    @BindView(R.id.near_contract)
    TextView nearContractTv;

    private NearSearchContract.Presenter mPresenter;
    private NearProjectFragment mProjectFragment;
    private NearAgencyFragment mAgencyFragment;

    /**
     * These hold the query between the request and its callback. If searchData is called again
     * before a reply arrives, any reply forwards the newer values.
     */
    private String city;
    private String keywords;

    /**
     * The argument bundle is empty; this fragment takes no arguments.
     */
    public static NearSearchFragment newInstance() {
        Bundle args = new Bundle();
        NearSearchFragment fragment = new NearSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_near_search, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        // setFlags replaces every paint flag, so anti-aliasing is set again next to the underline
        // to keep it.
        nearContractTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        nearContractTv.setOnClickListener(new SingleClickListener() {
            @CheckLogin
            @Override
            protected void onSingleClick(View v) {
                // mActivity is the host activity, used as the intent's context.
                Intent i = new Intent(mActivity, CustomerServiceActivity.class);
                startActivity(i);
            }
        });
    }

    private void initView() {
        // Titles pair with fragmentList by index: 0 is projects and 1 is agencies.
        String[] titles = {"找项目", "找机构"};
        List<Fragment> fragmentList = new ArrayList<>();

        mProjectFragment = NearProjectFragment.newInstance();
        mAgencyFragment = NearAgencyFragment.newInstance();

        fragmentList.add(mProjectFragment);
        fragmentList.add(mAgencyFragment);

        ViewPagerFragmentAdapter viewPagerFragmentAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentList);
        mViewPager.setAdapter(viewPagerFragmentAdapter);
        // With two pages, a limit of 2 keeps both child fragments alive, so showNearbySuccess can
        // pass the query to the tab that is not on screen.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setViewPager(mViewPager, titles);
        // Sets tab 0 on both the tab strip and the pager, so the indicator and the shown page
        // start in agreement.
        mTabLayout.setCurrentTab(0);
        mTabLayout.onPageSelected(0);
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void setPresenter(NearSearchContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    public void searchData(String city, String keywords) {
        this.city = city;
        this.keywords = keywords;
        // Nothing is searched here; the child fragments get the query only when the presenter
        // calls showNearbySuccess.
        mPresenter.searchNearbyAuth();
    }

    @Override
    public void showNearbySuccess() {
        // The hint stays visible until a permission check succeeds.
        hintLl.setVisibility(View.GONE);

        mProjectFragment.searchData(city, keywords);
        mAgencyFragment.searchData(city, keywords);
    }
}
