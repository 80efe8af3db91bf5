/*
 * Binds NewStockActivity's tab layout, pager and title array from the window and its resources,
 * and routes back-control clicks to onBackClick. unbind clears the view references and the click
 * listener.
 */
package com.brisatia.qmppro.ui.new_stock;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class NewStockActivity_ViewBinding implements Unbinder {
    private NewStockActivity target;

    private View includeTabBackView;

    public NewStockActivity_ViewBinding(NewStockActivity target) {
        // This constructor searches the whole window through the decor view, so it must run after
        // setContentView has installed the layout.
        this(target, target.getWindow().getDecorView());
    }

    public NewStockActivity_ViewBinding(final NewStockActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.include_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.new_stock_view_pager, "field 'mViewPager'", ViewPager.class);
        View view;
        // findRequiredView throws if the layout has no include_tab_back view.
        view = Utils.findRequiredView(source, R.id.include_tab_back, "method 'onBackClick'");
        includeTabBackView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // double tap calls onBackClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // The titles come from resources rather than views, so unbind does not clear them.
        target.title = res.getStringArray(R.array.new_stock_title);
    }

    @Override
    public void unbind() {
        NewStockActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        // Removing the listener stops the back view from keeping a reference to the activity after
        // unbind.
        includeTabBackView.setOnClickListener(null);
        includeTabBackView = null;

    }
}
