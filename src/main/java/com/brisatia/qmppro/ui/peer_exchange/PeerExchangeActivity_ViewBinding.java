/*
 * Connects PeerExchangeActivity to its layout. The constructor looks up the title text view and
 * the back button in a root view and routes back taps to onBackClick through a debouncing
 * listener. unbind detaches both and may run only once.
 */
package com.brisatia.qmppro.ui.peer_exchange;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class PeerExchangeActivity_ViewBinding implements Unbinder {
    private PeerExchangeActivity target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View backClickView;

    /**
     * With no root view given, views are searched from the activity window's decor view.
     */
    public PeerExchangeActivity_ViewBinding(PeerExchangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PeerExchangeActivity_ViewBinding(final PeerExchangeActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onBackClick'");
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
        PeerExchangeActivity target = this.target;
        // A null target marks bindings that were already released, so a second unbind fails
        // loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;

        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
