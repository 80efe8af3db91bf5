/*
 * Binds FaEventActivity's title text view and wires its back control to onBackClick through a
 * debouncing click listener; unbind undoes both, and the target reference is what guards against a
 * second unbind.
 */
package com.brisatia.qmppro.ui.fa_event;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class FaEventActivity_ViewBinding implements Unbinder {
    private FaEventActivity target;

    private View backView;

    @UiThread
    public FaEventActivity_ViewBinding(FaEventActivity target) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaEventActivity_ViewBinding(final FaEventActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleView'", TextView.class);
        // The view is kept in backView so that unbind can remove the listener set here.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FaEventActivity target = this.target;
        // Clearing target first makes any later unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;

        // Drops the listener, which holds a reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
