/*
 * Shows a screen with a title bar and two swipeable tabs. Both tabs are OperatingRiskFragment
 * instances that get the same ticket plus their own tab title. The title and ticket come from the
 * starting Intent's risk_title and risk_ticket extras. onCreate must call ButterKnife.bind after
 * setContentView, because the bound fields stay null until then.
 */
package com.brisatia.qmppro.ui.operating_risk;

import android.os.Bundle;
import android.widget.TextView;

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

public class RiskPunishmentActivity extends BaseAppCompatActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.title_view)
    TextView titleView;

    @BindView(R.id.slide_tab_layout)
    SlidingTabLayout mTabLayout;

    /**
     * Tab labels. Each label is also passed to its fragment, and the pager order follows the array
     * indices.
     */
    private String[] mTitle = new String[]{"工商局", "信用中国",};

    @OnClick(R.id.back_img_layout)
    void onBackClick() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risk_punishment);
        // Binding needs the content view already set, so it cannot move above setContentView.
        ButterKnife.bind(this);
        setImmerseLayout();

        String title = getIntent().getStringExtra("risk_title");
        String ticket = getIntent().getStringExtra("risk_ticket");

        titleView.setText(title);

        List<Fragment> list = new ArrayList<>();

        list.add(OperatingRiskFragment.newInstance(ticket, mTitle[0]));
        list.add(OperatingRiskFragment.newInstance(ticket, mTitle[1]));

        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(adapter);
        // The tab bar is linked only after the pager has its adapter. Page 0 is then selected on
        // both the pager and the tab bar. onPageSelected(0) is called directly, so the tab bar
        // receives the first selection without waiting for a swipe.
        mTabLayout.setViewPager(mViewPager, mTitle);
        mViewPager.setCurrentItem(0);
        mTabLayout.setCurrentTab(0);
        mTabLayout.onPageSelected(0);
    }
}
