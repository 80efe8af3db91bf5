/*
 * Shows "track all" fragments in one of two layouts, chosen by the track_all_from string extra.
 * For the product or agency source it shows a tab bar and a ViewPager with an agency fragment and
 * a product fragment. For the two detail sources it shows a titled header and a single fragment in
 * a frame that receives the whole intent extras. The back and right-hand buttons are bound by
 * annotation. The filter button forwards to whichever fragment is showing, and updateLastIv
 * changes the filter icon to show whether a filter is active.
 */
package com.brisatia.qmppro.ui.track_all;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.utils.FilterUtils;
import com.brisatia.qmppro.ui.adapter.ViewPagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TrackAllActivity extends BaseAppCompatActivity {
    /**
     * Only set in the single-fragment layout. Its being non-null is how onRightClick tells the two
     * layouts apart.
     */
    private TrackAllFragment mFragment;

    @BindView(R.id.content_frame)
    FrameLayout mFrameLayout;
    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header)
    ConstraintLayout mTitleCl;
    @BindView(R.id.include_tab_last_image)
    ImageView rightTabView;
    @BindView(R.id.include_tab_header)
    LinearLayout mTabLl;
    @BindView(R.id.include_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Tab index to open on: 0 for agency, 1 for anything else. It only matters in the tab layout.
     */
    private int curPosition = 0;

    /**
     * The two tab fragments are only created in the tab layout and stay null in the
     * single-fragment layout.
     */
    private TrackAllFragment mAgencyFragment;
    private TrackAllFragment mProductFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_all);
        ButterKnife.bind(this);
        setImmerseLayout();

        // The source extra is required; launching without it throws a NullPointerException here.
        String fromValue = Objects.requireNonNull(getIntent().getStringExtra("track_all_from"));
        curPosition = "track_all_from_agency".equals(fromValue) ? 0 : 1;
        // An unknown source string leaves fromType at -1, so neither layout is built and the
        // screen stays as inflated.
        int fromType = -1;
        switch (fromValue) {
            case "track_all_from_product":
                fromType = 0;
                break;
            case "track_all_from_agency":
                fromType = 1;
                break;
            case "track_all_from_product_detail":
                fromType = 2;
                break;
            case "track_all_from_agency_detail":
                fromType = 3;
                break;
        }
        switch (fromType) {
            case 0:
            case 1:
                initAllView();
                break;
            case 2:
            case 3:
                initView();
                break;
        }
    }

    private void initAllView() {
        mViewPager.setVisibility(View.VISIBLE);
        mTabLl.setVisibility(View.VISIBLE);
        mFrameLayout.setVisibility(View.GONE);
        mTitleCl.setVisibility(View.GONE);
        rightTabView.setVisibility(View.VISIBLE);

        // Each tab fragment gets its own bundle holding only its source string, not the activity's
        // other extras.
        List<Fragment> fragments = new ArrayList<>();
        Bundle productBundle = new Bundle();
        productBundle.putString("track_all_from", "track_all_from_product");
        mProductFragment = TrackAllFragment.newInstance(productBundle, false);

        Bundle bundle = new Bundle();
        bundle.putString("track_all_from", "track_all_from_agency");
        mAgencyFragment = TrackAllFragment.newInstance(bundle, false);

        // The agency fragment is added first, matching the tab titles and curPosition, where 0
        // means agency.
        fragments.add(mAgencyFragment);
        fragments.add(mProductFragment);
        ViewPagerFragmentAdapter mViewPagerFragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mViewPagerFragmentAdapter);
        // The initial page is selected before the listener is added, so the filter icon is not
        // updated for the first page here.
        mViewPager.setCurrentItem(curPosition);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each tab has its own filter key, and the icon shows the state for the page just
                // selected.
                switch (position) {
                    case 0:
                        updateLastIv(FilterUtils.hasFilter("track_all_agency_type"));
                        break;
                    case 1:
                        updateLastIv(FilterUtils.hasFilter("track_all_product_type"));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The tab titles are matched to the pager pages in order. Calling onPageSelected and then
        // setCurrentTab makes the indicator match the page already set on the pager.
        mTabLayout.setViewPager(mViewPager, new String[]{"机构", "项目"});
        mTabLayout.onPageSelected(curPosition);
        mTabLayout.setCurrentTab(curPosition);
    }

    private void initView() {
        mTitleCl.setVisibility(View.VISIBLE);
        mTabLl.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        mTabLayout.setVisibility(View.GONE);
        mFrameLayout.setVisibility(View.VISIBLE);
        // The header title depends only on whether a non-empty track_all_date extra is present.
        if (TextUtils.isEmpty(getIntent().getStringExtra("track_all_date"))) {
            titleView.setText("全部情报");
        } else {
            titleView.setText("当天情报");
        }

        // After recreation the fragment manager may already hold the fragment. Reusing it avoids
        // stacking a second copy in the frame.
        mFragment = (TrackAllFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            // The fragment receives all of the intent's extras, including the source and any date.
            mFragment = TrackAllFragment.newInstance(getIntent().getExtras(), false);
            loadRootFragment(R.id.content_frame, mFragment);
        }
    }

    @OnClick({R.id.include_back, R.id.include_tab_back})
    void onBackClick() {
        finish();
    }

    @OnClick({R.id.small_filter, R.id.include_tab_last_image})
    void onRightClick() {
        // In the single-fragment layout the filter goes to that fragment. Otherwise the pager's
        // current index picks agency (0) or product (1).
        if (mFragment != null) {
            mFragment.showFilterView();
        } else {
            switch (mViewPager.getCurrentItem()) {
                case 0:
                    mAgencyFragment.showFilterView();
                    break;
                case 1:
                    mProductFragment.showFilterView();
                    break;
            }
        }
    }

    /**
     * Switches to the red filter icon when a filter is active. The null check covers calls made
     * before binding or after unbind.
     */
    public void updateLastIv(boolean b) {
        if(rightTabView != null){
            rightTabView.setImageResource(b ? R.mipmap.filter_red : R.mipmap.filter_small);
        }
    }
}
