package com.brisatia.qmppro.ui.bp;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The business-plan pages (mine, local), one per fragment of the list, in list order.
 */
public class BpPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public BpPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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
