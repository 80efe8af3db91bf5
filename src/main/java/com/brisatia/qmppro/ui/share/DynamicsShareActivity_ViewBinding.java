/*
 * Connects a DynamicsShareActivity to its layout. It finds the title TextView and the back control
 * inside a root view, assigns the title to the activity, and routes back clicks to onBackClick.
 * unbind reverses this once, clearing the activity's field and detaching the listener.
 */
package com.brisatia.qmppro.ui.share;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class DynamicsShareActivity_ViewBinding implements Unbinder {
    private DynamicsShareActivity target;

    private View backClickView;

    /**
     * With no explicit root, the window's decor view is searched, so the activity's content must
     * already be set when this constructor runs.
     */
    public DynamicsShareActivity_ViewBinding(DynamicsShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DynamicsShareActivity_ViewBinding(final DynamicsShareActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.dynamics_share_title, "field 'titleView'", TextView.class);
        backClickView = Utils.findRequiredView(source, R.id.dynamics_share_back, "method 'onBackClick'");
        backClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        DynamicsShareActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;

        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
