/*
 * Shows the user's collections in three swipeable tabs (projects, agencies and news), each backed
 * by its own fragment. onCreate inflates the layout, binds the annotated views, applies the
 * immersive layout and then calls init. init builds the fragment list in the same order as the tab
 * titles, hands it to the pager adapter, links the tab strip to the pager and selects the first
 * tab. The header's back button closes the activity.
 */
package com.brisatia.qmppro.ui.mine_collection;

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
import com.brisatia.qmppro.ui.mine_collection.agency.AgencyCollectionFragment;
import com.brisatia.qmppro.ui.mine_collection.news.NewsCollectionFragment;
import com.brisatia.qmppro.ui.mine_collection.product.ProductCollectionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MineCollectionActivity extends BaseAppCompatActivity {

    @BindView(R.id.slide_tab_layout)
    SlidingTabLayout mSlidingTabLayout;

    @BindView(R.id.collection_view_pager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_collection);
        // Binding must happen before init, which dereferences mSlidingTabLayout and mViewPager;
        // calling init first would fail on null fields.
        ButterKnife.bind(this);
        setImmerseLayout();
        init();
    }

    private void init() {
        // Titles are matched to pages by index, so this order must follow the order of pages
        // below: 0 product, 1 agency, 2 news.
        String[] titles = {"项目", "机构", "新闻"};
        ProductCollectionFragment productCollectionFragment = ProductCollectionFragment.newInstance();
        AgencyCollectionFragment agencyCollectionFragment = AgencyCollectionFragment.newInstance();
        NewsCollectionFragment newsCollectionFragment = NewsCollectionFragment.newInstance();
        List<Fragment> pages = new ArrayList<>();
        pages.add(productCollectionFragment);
        pages.add(agencyCollectionFragment);
        pages.add(newsCollectionFragment);
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), pages);
        mViewPager.setAdapter(adapter);
        //设置viewPager缓存页面数
        mViewPager.setOffscreenPageLimit(3);
        //触发viewPager
        mSlidingTabLayout.setViewPager(mViewPager, titles);
        // The strip, its selection callback and the pager are each set to index 0, so the strip's
        // selected styling and the visible page agree from the start.
        mSlidingTabLayout.setCurrentTab(0);
        mSlidingTabLayout.onPageSelected(0);
        mViewPager.setCurrentItem(0);
    }

    /**
     * Wired through the binding class, which calls this method when the header back view is
     * tapped.
     */
    @OnClick(R.id.collection_header_back)
    void onBackClick() {
        finish();
    }
}
