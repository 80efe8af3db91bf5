/*
 * Hosts the home news screen: a ViewPager of channel pages with a sliding tab strip and an edit
 * button. Each time the screen becomes visible it asks the presenter for the channel list. The
 * presenter answers through showThemeResult, which rebuilds the pages from the saved channel
 * selection in shared preferences and attaches them to the pager and tabs. The title array and
 * fragment list are built together and share indexes, and mCurrentTabName carries the selected tab
 * name across rebuilds. Returning from the channel editor with the expected codes rebuilds the
 * pages in place.
 */
package com.brisatia.qmppro.ui.main.homenews;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMClient;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.ThemeListResponseBean;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.common.components.ui.util.NewHomeTitleUtil;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.ui.adapter.ViewPageStateAdapter;
import com.brisatia.qmppro.ui.main.homenews.child.common.HomeCommonChildFragment;
import com.brisatia.qmppro.ui.main.homenews.child.flash.HomeFlashChildFragment;
import com.brisatia.qmppro.ui.main.homenews.child.kcb.HomeKcbFragment;
import com.brisatia.qmppro.ui.main.homenews.child.latest.LatestFragment;
import com.brisatia.qmppro.ui.main.homenews.child.project_news.ProjectNewsFragment;
import com.brisatia.qmppro.ui.main.homenews.child.prospectus.ProspectusFragment;
import com.brisatia.qmppro.ui.main.homenews.child.recommend.HomeRecommendChildFragment;
import com.brisatia.qmppro.ui.main.homenews.child.subscribe.SubscribeFragment;
import com.brisatia.qmppro.ui.main.homenews.theme.EditThemeSelectionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 首页资讯
 */
public class HomeNewsFragment extends BaseFragment implements HomeNewsContact.HomeNewsView {

