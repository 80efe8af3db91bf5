/*
 * Connects InvestActivity's annotated fields and click handlers to views in its layout, and undoes
 * that on unbind. The one-argument constructor uses the window's decor view as the search root.
 * The two-argument constructor looks up each required view by id, assigns it into the activity,
 * and attaches debouncing click listeners that forward to onAddressClick, back and createRzNeed.
 * unbind clears the same fields and listeners, and can succeed only once.
 */
package com.brisatia.qmppro.ui.discover.touzi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class InvestActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private InvestActivity target;

    private View addressClickView;
    private View backClickView;
    private View bottomTouchClickView;

    public InvestActivity_ViewBinding(InvestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InvestActivity_ViewBinding(final InvestActivity target, View source) {
        this.target = target;

        // A missing view or one of the wrong type throws, with the quoted description naming the
        // field in the message.
        target.investVP = Utils.findRequiredViewAsType(source, R.id.inverst_view_pager, "field 'investVP'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.invest_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.invest_title, "field 'title'", TextView.class);
        target.filter = Utils.findRequiredViewAsType(source, R.id.invest_header_filter, "field 'filter'", ImageView.class);
        View view;
        // The address view serves both as a field and as a click source, so it is looked up once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.invest_header_address, "field 'addressView' and method 'onAddressClick'");
        target.addressView = Utils.castView(view, R.id.invest_header_address, "field 'addressView'", ImageView.class);
        addressClickView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap does not start
        // AddressActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddressClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.invest_header_back, "method 'back'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });

        // Clicks go to createRzNeed, which performs the login check before any action.
        view = Utils.findRequiredView(source, R.id.invest_bottom_touch, "method 'createRzNeed'");
        bottomTouchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.createRzNeed();
            }
        });
    }

    @Override
    public void unbind() {
        InvestActivity target = this.target;
        // Throws so that a repeated unbind fails loudly instead of clearing an activity twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.investVP = null;
        target.mTabLayout = null;
        target.title = null;
        target.filter = null;
        target.addressView = null;

        // The stored click views are kept only so their listeners can be removed here.
        addressClickView.setOnClickListener(null);
        addressClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        bottomTouchClickView.setOnClickListener(null);
        bottomTouchClickView = null;
    }
}
