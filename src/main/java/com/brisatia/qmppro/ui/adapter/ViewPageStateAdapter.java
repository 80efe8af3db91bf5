package com.brisatia.qmppro.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager over a fragment list that callers may refill: after notifyDataSetChanged
 * every page is rebuilt from the list as it is then.
 */
public class ViewPageStateAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> mFragmentList;

    public ViewPageStateAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        // Pages get setUserVisibleHint as they are shown, which the fragments' lazy loading reads.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        mFragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Rebuild every page on notifyDataSetChanged, since the list may hold new fragments.
        return POSITION_NONE;
    }
}
