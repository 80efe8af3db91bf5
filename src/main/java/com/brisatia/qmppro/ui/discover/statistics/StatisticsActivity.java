/*
 * Hosts two statistics pages in a ViewPager under a segment tab bar and offers share and refresh
 * from a pop menu. currentPosition is kept in step by both the tab listener and the page listener,
 * and share and refresh use it to pick the fragment. The share urls arrive later: each fragment
 * passes them in through updateShareUrl once its presenter replies, and share does nothing until
 * then.
 */
package com.brisatia.qmppro.ui.discover.statistics;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.bean.response.GetFinancingShareUrlResponseBean;
import com.brisatia.qmppro.common.components.view.ShareView;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.ArrayList;

public class StatisticsActivity extends BaseAppCompatActivity {

    @BindView(R.id.statistics_segment_tablayout)
    SegmentTabLayout mTabLayout;
    @BindView(R.id.statistics_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.statistics_root)
    LinearLayout rootView;
    @BindView(R.id.statistics_header)
    RelativeLayout headerLayout;

    /**
     * The titles also serve as fragment arguments, and their order makes page 0 the first title
     * and page 1 the second, which share and initView rely on.
     */
    private String[] titles = new String[]{"今日", "本周"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    public static final String SHOW_VIEW = "showView";
    private int currentPosition = 0;

    private GetFinancingShareUrlResponseBean mResponseBean;

    @OnClick(R.id.statistics_header_back)
    void onBack() {
        finish();
    }

    @OnClick(R.id.statistics_segment_omit)
    void onOmitClick() {
        showPopMenu(headerLayout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();
    }

    @Override
    protected void setPopMenu() {
        getPopMenu();
        setPopMenuItem(R.id.menu_share, v -> {
            dismissPopMenu();
            ShareView.getInstance().inActivity(this).locationView(rootView).setShareListener(new ShareView.ShareListener() {
                @Override
                public void onShareWeChatListener() {
                    share(0);
                }

                @Override
                public void onShareTimeLineListener() {
                    share(1);
                }

                @Override
                public void onShareFavoriteListener() {
                    share(2);
                }

                @Override
                public void onCopyListener() {

                }
            }).show();
        });
        setPopMenuItem(R.id.menu_refresh, v -> {
            dismissPopMenu();
            StatisticsFragment fragment = (StatisticsFragment) mFragments.get(currentPosition);
            fragment.refresh();
        });
    }

    private void initView() {
        // One fragment is created per title, in title order, so the list index equals the tab
        // index.
        for (String title : titles) {
            mFragments.add(StatisticsFragment.newInstance(title));
        }
        mTabLayout.setTabData(titles);
        mViewPager.setAdapter(new StatisticsAdapter(mFragments, getSupportFragmentManager()));
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager, and the page listener below then sets currentPosition
                // and the tab again.
                mViewPager.setCurrentItem(position, true);
                currentPosition = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes keep the tab bar and currentPosition in step with the pager.
                currentPosition = position;
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Without the extra the first page stays selected; "week" picks page 1, and "day" or any
        // other value picks page 0.
        if (getIntent().hasExtra(SHOW_VIEW)) {
            String showView = getIntent().getStringExtra(SHOW_VIEW);
            switch (showView) {
                case "day":
                    currentPosition = 0;
                    break;
                case "week":
                    currentPosition = 1;
                    break;
                default:
                    currentPosition = 0;
                    break;
            }
            mTabLayout.setCurrentTab(currentPosition);
            mViewPager.setCurrentItem(currentPosition);
            mTabLayout.setVerticalScrollbarPosition(0);
        }
    }

    /**
     * Returns silently until share urls have arrived. The title and description come from the
     * current fragment and are empty if its page has not sent them yet. The url is the day url on
     * page 0 and the week url otherwise, so position 1 gives getWeekFinancingShareUrl.
     */
    final void share(int type) {
        if (mResponseBean == null) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage();
        StatisticsFragment fragment = (StatisticsFragment) mFragments.get(currentPosition);
        msg.title = fragment.getShareTitle();
        msg.description = fragment.getShareDesc();

        WXWebpageObject webMsg = new WXWebpageObject();
        webMsg.webpageUrl = currentPosition == 0 ? mResponseBean.getDayFinancingShareUrl() : mResponseBean.getWeekFinancingShareUrl();
        msg.mediaObject = webMsg;
        WeChatUtils weChatUtils = WeChatUtils.getWechatUtils();
        weChatUtils.shareToWechat(this, msg, type);
    }

    /**
     * Each fragment calls this when its presenter replies, and the latest call replaces any
     * earlier bean.
     */
    public void updateShareUrl(GetFinancingShareUrlResponseBean bean) {
        this.mResponseBean = bean;
    }
}
