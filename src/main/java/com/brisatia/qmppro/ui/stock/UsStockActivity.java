/*
 * Shows two stock-list tabs in a swipeable pager, each a StockFragment created with the
 * "stock_detail_from_common" source and its tab title, and the back icon closes the screen.
 */
package com.brisatia.qmppro.ui.stock;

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

public class UsStockActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @OnClick(R.id.home_back_iv)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_us_stock);
        // Binding must follow setContentView so the tab layout, pager and back icon are found in
        // the inflated layout.
        ButterKnife.bind(this);
        setImmerseLayout();
        String[] titles = {"中概股", "美股"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(StockFragment.newInstance(titles[0], false, "stock_detail_from_common"));
        fragments.add(StockFragment.newInstance(titles[1], false, "stock_detail_from_common"));

        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps the other tab's fragment alive instead of
        // tearing it down when switching.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setViewPager(mViewPager, titles);
        // Marks the first tab as selected so the tab strip matches the pager's starting page.
        mTabLayout.onPageSelected(0);
    }
}
