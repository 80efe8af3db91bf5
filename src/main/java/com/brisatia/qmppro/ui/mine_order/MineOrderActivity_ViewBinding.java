/*
 * Binds MineOrderActivity's title text view and back-button click by view id, and undoes both in
 * unbind.
 */
package com.brisatia.qmppro.ui.mine_order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class MineOrderActivity_ViewBinding implements Unbinder {
    private MineOrderActivity target;

    private View backClickView;

    @UiThread
    public MineOrderActivity_ViewBinding(MineOrderActivity target) {
        // Uses the window's decor view as the root when searching for the bound views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineOrderActivity_ViewBinding(final MineOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the view is missing or has the wrong type; the
        // description string names the field in that error.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onBackClick'");
        backClickView = view;
        // DebouncingOnClickListener drops clicks that come right after another, so rapid taps on
        // back call onBackClick once.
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
        MineOrderActivity target = this.target;
        // unbind may run only once: target is cleared below, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;

        // Removing the listener stops the back view from keeping a reference to the activity.
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
