/*
 * Hosts three RaceFragment pages in a swipeable ViewPager, built with the type codes "0", "1" and
 * "2", and labels them through a SlidingTabLayout. The back button in the included tab bar closes
 * the screen.
 */
package com.brisatia.qmppro.ui.race;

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

import java.util.ArrayList;
import java.util.List;

public class RaceActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Tab labels (today, last 7 days, last 30 days) are matched by index to the fragments added in
     * onCreate, so both lists must stay in the same order.
     */
    private String title[] = new String[]{"今日", "近7日", "近30日"};

    @OnClick(R.id.include_tab_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_race);
        ButterKnife.bind(this);
        setImmerseLayout();

        List<Fragment> mCurList = new ArrayList<>();
        mCurList.add(RaceFragment.newInstance("0"));
        mCurList.add(RaceFragment.newInstance("1"));
        mCurList.add(RaceFragment.newInstance("2"));
        //默认适配 viewpager
        ViewPagerFragmentAdapter mViewPagerFragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mCurList);
        mViewPager.setAdapter(mViewPagerFragmentAdapter);
        // A limit of 3 keeps every page within reach of any other. All three fragments stay alive,
        // so switching tabs does not tear a page down and repeat its first load.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setViewPager(mViewPager, title);
    }
}
