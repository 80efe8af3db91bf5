/*
 * Binds the report screen's search text, sliding tab layout and view pager into fields of a
 * ReportFragment, and routes taps on the edit and search containers to the fragment's onEditClick
 * and onSearchClick. The constructor does all lookups and listener wiring at once. unbind reverses
 * every step and may run only once per binding.
 */
package com.brisatia.qmppro.ui.report;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class ReportFragment_ViewBinding implements Unbinder {
    /**
     * Non-null exactly while the bindings are live; unbind sets it to null and uses that to reject
     * a second call.
     */
    private ReportFragment target;

    private View editClickView;
    private View searchClickView;

    /**
     * Each findRequired lookup throws if the id is absent from source, and the quoted field or
     * method name goes into that error message.
     */
    public ReportFragment_ViewBinding(final ReportFragment target, View source) {
        this.target = target;

        View view;
        target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchTv'",
                TextView.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mSlidingTabLayout'",
                SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.report_view_pager, "field 'mViewPager'",
                ViewPager.class);
        // The ll_edit view is kept in editClickView so unbind() can detach its listener later.
        view = Utils.findRequiredView(source, R.id.ll_edit, "method 'onEditClick'");
        editClickView = view;
        // The debouncing listener collapses rapid repeat taps into one call to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onSearchClick'");
        searchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchClick();
            }
        });
    }

    @Override
    public void unbind() {
        ReportFragment target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchTv = null;
        target.mSlidingTabLayout = null;
        target.mViewPager = null;

        // Removing the listeners drops the anonymous classes, which hold the fragment, so the
        // views no longer keep it reachable.
        editClickView.setOnClickListener(null);
        editClickView = null;
        searchClickView.setOnClickListener(null);
        searchClickView = null;
    }
}
