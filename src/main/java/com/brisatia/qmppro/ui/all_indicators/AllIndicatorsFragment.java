/*
 * Shows one page per entry of a string-array resource, with a sliding tab strip kept in step with
 * the pager. Each page is an IndicatorsFragment given that entry plus the ipo code and type passed
 * to newInstance. Views are bound in onCreateView, and pages are built in onViewCreated, once the
 * bound views and the titles array exist. The presenter arrives through setPresenter and is
 * returned from the getPresenter override.
 */
package com.brisatia.qmppro.ui.all_indicators;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.qmppro.ui.all_indicators.child.IndicatorsFragment;

import java.util.ArrayList;
import java.util.List;

public class AllIndicatorsFragment extends BaseFragment implements AllIndicatorsContract.View {


    private List<Fragment> mFragments;

    @BindView(R.id.all_indicators_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.all_indicators_view_pager)
    ViewPager mViewPager;

    @BindArray(R.array.indicators_titles)
    String titles[];

    private AllIndicatorsContract.Presenter mPresenter;
    private String ipoCode;
    private String type;

    /**
     * The two values go into fields, while the arguments bundle stays empty.
     */
    public static AllIndicatorsFragment newInstance(String ipoCode, String type) {
        Bundle args = new Bundle();
        AllIndicatorsFragment fragment = new AllIndicatorsFragment();
        fragment.ipoCode = ipoCode;
        fragment.type = type;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_all_indicators, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        mFragments = new ArrayList<>();
        // Adds one child per title, so an empty array gives an empty pager and tab strip.
        for (String title : titles) {
            mFragments.add(IndicatorsFragment.newInstance(title, ipoCode, type));
        }

        ViewPagerFragmentAdapter adapter =
                new ViewPagerFragmentAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
        // Passing titles sets the tab labels, and their count matches the adapter's page count
        // because both come from the same array.
        mSlidingTabLayout.setViewPager(mViewPager, titles);
        // Marks the first tab as selected at start.
        mSlidingTabLayout.onPageSelected(0);
    }

    @Override
    public void setPresenter(@NonNull AllIndicatorsContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
