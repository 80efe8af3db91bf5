/*
 * Opens a two-tab screen. `toMe` packs two string extras into an Intent. `onCreate` reads them
 * back and passes them to a `DetailMoreFragment`, which also gets a fixed type value, and to an
 * `AgencyAnalysisFragment`. It gives each fragment its own presenter, then hands both fragments to
 * a `ViewPager` whose tab labels come from `titles`. The right-hand toolbar text is shown and
 * always forwards taps to the first fragment.
 */
package com.brisatia.qmppro.ui.investment_events;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.brisatia.qmppro.ui.detail.organization.child.agency_analysis.AgencyAnalysisFragment;
import com.brisatia.qmppro.ui.detail.organization.child.agency_analysis.AgencyAnalysisPresenterImpl;
import com.brisatia.qmppro.ui.detail_secondary.detaildatamore.DetailMoreFragment;
import com.brisatia.qmppro.ui.detail_secondary.detaildatamore.DetailMorePresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class InvestmentEventsActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.vp_investment_events)
    ViewPager mViewPager;
    @BindView(R.id.include_tab_right_text)
    TextView rightTv;


    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Tab labels are matched to pages by index, so this array must list its two entries in the
     * same order as `mFragmentList`.
     */
    String[] titles = new String[]{"投资事件", "投资分析"};

    /**
     * The extra keys written here must stay identical to the ones `onCreate` reads, or the
     * fragments receive null values.
     */
    public static void toMe(Context context, String otherValue, String ticket) {
        Intent intent = new Intent(context, InvestmentEventsActivity.class);
        intent.putExtra("detail_more_ticket", ticket);
        intent.putExtra("detail_more_other_value", otherValue);
        context.startActivity(intent);
    }

    @OnClick(R.id.include_tab_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investment_events);
        setImmerseLayout();
        // Binding has to come after `setContentView`; before that the required views are absent
        // and the generated binding throws.
        ButterKnife.bind(this);

        String ticket = getIntent().getStringExtra("detail_more_ticket");
        String otherValue = getIntent().getStringExtra("detail_more_other_value");
        Bundle bundle1 = new Bundle();
        bundle1.putString("detail_more_ticket", ticket);
        // The type value is fixed here rather than taken from the Intent, so every launch of this
        // screen asks the first fragment for the same kind of list.
        bundle1.putString("detail_more_type", "type_value_tzcase");
        bundle1.putString("detail_more_other_value", otherValue);
        DetailMoreFragment fragment1 = DetailMoreFragment.newInstance(bundle1);
        AgencyAnalysisFragment fragment2 = AgencyAnalysisFragment.newInstance(ticket,true, false);
        mFragmentList = new ArrayList<>();
        mFragmentList.add(fragment1);
        // The presenter is created right after its fragment and is not kept in any field of this
        // activity.
        new DetailMorePresenterImpl(fragment1);
        mFragmentList.add(fragment2);
        new AgencyAnalysisPresenterImpl(fragment2);
        ViewPagerFragmentAdapter mAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mAdapter);
        // The tab strip takes its tab count from `titles`, and the pager takes its page count from
        // the adapter; both are two here.
        mSlidingTabLayout.setViewPager(mViewPager, titles);
        // Marks tab 0 as selected so the strip matches the pager's starting page.
        mSlidingTabLayout.onPageSelected(0);
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("反馈");
        // The lambda captures `fragment1`, so the feedback tap reaches the first fragment even
        // while the second page is showing.
        rightTv.setOnClickListener(v -> fragment1.onRightClick());
    }
}
