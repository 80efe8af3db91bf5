package com.brisatia.qmppro.ui.copy_right;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class CopyRightFragment_ViewBinding implements Unbinder {
    private CopyRightFragment target;

    /**
     * source is the fragment's root view, so lookups search only that layout.
     */
    public CopyRightFragment_ViewBinding(CopyRightFragment target, View source) {
        this.target = target;

        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CopyRightFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding the old view tree.
        target.mSlidingTabLayout = null;
        target.mViewPager = null;
    }
}