    @BindView(R.id.homeViewPager)
    ViewPager homeVP;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.tab_edit)
    ImageView tabEdit;

    /**
     * Pages shown in the pager, index-aligned with title; resetData clears and refills this same
     * list rather than replacing it.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private ViewPageStateAdapter mViewPagerFragmentAdapter;
    private HomeNewsContact.HomeNewsPresenter mPresenter;
    /**
     * Tab labels, one per entry in mFragmentList at the same index; null until resetData first
     * finds saved selection data.
     */
    private String[] title;
    /**
     * Name of the selected tab, updated on tab selection and matched against title after each
     * rebuild to restore the selection.
     */
    private String mCurrentTabName = "最新";
    /**
     * Channel list last delivered by the presenter; resetData falls back to its first nine entries
     * when the saved selection is an empty list.
     */
    private List<ThemeListResponseBean> checkData = new ArrayList<>();
    NewHomeTitleUtil newHomeTitleUtil;
    /**
     * Set by showFlashView when it runs before any pages exist, so that initData selects the "最新"
     * tab once they are built.
     */
    private boolean isShowFlash;
    /**
     * Tab index restored when a request with code 1100 returns; it starts at 0 and nothing here
     * changes it.
     */
    private int hotIndex = 0;

    /**
     * The presenter's constructor calls setPresenter on this fragment, so creating the fragment
     * here ensures mPresenter is set before onSupportVisible uses it.
     */
    public static HomeNewsFragment newInstance() {
        Bundle args = new Bundle();
        HomeNewsFragment fragment = new HomeNewsFragment();
        fragment.setArguments(args);
        new HomeNewsPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        newHomeTitleUtil = new NewHomeTitleUtil(view);
        newHomeTitleUtil.hidePerson();
        newHomeTitleUtil.hideMessage();
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every return to visibility; the presenter skips the request after its first
        // successful load.
        showNewsMessageDot(EMClient.getInstance().chatManager().getUnreadMessageCount());
        mPresenter.getThemeList();
    }

    @Override
    public void setPresenter(HomeNewsContact.HomeNewsPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void showThemeResult(List<ThemeListResponseBean> list) {
        // Order matters: initData builds title and mFragmentList, which initView then attaches to
        // the pager and tab strip.
        this.checkData = list;
        initData();
        initView();
    }

    private void initData() {
        resetData();
        mViewPagerFragmentAdapter = new ViewPageStateAdapter(getChildFragmentManager(), mFragmentList);
        //判断有没有快讯
        if (isShowFlash) {
            //有快讯
            isShowFlash = false;
            mCurrentTabName = "最新";
            mCurrentTabName = "最新";
            for (int i = 0; i < title.length; i++) {
                if (TextUtils.equals(mCurrentTabName, title[i])) {
                    mTabLayout.setCurrentTab(i);
                    mTabLayout.onPageSelected(i);
                    homeVP.setCurrentItem(i);
                    break;
                }
            }
        }

    }

    private void initView() {
        homeVP.setAdapter(mViewPagerFragmentAdapter);
        // A limit equal to the page count keeps every created page alive, so switching tabs does
        // not recreate them.
        homeVP.setOffscreenPageLimit(mFragmentList.size());
        mTabLayout.setViewPager(homeVP, title);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Recording the name rather than the index lets a later rebuild find the same
                // channel after the user reorders channels.
                mCurrentTabName = title[position];
                homeVP.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                refresh();
            }
        });

        tabEdit.setOnClickListener(v -> toEditTheme());


        // Restores the previous selection by name, falling back to page 0 if the name is gone.
        // Example: titles [最新, 专栏, 推荐] with mCurrentTabName "推荐" selects index 2.
        for (int i = 0; i < title.length; i++) {
            if (TextUtils.equals(mCurrentTabName, title[i])) {
                mTabLayout.setCurrentTab(i);
                mTabLayout.onPageSelected(i);
                return;
            }
        }
        mTabLayout.onPageSelected(0);
    }

    /**
     * Reloads only when the pager shows page 0 and that page is a HomeFlashChildFragment; with no
     * pages or any other current page it does nothing.
     */
    public void refresh() {
        if (mFragmentList.size() != 0) {
            if (homeVP.getCurrentItem() == 0) {
                if (mFragmentList.get(homeVP.getCurrentItem()) instanceof HomeFlashChildFragment) {
                    ((HomeFlashChildFragment) mFragmentList.get(homeVP.getCurrentItem())).refreshLayout();
                }
            }
        }
    }


    @CheckLogin
    private void toEditTheme() {
        // Request code 1101 is matched in onActivityResult, where result code 1201 triggers
        // updateTheme.
        startActivityForResult(new Intent(getContext(), EditThemeSelectionActivity.class), 1101);
        mActivity.overridePendingTransition(R.anim.activity_start_up, R.anim.activity_define_black);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A 1101 request with any other result code falls through to the base class and leaves the
        // pages unchanged.
        if (requestCode == 1101 && resultCode == 1201) {
            updateTheme();
        } else if (requestCode == 1100) {
            mTabLayout.setCurrentTab(hotIndex);
            refresh();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Unlike showThemeResult, this keeps the existing adapter and notifies it, because the list it
     * wraps has been refilled in place.
     */
    private void updateTheme() {
        resetData();
        mViewPagerFragmentAdapter.notifyDataSetChanged();
        homeVP.setOffscreenPageLimit(mFragmentList.size());
        mTabLayout.setViewPager(homeVP, title);
        // If the current channel survived the edit it stays selected without a refresh; otherwise
        // the pager falls back to page 0 and that page is refreshed.
        for (int i = 0; i < title.length; i++) {
            if (TextUtils.equals(mCurrentTabName, title[i])) {
                mTabLayout.setCurrentTab(i);
                mTabLayout.onPageSelected(i);
                return;
            }
        }
        mTabLayout.setCurrentTab(0);
        mTabLayout.onPageSelected(0);
        homeVP.setCurrentItem(0);
        refresh();
    }

    private void resetData() {
        // The saved selection is the JSON list the presenter writes under dynamic_theme_check.
        String check = (String) SharedPreferencesData.getSharedPreferencesData().getData("dynamic_theme_check", "");
        List<ThemeListResponseBean> checkData = GsonUtils.jsonToBean(check, new TypeToken<List<ThemeListResponseBean>>() {
        }.getType());
        // If parsing yields null, title and mFragmentList keep their previous contents.
        if (checkData == null) return;
        List<ThemeListResponseBean> themeList = checkData;
        // An empty saved list falls back to the presenter's list, capped at nine entries. Example:
        // 12 channels give titles from entries 0 to 8.
        if (checkData.size() == 0) {
            if (this.checkData.size() > 9) {
                themeList = this.checkData.subList(0, 9);
            } else {
                themeList = this.checkData;
            }
        }
        title = new String[themeList.size()];
        mFragmentList.clear();
        for (int i = 0; i < themeList.size(); i++) {
            ThemeListResponseBean responseBean = themeList.get(i);
            String themeName = responseBean.getName();
            title[i] = themeName;
            Bundle bundle = new Bundle();
            // Fixed channel names map to dedicated page types; "科创板" and "A股" share one type that
            // receives the name, and any other name becomes a generic page keyed by its channel
            // id.
            switch (themeName) {
                case "项目新闻":
                    mFragmentList.add(ProjectNewsFragment.newInstance());
                    break;
                case "推荐":
                    mFragmentList.add(HomeRecommendChildFragment.newInstance());
                    break;
                case "科创板":
                case "A股":
                    mFragmentList.add(HomeKcbFragment.newInstance(title[i]));
                    break;
                case "专栏":
                    mFragmentList.add(SubscribeFragment.newInstance());
                    break;
                case "招股书":
                    mFragmentList.add(ProspectusFragment.newInstance());
                    break;
                case "最新":
                    CommonToMeBuilder commonBuilder = new CommonToMeBuilder();
                    mFragmentList.add(CommonFragment.getInstance(LatestFragment.class, commonBuilder));
                    break;
                default:
                    mFragmentList.add(HomeCommonChildFragment.newInstance(responseBean.getChannelId(), responseBean.getName()));
                    break;
            }
        }
    }

    @Override
    public void showNewsMessageDot(int count) {
    }

    /**
     * Jumps to the "最新" tab; if no pages exist yet, the request is stored in isShowFlash and
     * served later by initData.
     */
    public void showFlashView() {
        if (mFragmentList.size() != 0) {
            isShowFlash = false;
            mCurrentTabName = "最新";
            for (int i = 0; i < title.length; i++) {
                if (TextUtils.equals(mCurrentTabName, title[i])) {
                    mTabLayout.setCurrentTab(i);
                    mTabLayout.onPageSelected(i);
                    homeVP.setCurrentItem(i);
                    break;
                }
            }
            return;
        }
        isShowFlash = true;
    }
}
