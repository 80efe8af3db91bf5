/*
 * Connects MineStockActivity's title and right-button fields to views in its window and sends
 * clicks on the right and back buttons to onRightClick and onBackClick. The constructor must run
 * before those fields are read. unbind reverses the binding exactly once, clearing the fields and
 * detaching both listeners.
 */
package com.brisatia.qmppro.ui.mine_stock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class MineStockActivity_ViewBinding implements Unbinder {
    private MineStockActivity target;

    private View rightTvView;
    private View backView;

    @UiThread
    public MineStockActivity_ViewBinding(MineStockActivity target) {
        // With no explicit source view, the views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineStockActivity_ViewBinding(final MineStockActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.selected_title, "field 'titleView'", TextView.class);
        // One lookup serves both the rightTv field and the click target, so the error text names
        // both uses if the view is missing.
        View view = Utils.findRequiredView(source, R.id.selected_rt, "field 'rightTv' and method 'onRightClick'");
        target.rightTv = Utils.castView(view, R.id.selected_rt, "field 'rightTv'", TextView.class);
        rightTvView = view;
        // The debouncing listener filters out rapid repeat taps, so a quick double tap opens the
        // edit screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.selected_bk, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        MineStockActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.rightTv = null;

        // The two clicked views are kept in fields only so their listeners can be detached here.
        rightTvView.setOnClickListener(null);
        rightTvView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
