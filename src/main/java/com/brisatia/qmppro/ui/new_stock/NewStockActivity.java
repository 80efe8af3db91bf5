/*
 * Shows three pages in a ViewPager linked to a sliding tab bar, one page per entry in the
 * new_stock_title array. Each page is a NewStockFragment created with its title, and the back
 * control closes the screen.
 */
package com.brisatia.qmppro.ui.new_stock;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.ui.adapter.ViewPagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewStockActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.new_stock_view_pager)
    ViewPager mViewPager;
    @BindArray(R.array.new_stock_title)
    String[] title;

    @OnClick(R.id.include_tab_back)
    void onBackClick() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_stock);

        setImmerseLayout();
        // Binding must follow setContentView so the views exist to be found. initView then relies
        // on the bound title array and views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        List<Fragment> fragmentList = new ArrayList<>();
        // The title array needs at least three entries, since indexes 0 to 2 are read here and
        // each title is later matched by the page.
        fragmentList.add(NewStockFragment.newInstance(title[0]));
        fragmentList.add(NewStockFragment.newInstance(title[1]));
        fragmentList.add(NewStockFragment.newInstance(title[2]));
        ViewPagerFragmentAdapter viewPagerFragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(viewPagerFragmentAdapter);
        // A limit of 3 with three pages keeps every page attached while swiping, so no page has to
        // rebuild its child fragments.
        mViewPager.setOffscreenPageLimit(3);

        mTabLayout.setViewPager(mViewPager, title);
        // Marks the first tab as selected when the screen opens.
        mTabLayout.onPageSelected(0);
    }

}
