/*
 * Connects WorkPlaceFragment's views and its back click. The constructor looks up required views
 * in source by id and assigns them to the fragment's fields, and unbind reverses this. A missing
 * required view makes the lookup throw with a message naming the field or method.
 */
package com.brisatia.qmppro.ui.work_place;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class WorkPlaceFragment_ViewBinding implements Unbinder {

    private WorkPlaceFragment target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View backClickView;

    public WorkPlaceFragment_ViewBinding(final WorkPlaceFragment target, View source) {
        this.target = target;

        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.include_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);

        backClickView = Utils.findRequiredView(source, R.id.include_tab_back, "method 'onBackClick'");

        // The debouncing listener drops rapid repeat clicks, so a quick double tap calls
        // onBackClick once.
        backClickView.setOnClickListener(new DebouncingOnClickListener() {
                                            @Override
                                            public void doClick(View v) {
                                                target.onBackClick();
                                            }
                                        }

        );
    }

    @Override
    public void unbind() {
        WorkPlaceFragment target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSlidingTabLayout = null;
        target.mViewPager = null;

        // Removing the listener drops the anonymous listener's hold on the fragment.
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
