/*
 * Hosts three hot-project ranking pages in a ViewPager with a sliding tab strip. A
 * HotProjectFragment fills the first tab, and two HotWeekFragment instances created with "7" and
 * "30" fill the other two. The title array must stay in the same order as the fragment list,
 * because the tab layout pairs titles and pages by index. ButterKnife binds the views after
 * setContentView, and the back button finishes the activity.
 */
package com.brisatia.qmppro.ui.hot_project;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.qmppro.ui.hot_project.day.HotProjectFragment;
import com.brisatia.qmppro.ui.hot_project.week.HotWeekFragment;

import java.util.ArrayList;
import java.util.List;

public class HotProjectActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.hot_view_pager)
    ViewPager mViewPager;

    private String[] title = {"今日", "近7日", "近30日"};

    @OnClick(R.id.include_tab_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_project);
        setImmerseLayout();
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        List<Fragment> list = new ArrayList<>();
        HotProjectFragment mHotProjectFragment = HotProjectFragment.newInstance(false);
        HotWeekFragment mHotWeekFragment = HotWeekFragment.newInstance("7");
        HotWeekFragment mHotMonthFragment = HotWeekFragment.newInstance("30");
        list.add(mHotProjectFragment);
        list.add(mHotWeekFragment);
        list.add(mHotMonthFragment);
        ViewPagerFragmentAdapter viewPagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(viewPagerAdapter);
        mTabLayout.setViewPager(mViewPager, title);
        mViewPager.setCurrentItem(0);
        // A limit of 3 covers both of the other pages, so switching tabs keeps every fragment
        // alive instead of recreating it.
        mViewPager.setOffscreenPageLimit(3);
        // Both calls put the tab strip on the first tab to match the pager's current item.
        mTabLayout.onPageSelected(0);
        mTabLayout.setCurrentTab(0);
    }
}
