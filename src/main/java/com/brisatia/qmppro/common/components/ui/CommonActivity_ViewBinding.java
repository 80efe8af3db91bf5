/*
 * Connects CommonActivity's header views to its fields by resource id, and sends back-button taps
 * to onBackClick. Each lookup throws if the view is missing or of the wrong type. unbind clears
 * the fields and the listener, and works once only.
 */
package com.brisatia.qmppro.common.components.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class CommonActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which marks the binding as cleared.
     */
    private CommonActivity target;

    private View backView;

    @UiThread
    public CommonActivity_ViewBinding(CommonActivity target) {
        // Searching from the decor view covers the whole window, including the included header
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonActivity_ViewBinding(final CommonActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.include_header, "field 'layout'", ConstraintLayout.class);
        target.include_header_right_text = Utils.findRequiredViewAsType(source, R.id.include_header_right_text, "field 'include_header_right_text'", TextView.class);
        // The back view is kept in a field only so that unbind can remove its listener later.
        this.backView = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        // The debouncing listener drops clicks that arrive right after one already handled, so a
        // quick double tap calls finish once.
        this.backView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onBackClick();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        CommonActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.layout = null;
        target.include_header_right_text = null;


        // Removing the listener drops its reference to the activity, so the view no longer keeps
        // the activity alive.
        this.backView.setOnClickListener(null);
        this.backView = null;

    }
}
