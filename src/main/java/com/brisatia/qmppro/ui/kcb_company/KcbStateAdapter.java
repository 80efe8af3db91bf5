/*
 * Serves a ViewPager pages from a list the caller owns. Each view is attached when the pager asks
 * for its position and detached when the pager drops it.
 */
package com.brisatia.qmppro.ui.kcb_company;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Pager over a fixed list of prebuilt state views (the sliding statistic cards). Each page's key
 * object is its view.
 */
public class KcbStateAdapter extends PagerAdapter {
    private List<View> mViews;
    private ViewPager mViewPager;

    public KcbStateAdapter(List<View> views, ViewPager viewPager) {
        mViews = views;
        mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        // The count is read from the list each time, so changing the list without
        // notifyDataSetChanged leaves the pager out of step.
        return mViews.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        // The view goes into the stored pager, not the container argument. A view that still has a
        // parent cannot be added again.
        mViewPager.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        mViewPager.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
