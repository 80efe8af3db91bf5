/*
 * Builds the two child pages once, on lazy init, and lets the segment bar toggle which one shows.
 * onCreateView only inflates the layout and keeps the title helper and tab bar. onLazyInitView
 * then creates or recovers the pages into mFragments and wires the bar, and it must run after
 * onCreateView because it uses mTabLayout. Each time the fragment becomes visible, the title shows
 * the stored avatar and the chat unread count.
 */
package com.brisatia.qmppro.ui.main.new_home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hyphenate.chat.EMClient;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.common.components.ui.util.NewHomeTitleUtil;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.main.new_home.hot.HotFragment;
import com.brisatia.qmppro.ui.main.new_home.read.HotNewsFragment;

/**
 * Home tab: the title bar (own avatar, search, messages) over two pages, hot (HotFragment) and
 * read (HotNewsFragment), switched by a segment bar.
 */
public class NewHomeFragment extends CommonFragment<CommonToMeBuilder> {

    /**
     * Index 0 is hot and index 1 read, in the order of mFragments.
     */
    private final String[] mTitles = new String[]{"热门", "阅读"};
    /**
     * Filled in onLazyInitView. The tab listener indexes it directly by position, so it holds
     * exactly two pages.
     */
    private final BaseFragment[] mFragments = new BaseFragment[2];
    private NewHomeTitleUtil mTitleUtil;
    private SegmentTabLayout mTabLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_home, container, false);
        mTitleUtil = new NewHomeTitleUtil(view);
        mTabLayout = view.findViewById(R.id.new_home_tab_layout);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Pages restored with the window are reused, as MainActivity does with its tabs.
        HotFragment hotFragment = findChildFragment(HotFragment.class);
        // A restored HotFragment is taken to mean both pages came back, so the read page is looked
        // up rather than rebuilt.
        if (hotFragment == null) {
            mFragments[0] = CommonFragment.getInstance(HotFragment.class, new CommonToMeBuilder());
            mFragments[1] = HotNewsFragment.newInstance(true);
            // Show position 0 puts the hot page on screen first and hides the read page.
            loadMultipleRootFragment(R.id.new_home_frame, 0, mFragments[0], mFragments[1]);
        } else {
            mFragments[0] = hotFragment;
            mFragments[1] = findChildFragment(HotNewsFragment.class);
        }

        mTabLayout.setTabData(mTitles);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // 1 - position picks the other page: tab 0 shows hot and hides read, tab 1 the
                // reverse. This works only with exactly two titles.
                showHideFragment(mFragments[position], mFragments[1 - position]);
            }

            // Tapping the current tab again does nothing.
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Avatar and unread count may have changed while another tab was shown.
        mTitleUtil.showImg(SPrefUtils.loadUserAvatar(mActivity));
        mTitleUtil.setMessageCount(EMClient.getInstance().chatManager().getUnreadMessageCount());
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
