/*
 * Binds EventFragment's view fields by id under a source view and wires five click targets to the
 * fragment's handler methods, then undoes both on unbind. Each click target is kept in its own
 * field so unbind can detach its listener. The selected-all view serves both as the selectedAllLl
 * field and as a click target. Unbind works once: after the first call the target is null, and a
 * second call throws.
 */
package com.brisatia.qmppro.ui.main.event_all.event;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class EventFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; when it is null, the binding has already
     * been released.
     */
    private EventFragment target;

    /**
     * These fields hold the views that carry click listeners, because the fragment holds a field
     * for only one of them.
     */
    private View selectedAllView;
    private View secondAllView;
    private View quotesAllView;
    private View kcbAllView;
    private View reportAllView;

    public EventFragment_ViewBinding(EventFragment target, View source) {
        this.target = target;

        // A reused reference for each view that needs both a lookup and a listener.
        View view;
        target.mSecondGroup = Utils.findRequiredViewAsType(source, R.id.event_second_group, "field 'mSecondGroup'", RadioGroup.class);
        target.mSecondFrame = Utils.findRequiredViewAsType(source, R.id.event_second_frame, "field 'mSecondFrame'", FrameLayout.class);
        target.mQuotesFrame = Utils.findRequiredViewAsType(source, R.id.event_quotes_frame, "field 'mQuotesFrame'", FrameLayout.class);
        target.mQuotesGroup = Utils.findRequiredViewAsType(source, R.id.event_quotes_group, "field 'mQuotesGroup'", RadioGroup.class);
        target.mKcbViewPager = Utils.findRequiredViewAsType(source, R.id.kcb_view_pager, "field 'mKcbViewPager'", ViewPager.class);
        // These two are bound as plain Views, with no type check.
        target.circleOneView = Utils.findRequiredView(source, R.id.kcb_circle_one, "field 'circleOneView'");
        target.circleTwoView = Utils.findRequiredView(source, R.id.kcb_circle_two, "field 'circleTwoView'");
        target.kcbRecyclerView = Utils.findRequiredViewAsType(source, R.id.event_kcb_recycler, "field 'kcbRecyclerView'", RecyclerView.class);
        target.mReportFrame = Utils.findRequiredViewAsType(source, R.id.discover_report_frame, "field 'mReportFrame'", FrameLayout.class);
        target.mSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.event_select_recycler, "field 'mSelectRecyclerView'", RecyclerView.class);
        // The description names both the field and the method, so an error for a missing view
        // reports both uses.
        view = Utils.findRequiredView(source, R.id.event_selected_all, "field 'selectedAllLl' and method 'onSelectedAllClick'");
        // castView checks that the already-found view is a LinearLayout before storing it in the
        // field.
        target.selectedAllLl = Utils.castView(view, R.id.event_selected_all, "field 'selectedAllLl'", LinearLayout.class);
        selectedAllView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap calls onSelectedAllClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectedAllClick();
            }
        });
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.event_frame, "field 'mFrameLayout'", FrameLayout.class);
        // This binding sets only a listener: the fragment gets no field for this view, only the
        // click callback.
        view = Utils.findRequiredView(source, R.id.event_group_second_all, "method 'onSecondAllClick'");
        secondAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSecondAllClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.event_group_quotes_all, "method 'onQuotesAllClick'");
        quotesAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onQuotesAllClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.event_group_kcb_all, "method 'onKcbAllClick'");
        kcbAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onKcbAllClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.discover_group_report_all, "method 'onReportAllClick'");
        reportAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReportAllClick();
            }
        });
    }

    @Override
    public void unbind() {
        EventFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields lets the fragment drop its references to the destroyed view tree.
        target.mSecondGroup = null;
        target.mSecondFrame = null;
        target.mQuotesFrame = null;
        target.mQuotesGroup = null;
        target.mKcbViewPager = null;
        target.circleOneView = null;
        target.circleTwoView = null;
        target.kcbRecyclerView = null;
        target.mReportFrame = null;
        target.mSelectRecyclerView = null;
        target.selectedAllLl = null;
        target.mFrameLayout = null;

        // The listeners are detached because each one captures target, so the views would
        // otherwise keep the fragment reachable.
        selectedAllView.setOnClickListener(null);
        selectedAllView = null;
        secondAllView.setOnClickListener(null);
        secondAllView = null;
        quotesAllView.setOnClickListener(null);
        quotesAllView = null;
        kcbAllView.setOnClickListener(null);
        kcbAllView = null;
        reportAllView.setOnClickListener(null);
        reportAllView = null;
    }
}
