/*
 * Builds one page of the indicators screen: a pager of IndicatorsChildFragment instances, one per
 * entry of a second string-array resource, with a segment tab bar above it. Each child gets this
 * page's title, its own segment title, the ipo code, the type and the toString of mActivity. A tab
 * click moves the pager and a page change moves the tab, so the two stay in step in both
 * directions. newInstance also creates the presenter, which sets itself on the fragment before the
 * fragment is returned.
 */
package com.brisatia.qmppro.ui.all_indicators.child;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.NoScrollViewPager;
import com.brisatia.qmppro.ui.all_indicators.child_child.IndicatorsChildFragment;
import com.brisatia.qmppro.ui.discover.statistics.StatisticsAdapter;

import java.util.ArrayList;
import java.util.List;

public class IndicatorsFragment extends BaseFragment implements IndicatorsContract.View {

    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.segment_tab_layout)
    SegmentTabLayout mTabLayout;

    private IndicatorsContract.Presenter mPresenter;

    private List<Fragment> mFragments;

    @BindArray(R.array.indicators_child_titles)
    String[] titles;

    private String title;
    private String ipoCode;
    private String type;

    public static IndicatorsFragment newInstance(String title, String ipoCode, String type) {
        Bundle args = new Bundle();
        IndicatorsFragment fragment = new IndicatorsFragment();
        fragment.title = title;
        fragment.ipoCode = ipoCode;
        fragment.type = type;
        fragment.setArguments(args);
        // The presenter's constructor calls setPresenter on this fragment, so mPresenter is
        // already set when newInstance returns.
        new IndicatorsPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_indicators, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        initData();

    }

    private void initView() {
        mViewPager.setSlide(false);
        mFragments = new ArrayList<>();
        for (String title : titles) {
            // this.title is the page title given to newInstance, while the loop variable title
            // shadows it and holds the segment title.
            mFragments.add(IndicatorsChildFragment.newInstance(this.title, title, ipoCode, type, mActivity.toString()));
        }

        mTabLayout.setTabData(titles);

        mViewPager.setAdapter(new StatisticsAdapter(mFragments, getChildFragmentManager()));

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Scrolls to the page with animation, and the page listener below then calls
                // setCurrentTab with the same position.
                mViewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step whenever the selected page changes, whether from a tab
                // click or some other cause.
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Keeps the pager out of nested scrolling with any enclosing scroll container.
        mViewPager.setNestedScrollingEnabled(false);
        // Tab and page both start at index 0, so they agree before any selection is made.
        mTabLayout.setCurrentTab(0);
        mViewPager.setCurrentItem(0);
    }

    private void initData() {
    }

    @Override
    public void setPresenter(@NonNull IndicatorsContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
