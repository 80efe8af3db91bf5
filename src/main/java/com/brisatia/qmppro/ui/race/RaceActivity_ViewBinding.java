/*
 * Connects RaceActivity's tab layout and view pager fields to views found by id in a root view,
 * and routes clicks on the back view to onBackClick. unbind reverses every assignment so the views
 * no longer point back at the activity.
 */
package com.brisatia.qmppro.ui.race;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class RaceActivity_ViewBinding implements Unbinder {
    private RaceActivity target;

    private View backClickView;

    public RaceActivity_ViewBinding(RaceActivity target) {
        // The single-argument form searches the window's decor view, so it only works after
        // setContentView has inflated the layout.
        this(target, target.getWindow().getDecorView());
    }

    public RaceActivity_ViewBinding(final RaceActivity target, View source) {
        this.target = target;

        View view;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.include_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.include_tab_back, "method 'onBackClick'");
        backClickView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first one, so one quick double tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        RaceActivity target = this.target;
        // A second unbind is rejected with an exception rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        // Clearing the listener drops the anonymous class's reference to the activity, which the
        // view would otherwise keep.
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
