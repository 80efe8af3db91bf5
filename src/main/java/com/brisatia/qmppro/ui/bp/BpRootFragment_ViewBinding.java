/*
 * Connects BpRootFragment's annotated fields and click methods to views in the inflated layout,
 * and undoes that in unbind. The constructor assigns the tab layout, upload text and pager fields
 * and installs debouncing click listeners that call onRightClick and onBackClick. The two clicked
 * views are kept so that unbind can remove their listeners.
 */
package com.brisatia.qmppro.ui.bp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class BpRootFragment_ViewBinding implements Unbinder {
    private BpRootFragment target;
    /**
     * Held only so unbind can clear the listener set on it.
     */
    private View uploadTvView;
    private View backView;

    @UiThread
    public BpRootFragment_ViewBinding(final BpRootFragment target, View source) {
        this.target = target;

        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.bp_tablayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        // One lookup serves both the uploadTv field and the onRightClick listener; a missing id
        // makes the required lookup throw with this description.
        View view = Utils.findRequiredView(source, R.id.bp_instructions, "field 'uploadTv' and method 'onRightClick'");
        target.uploadTv = Utils.castView(view, R.id.bp_instructions, "field 'uploadTv'", TextView.class);
        uploadTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightClick();
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.bp_viewpager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.bp_back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BpRootFragment target = this.target;
        // A second call throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingTabLayout = null;
        target.uploadTv = null;
        target.mViewPager = null;

        // Removing the listeners drops the views' references to the fragment held by the anonymous
        // click classes.
        uploadTvView.setOnClickListener(null);
        uploadTvView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
