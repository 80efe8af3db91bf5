/*
 * Binds MineFansActivity's title text view and back button, and undoes that binding. The
 * one-argument constructor searches the window's decor view. The back button gets a debouncing
 * listener that calls onBackClick. unbind clears the field, removes that listener and forgets the
 * activity, throwing if called a second time.
 */
package com.brisatia.qmppro.ui.mine_fans;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class MineFansActivity_ViewBinding implements Unbinder {
    private MineFansActivity target;
    /**
     * Kept so unbind can detach the listener it installed.
     */
    private View backClickView;

    public MineFansActivity_ViewBinding(MineFansActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MineFansActivity_ViewBinding(final MineFansActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source,  R.id.title_tv, "field 'titleView'", TextView.class);
        backClickView = Utils.findRequiredView(source, R.id.public_title_back, "method 'onBackClick'");
        // The debouncing listener filters rapid repeat clicks, so a double tap does not call
        // finish twice.
        backClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        MineFansActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        // Removing the listener drops the anonymous class's reference to the activity.
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
