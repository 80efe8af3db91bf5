/*
 * Builds a two-tab screen in which a SlidingTabLayout sits over a ViewPager whose two pages are
 * BestTeamFragment instances, set up through CommonToMeBuilder with type 1 and type 2.
 * onCreateView inflates the layout, binds the views with ButterKnife and keeps the unbinder in
 * mUnbinder. onViewCreated then builds the pages, so the bound tab layout and pager must already
 * be set when initData runs. The back button finishes the hosting activity.
 */
package com.brisatia.qmppro.ui.best_project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.ui.adapter.ViewPageStateAdapter;
import com.brisatia.qmppro.ui.best_project.child.BestTeamFragment;

import java.util.ArrayList;
import java.util.List;

public class BestProjectFragment extends CommonFragment<CommonToMeBuilder> {

    @BindView(R.id.include_tab_layout)
    SlidingTabLayout slidingTabLayout;

    @BindView(R.id.view_pager_best_project)
    ViewPager viewPager;

    public BestProjectFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_best_project, container, false);
        mUnbinder = ButterKnife.bind(this, itemView);
        return itemView;
    }

    @Override
    protected BasePresenter getPresenter() {
        // This screen uses no presenter, so null is returned.
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initData() {

        // Titles match pages by index: the first labels the type-1 page and the second the type-2
        // page.
        String[] mTitles = {"名校团队", "名企团队"};

        List<Fragment> fragments = new ArrayList<>();

        CommonToMeBuilder builder0 = new CommonToMeBuilder();
        // Type 1 and type 2 match BestTeamFragment.TYPE_SCHOOL and TYPE_COMPANY; the presenter
        // reads this type to pick the school or the enterprise tag list.
        builder0.setType(1);
        BestTeamFragment schoolFragment = CommonFragment.getInstance(BestTeamFragment.class, builder0);

        CommonToMeBuilder builder1 = new CommonToMeBuilder();
        builder1.setType(2);
        BestTeamFragment compFragment = CommonFragment.getInstance(BestTeamFragment.class, builder1);

        fragments.add(schoolFragment);
        fragments.add(compFragment);

        // The child fragment manager makes this fragment the owner of the page fragments.
        ViewPageStateAdapter adapter = new ViewPageStateAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        slidingTabLayout.setViewPager(viewPager, mTitles);
        // There are only two pages and the limit is 2, so both pages stay alive.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
        slidingTabLayout.setCurrentTab(0);
        // The tab is selected and onPageSelected is called directly, so the tab strip shows the
        // first page as active without waiting for a swipe.
        slidingTabLayout.onPageSelected(0);

    }

    private void initView() {
    }

    @OnClick(R.id.include_tab_back)
    void onBackClick() {
        // mActivity is the activity CommonFragment holds for this fragment; finishing it closes
        // the whole screen.
        mActivity.finish();
    }
}
