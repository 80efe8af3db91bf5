/*
 * Connects UsStockActivity's fields and its back handler to views in the layout, and disconnects
 * them on unbind. Construction looks up the tab layout, pager and back icon and fails if any is
 * missing or of the wrong type. unbind clears those references and may run only once.
 */
package com.brisatia.qmppro.ui.stock;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class UsStockActivity_ViewBinding implements Unbinder {
    private UsStockActivity target;

    private View backView;

    public UsStockActivity_ViewBinding(UsStockActivity target) {
        // With only the activity given, views are looked up in the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public UsStockActivity_ViewBinding(final UsStockActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.include_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);

        backView = Utils.findRequiredView(source, R.id.home_back_iv, "method 'onBackClick'");
        // The debouncing listener drops a second click posted before the first has been handled,
        // so finish is not triggered twice by a double tap.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        UsStockActivity target = this.target;
        // Setting target to null below also serves as the already-unbound flag, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
