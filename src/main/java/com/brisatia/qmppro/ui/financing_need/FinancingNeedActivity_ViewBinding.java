/*
 * Wires FinancingNeedActivity's views and clicks. The constructor finds the title and right text
 * views, stores them in the activity's fields, and sets debounced click listeners that call
 * onRightClick and onBackClick. unbind reverses this and may run only once.
 */
package com.brisatia.qmppro.ui.financing_need;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class FinancingNeedActivity_ViewBinding implements Unbinder {
    private FinancingNeedActivity target;

    private View rightTvView;
    private View backView;

    public FinancingNeedActivity_ViewBinding(FinancingNeedActivity activity) {
        // Searches the window's whole decor view, so the activity's content must already be set
        // when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    public FinancingNeedActivity_ViewBinding(final FinancingNeedActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'titleView'", TextView.class);
        // One lookup serves both the rightTv field and its click handler; if the view is missing,
        // the required-view lookup throws and names both uses.
        View view = Utils.findRequiredView(source, R.id.top_right_text, "field 'rightTv' and method 'onRightClick'");
        target.rightTv = Utils.castView(view, R.id.top_right_text, "field 'rightTv'", TextView.class);
        // Kept here so unbind can still detach the listener after the activity's rightTv field has
        // been cleared.
        rightTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.top_back, "method 'onBackClick'");
        // Only a click target, with no field on the activity, so this reference is the one unbind
        // uses to remove its listener.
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
        FinancingNeedActivity target = this.target;
        if (target == null) {
            // A second unbind has nothing left to clear and fails here instead of silently
            // passing.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.titleView = null;
        target.rightTv = null;

        rightTvView.setOnClickListener(null);
        rightTvView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
