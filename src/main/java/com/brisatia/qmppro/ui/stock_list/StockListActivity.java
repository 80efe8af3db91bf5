/*
 * Shows a swipeable stock list with one StockFragment page per market title, under a sliding tab
 * strip. onCreate binds views before using mTabLayout or mViewPager, builds the pages from title,
 * and opens on the page index passed in the intent. The back control closes the activity.
 */
package com.brisatia.qmppro.ui.stock_list;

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
import com.brisatia.qmppro.ui.stock.StockFragment;

import java.util.ArrayList;
import java.util.List;

public class StockListActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_tab_layout)
    SlidingTabLayout mTabLayout;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Each label names a tab and is passed as the first argument of the StockFragment at the same
     * index.
     */
    private String title[] = new String[]{"A股", "港股", "美股"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_list);
        setImmerseLayout();
        ButterKnife.bind(this);

        // With no extra, the list opens on the first page (index 0).
        int position = getIntent().getIntExtra("stock_list_position", 0);

        List<Fragment> fragmentList = new ArrayList<>();
        for (String s : title) {
            fragmentList.add(StockFragment.newInstance(s, false, "stock_detail_from_list"));
        }
        ViewPagerFragmentAdapter viewPagerFragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(viewPagerFragmentAdapter);
        // With three pages, a limit of 3 keeps every created page alive while swiping.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setViewPager(mViewPager, title);
        // The same position goes to the tab strip and to the pager, so the highlighted tab and the
        // visible page agree from the start.
        mTabLayout.setCurrentTab(position);
        mTabLayout.onPageSelected(position);
        mViewPager.setCurrentItem(position);

    }

    @OnClick(R.id.include_tab_back)
    void onBackClick() {
        finish();
    }
}
