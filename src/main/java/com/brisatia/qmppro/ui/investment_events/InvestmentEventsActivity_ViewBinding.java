/*
 * Connects the activity's annotated fields and back-button handler to real views. The constructor
 * looks each id up in a source view, stores the results on the target activity and wraps the back
 * view's click in a debouncing listener. `unbind` reverses this by nulling those fields and
 * detaching the listener, and a second call throws.
 */
package com.brisatia.qmppro.ui.investment_events;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class InvestmentEventsActivity_ViewBinding implements Unbinder {
    private InvestmentEventsActivity target;

    private View backClickView;

    public InvestmentEventsActivity_ViewBinding(InvestmentEventsActivity target) {
        // With no explicit source, lookups search the whole window decor view of the activity.
        this(target, target.getWindow().getDecorView());
    }

    public InvestmentEventsActivity_ViewBinding(final InvestmentEventsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws at once, and the message names the field
        // that failed.
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.include_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_investment_events, "field 'mViewPager'", ViewPager.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.include_tab_right_text, "field 'rightTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_tab_back, "method 'onBackClick'");
        // The view is kept so `unbind` can later remove its listener.
        backClickView = view;
        // ButterKnife's debouncing listener drops extra clicks that arrive before it re-enables,
        // so a double tap calls `finish` once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        InvestmentEventsActivity target = this.target;
        // Guards against double unbinding; after the first call `target` is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingTabLayout = null;
        target.mViewPager = null;
        target.rightTv = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
