/*
 * Hosts two TrackListFragment pages, one for the "product" list and one for the "agency" list, in
 * a ViewPager driven by a sliding tab strip. onCreate sets the layout, binds the views and then
 * builds the pages. The opening tab comes from the "track_list_index" intent extra and defaults to
 * 0.
 */
package com.brisatia.qmppro.ui.track_list;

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

public class TrackListActivity extends BaseAppCompatActivity {

    @BindView(R.id.track_view_pager)
    ViewPager inverstVP;
    @BindView(R.id.slide_tab_layout)
    SlidingTabLayout mTabLayout;

    /**
     * Titles are matched to pages by index, so this order must follow the order in which fragments
     * are added to mFragmentList.
     */
    String[] titles = new String[]{"项目", "机构"};

    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_track_list);

        setImmerseLayout();

        // Binding has to come after setContentView, because views are looked up in the content
        // just set, and initView relies on the bound fields.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        TrackListFragment fragment1 = TrackListFragment.newInstance("product");
        TrackListFragment fragment2 = TrackListFragment.newInstance("agency");

        mFragmentList.add(fragment1);
        mFragmentList.add(fragment2);

        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(
                getSupportFragmentManager(), mFragmentList);

        inverstVP.setAdapter(adapter);
        // With only two pages, both stay attached while either one is shown, so switching tabs
        // keeps each list's loaded rows.
        inverstVP.setOffscreenPageLimit(2);

        mTabLayout.setViewPager(inverstVP, titles);

        mTabLayout.setCurrentTab(getIntent().getIntExtra("track_list_index", 0));
        // Both calls read the same extra, so a caller opens the first list with 0 and the second
        // with 1.
        mTabLayout.onPageSelected(getIntent().getIntExtra("track_list_index", 0));
    }

    @OnClick(R.id.track_header_back)
    void back() {
        finish();
    }
}
