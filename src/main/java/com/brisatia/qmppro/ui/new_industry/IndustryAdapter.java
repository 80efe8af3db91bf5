package com.brisatia.qmppro.ui.new_industry;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the industry pager, one per fragment of the given list, in list order.
 */
public class IndustryAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentList;

    public IndustryAdapter(FragmentManager fm, List<Fragment> fragmentList) {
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
}
