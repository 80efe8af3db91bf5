/*
 * Hosts a two-page pager whose pages depend on the boolean intent extra "active_is_agency". With
 * the extra set, the pages are an active-agency list and an agency library; without it, they are
 * an active-FA list and an FA library. The header's right text does something only in agency mode:
 * it is shown only while the second page is current, and its clicks are passed on to the library
 * fragment. onCreate builds the titles and fragment list first, then sets the pager adapter, binds
 * the tab strip to the pager and highlights the first tab.
 */
package com.brisatia.qmppro.ui.active;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.ui.active.agency.ActiveAgencyFragment;
import com.brisatia.qmppro.ui.active.fa.ActiveFaFragment;
import com.brisatia.qmppro.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.qmppro.ui.agency_library.AgencyLibraryFragment;
import com.brisatia.qmppro.ui.fa_library.FALibraryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 活跃FA/活跃机构
 */

public class ActiveActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_tab_layout)
    SlidingTabLayout mSlidingTabLayout;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.include_tab_right_text)
    TextView rightTv;

    /**
     * Pages in tab order: position 0 is the active list and position 1 is the full library.
     */
    private List<Fragment> mFragmentList;

    /**
     * Set only in agency mode; in FA mode it stays null, so onRightClick does nothing there.
     */
    private AgencyLibraryFragment mAgencyLibraryFragment;

    @OnClick(R.id.include_tab_back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.include_tab_right_text)
    void onRightClick() {
        if (null != mAgencyLibraryFragment) {
            mAgencyLibraryFragment.onRightClick();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active);
        setImmerseLayout();
        // Must follow setContentView so the bound views exist, because the rest of onCreate uses
        // them.
        ButterKnife.bind(this);

        String[] mTitles = null;
        boolean isAgency = getIntent().getBooleanExtra("active_is_agency", false);
        if (isAgency) {
            mTitles = new String[]{"活跃机构", "全部机构"};

            mAgencyLibraryFragment = AgencyLibraryFragment.newInstance("");
            mFragmentList = new ArrayList<>();
            mFragmentList.add(ActiveAgencyFragment.newInstance());
            mFragmentList.add(mAgencyLibraryFragment);
            rightTv.setText("导出");
            rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));
            // Tab taps and page scrolling both set the right text's visibility, so it follows the
            // current page however the user changes it.
            mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    if (position == 1) {
                        showRightTv(true);
                    } else {
                        showRightTv(false);
                    }
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // onPageScrolled reports the leftmost visible page, so while dragging from
                    // page 0 to page 1 the value stays 0 and the text appears only once page 1 is
                    // fully in place.
                    if (position == 1) {
                        showRightTv(true);
                    } else {
                        showRightTv(false);
                    }
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            mTitles = new String[]{"活跃FA", "全部FA"};
            mFragmentList = new ArrayList<>();
            mFragmentList.add(ActiveFaFragment.newInstance());
            mFragmentList.add(FALibraryFragment.newInstance());
        }
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(),
                mFragmentList);
        mViewPager.setAdapter(adapter);
        // The title array and the fragment list both hold two entries, one title per page.
        mSlidingTabLayout.setViewPager(mViewPager, mTitles);
        // Highlights the first tab to match the page the pager starts on.
        mSlidingTabLayout.onPageSelected(0);
    }

    public void showRightTv(boolean show) {
        // GONE rather than INVISIBLE, so the hidden text takes no room in the header.
        rightTv.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
