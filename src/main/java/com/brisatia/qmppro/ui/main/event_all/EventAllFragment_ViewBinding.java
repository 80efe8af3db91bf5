/*
 * Binds an EventAllFragment's four view fields to views found by id under a source view, and
 * clears them again on unbind. The fragment can use the fields only after the constructor has run.
 * Unbind works once: the second call finds no target and throws.
 */
package com.brisatia.qmppro.ui.main.event_all;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.brisatia.qmppro.R;

public class EventAllFragment_ViewBinding implements Unbinder {
    private EventAllFragment target;

    public EventAllFragment_ViewBinding(EventAllFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type, so a
        // layout mismatch fails at bind time rather than at first use.
        target.mToolRecyclerView = Utils.findRequiredViewAsType(source, R.id.check_data_group_root, "field 'mToolRecyclerView'", RecyclerView.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.event_all_radio, "field 'mRadioGroup'", RadioGroup.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        EventAllFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its own reference before clearing the fragment's fields, so the
        // fragment can release its references to the old view tree.
        this.target = null;

        target.mToolRecyclerView = null;
        target.mRadioGroup = null;
        target.mViewPager = null;
        target.mAppBarLayout = null;
    }
}
