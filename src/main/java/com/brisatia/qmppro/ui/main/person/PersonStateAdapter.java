/*
 * Serves a fixed list of prebuilt page views to a ViewPager, with the count equal to the list size
 * and each position always mapping to the same view instance. instantiateItem attaches the view to
 * the pager given in the constructor, and destroyItem detaches it from the container passed in.
 * isViewFromObject compares by identity because the key returned is the view itself.
 */
package com.brisatia.qmppro.ui.main.person;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class PersonStateAdapter extends PagerAdapter {
    private List<View> mViews;
    private ViewPager mViewPager;

    public PersonStateAdapter(List<View> views, ViewPager viewPager) {
        mViews = views;
        mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        mViewPager.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
