package com.brisatia.qmppro.ui.discover.statistics;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tabbed pager, one per fragment of the list (the list is given first), in list order.
 */
public class StatisticsAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public StatisticsAdapter(List<Fragment> fragments, FragmentManager fm) {
        // Pages get setUserVisibleHint as they are shown, which the fragments' lazy loading reads.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
