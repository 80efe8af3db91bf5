/*
 * Connects ActiveActivity's annotated fields and click methods to views in a view tree, and later
 * undoes that. The constructor looks up each required view, assigns the fields and installs click
 * listeners that call onRightClick and onBackClick. unbind clears the fields and detaches the
 * listeners, and it may run only once.
 */
package com.brisatia.qmppro.ui.active;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class ActiveActivity_ViewBinding implements Unbinder {
    private ActiveActivity target;

    private View viewIncludeTabRightText;
    private View viewIncludeTabBack;

    public ActiveActivity_ViewBinding(ActiveActivity target) {
        // Without an explicit source view, the lookups search the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ActiveActivity_ViewBinding(final ActiveActivity target, View source) {
        this.target = target;

        // A required lookup throws when the id is missing or the view has another type, instead of
        // leaving a null field.
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.include_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.include_tab_right_text, "field 'rightTv' and method 'onRightClick'");
        target.rightTv = Utils.castView(view, R.id.include_tab_right_text, "field 'rightTv'", TextView.class);
        // Kept so that unbind can remove this listener later.
        viewIncludeTabRightText = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // calls the method only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.include_tab_back, "method 'onBackClick'");
        viewIncludeTabBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        ActiveActivity target = this.target;
        // The target reference doubles as a bound flag, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSlidingTabLayout = null;
        target.mViewPager = null;
        target.rightTv = null;

        viewIncludeTabRightText.setOnClickListener(null);
        viewIncludeTabRightText = null;
        viewIncludeTabBack.setOnClickListener(null);
        viewIncludeTabBack = null;
    }
}
