/*
 * Connects ApplyTryActivity's annotated members to its views: it looks up the title TextView and
 * the back button, routes back clicks to onBackClick, and undoes both in unbind.
 */
package com.brisatia.qmppro.ui.apply_try;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ApplyTryActivity_ViewBinding implements Unbinder {
    private ApplyTryActivity target;

    private View backClickView;

    /**
     * Uses the window's decor view as the root, so lookups cover the whole activity layout.
     */
    public ApplyTryActivity_ViewBinding(ApplyTryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApplyTryActivity_ViewBinding(final ApplyTryActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing or of the wrong type, naming the field or
        // method in the message.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.relative_back, "method 'onBackClick'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        ApplyTryActivity target = this.target;
        // A second unbind call fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;

        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
