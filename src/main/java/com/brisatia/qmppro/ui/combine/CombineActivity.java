/*
 * Hosts two tabbed pages that show the same list fragment in its two modes, both opened with the
 * ticket and title taken from the launching intent.
 */
package com.brisatia.qmppro.ui.combine;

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

public class CombineActivity extends BaseAppCompatActivity {

    /**
     * Intent extra key for the ticket; the fragments also read their ticket argument under this
     * key.
     */
    public static final String COMBINE_TICKET = "combine_ticket";

    @BindView(R.id.combine_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.combine_view_pager)
    ViewPager mViewPager;

    private String ticket, title;
    /**
     * Tab labels in page order; they must stay aligned with the order in which fragments are added
     * to mFragmentList.
     */
    private String[] titles = {"合投", "参投"};
    private List<Fragment> mFragmentList;
    private CombineFragment mJointFragment;
    private CombineFragment mVoteFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combine);
        setImmerseLayout();
        ButterKnife.bind(this);

        ticket = getIntent().getStringExtra(COMBINE_TICKET);
        // The title extra shares its key with the fragment's own title argument key.
        title = getIntent().getStringExtra(CombineFragment.COMBINE_TITLE);
        mJointFragment = CombineFragment.newInstance(CombineFragment.COMBINE_JOINT, ticket, title);
        mVoteFragment = CombineFragment.newInstance(CombineFragment.COMBINE_VOTE, ticket, title);
        mFragmentList = new ArrayList<>();
        mFragmentList.add(mJointFragment);
        mFragmentList.add(mVoteFragment);

        ViewPagerFragmentAdapter pagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of two keeps both fragments alive, so switching tabs does
        // not recreate a page and fetch its first data again.
        mViewPager.setOffscreenPageLimit(2);

        mTabLayout.setViewPager(mViewPager, titles);
        mTabLayout.setCurrentTab(0);
        // ViewPager reports no selection for its initial page, so the tab layout's page listener
        // is called by hand to mark tab 0 as selected.
        mTabLayout.onPageSelected(0);
    }

    @OnClick(R.id.combine_header_back)
    void onBackClick() {
        finish();
    }

}
