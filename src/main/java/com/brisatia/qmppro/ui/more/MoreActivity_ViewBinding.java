/*
 * Wires MoreActivity's views for ButterKnife. It looks up the title TextView and the back header,
 * failing if either is absent, and routes back clicks to onBackClick. unbind releases both.
 */
package com.brisatia.qmppro.ui.more;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class MoreActivity_ViewBinding implements Unbinder {
    private MoreActivity target;

    private View backClickView;

    public MoreActivity_ViewBinding(MoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoreActivity_ViewBinding(final MoreActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.more_title, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.header_back, "method 'onBackClick'");
        backClickView = view;
        // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a
        // double tap calls onBackClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        MoreActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;

        // Removing the listener drops its reference to the activity.
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
