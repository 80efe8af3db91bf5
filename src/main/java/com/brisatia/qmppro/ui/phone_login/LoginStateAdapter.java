/*
 * Pages through a fixed list of prebuilt views in a ViewPager. The page count is the list size,
 * and each page's key object is the View itself, which is why isViewFromObject compares by
 * identity.
 */
package com.brisatia.qmppro.ui.phone_login;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class LoginStateAdapter extends PagerAdapter {

    private List<View> mViews;
    private ViewPager mViewPager;

    public LoginStateAdapter(List<View> views, ViewPager viewPager) {
        this.mViews = views;
        this.mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // The view is attached to the stored ViewPager, not to the container argument, and adding
        // a view that already has a parent throws.
        mViewPager.addView(view);
        return view;
    }
}
