/*
 * Connects RiskPunishmentActivity's bound fields and its back-click handler to views found under a
 * given root view, and undoes that on unbind. The one-argument constructor uses the window's decor
 * view as the root. Every lookup is required, so a missing view id throws during construction
 * rather than leaving a null field.
 */
package com.brisatia.qmppro.ui.operating_risk;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class RiskPunishmentActivity_ViewBinding implements Unbinder {

    private RiskPunishmentActivity target;
    private View backView;

    public RiskPunishmentActivity_ViewBinding(RiskPunishmentActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public RiskPunishmentActivity_ViewBinding(final RiskPunishmentActivity target, View source) {
        this.target = target;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        View view = Utils.findRequiredView(source, R.id.back_img_layout, "method 'onBackClick'");
        backView = view;
        // The debounced listener forwards the click to onBackClick, which finishes the activity.
        // The view is kept in backView so unbind can detach the listener later.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {

        // unbind may run only once. The target is cleared first, so a second call finds null and
        // throws IllegalStateException. After that check the field references and the click
        // listener are released.
        RiskPunishmentActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
