/*
 * Shows the work place screen as a tabbed pager with one tab holding a TzFragment in person mode.
 * newInstance builds the fragment together with a WorkPlacePresenterImpl, whose constructor calls
 * setPresenter back, so getPresenter can return it. Views are bound in onCreateView, and the pager
 * and tab strip are filled in onViewCreated once the binding exists.
 */
package com.brisatia.qmppro.ui.work_place;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.ui.adapter.ViewPageStateAdapter;
import com.brisatia.qmppro.ui.discover.touzi.fragment.TzFragment;

import java.util.ArrayList;
import java.util.List;

public class WorkPlaceFragment extends BaseFragment implements WorkPlaceContract.View {

    @BindView(R.id.include_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private WorkPlaceContract.Presenter mPresenter;

    /**
     * Creating the fragment any other way leaves mPresenter null, because only this path builds
     * the presenter.
     */
    public static WorkPlaceFragment newInstance() {
        Bundle args = new Bundle();
        WorkPlaceFragment fragment = new WorkPlaceFragment();
        fragment.setArguments(args);
        new WorkPlacePresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_work_place, container, false);
        // The unbinder is kept in the inherited field so the bindings can be released later.
        mUnbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        initData();
    }

    private void initView(){

    }

    private void initData() {
        // Titles and fragments must match in count and order; here there is one tab and one page.
        String[] titles = {"全部"};
        List<Fragment> mFragmentList = new ArrayList<>();

        Bundle bundle = new Bundle();
        // The "person" value for tz_type is the mode the embedded TzFragment is given.
        bundle.putString("tz_type", "person");
        mFragmentList.add(TzFragment.newInstance(bundle));

        ViewPageStateAdapter vpAdapter = new ViewPageStateAdapter(getChildFragmentManager(), mFragmentList);
        mViewPager.setAdapter(vpAdapter);
        mSlidingTabLayout.setViewPager(mViewPager, titles);
        // Keeps up to two pages alive on each side of the current one; with a single page there is
        // nothing extra to hold.
        mViewPager.setOffscreenPageLimit(2);
        int selectPosition = 0;
        mViewPager.setCurrentItem(selectPosition);
        mSlidingTabLayout.setCurrentTab(selectPosition);
        // Calling onPageSelected directly makes the tab strip mark position 0 without relying on
        // the pager to report it.
        mSlidingTabLayout.onPageSelected(selectPosition);
    }

    @OnClick(R.id.include_tab_back)
    void onBackClick() {
        // Back closes the host activity rather than popping a fragment.
        mActivity.finish();
    }

    @Override
    public void setPresenter(WorkPlaceContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
