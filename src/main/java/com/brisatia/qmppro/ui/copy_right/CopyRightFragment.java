/*
 * Shows two tabs in a ViewPager. Each tab is a list fragment built with the same ticket string
 * received by newInstance: CopyBookFragment first, then CopyWorkFragment. The tab strip takes its
 * labels from the title array by position. The presenter field is filled only through
 * setPresenter.
 */
package com.brisatia.qmppro.ui.copy_right;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.qmppro.ui.copy_right.book.CopyBookFragment;
import com.brisatia.qmppro.ui.copy_right.work.CopyWorkFragment;

import java.util.ArrayList;
import java.util.List;

public class CopyRightFragment extends BaseFragment implements CopyRightContract.View {

    @BindView(R.id.slide_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private CopyRightContract.Presenter mPresenter;

    /**
     * Tab labels matched by index to the fragment list built in initView. Index 0 labels the
     * CopyBookFragment page and index 1 the CopyWorkFragment page.
     */
    private String[] title = {"软件著作权", "作品著作权"};

    private String ticket;

    /**
     * The ticket is kept in a field and not in args, which stays empty, so only this instance
     * carries it.
     */
    public static CopyRightFragment newInstance(String copy_right_ticket) {
        Bundle args = new Bundle();
        CopyRightFragment fragment = new CopyRightFragment();
        fragment.setArguments(args);
        fragment.ticket = copy_right_ticket;
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_copy_right, container, false);
        // Binding here fills mSlidingTabLayout and mViewPager before onViewCreated calls initView,
        // which uses both.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initData() {

    }

    private void initView() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CopyBookFragment.newInstance(ticket));
        fragments.add(CopyWorkFragment.newInstance(ticket));
        // getChildFragmentManager ties the page fragments to this fragment's lifecycle rather than
        // the activity's.
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getChildFragmentManager(),fragments);
        mViewPager.setAdapter(adapter);
        // Must follow setAdapter. The tab layout requires a pager with an adapter and as many
        // titles as pages, here two and two.
        mSlidingTabLayout.setViewPager(mViewPager, title);
    }

    @Override
    public void setPresenter(CopyRightContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }
}
