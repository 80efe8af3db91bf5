/*
 * Binds HotProjectActivity's tab layout and view pager fields and wires its back button to
 * onBackClick. Each view is looked up by id in the given source view, and a lookup fails with a
 * message naming the field or method if that view is absent. The one-argument constructor uses the
 * window's decor view as the source. unbind clears the fields and the click listener; a second
 * call throws IllegalStateException.
 */
package com.brisatia.qmppro.ui.hot_project;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class HotProjectActivity_ViewBinding implements Unbinder {
    private HotProjectActivity target;

    /**
     * Kept so that unbind can detach the listener it set.
     */
    private View includeTabBackView;

    public HotProjectActivity_ViewBinding(HotProjectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HotProjectActivity_ViewBinding(final HotProjectActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.include_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.hot_view_pager, "field 'mViewPager'", ViewPager.class);

        View view;
        view = Utils.findRequiredView(source, R.id.include_tab_back, "method 'onBackClick'");
        includeTabBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        HotProjectActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        includeTabBackView.setOnClickListener(null);
        includeTabBackView = null;
    }
}
