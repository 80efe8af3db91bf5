/*
 * Binds the activity's title view and back button. The back click is routed to onBackClick through
 * a debouncing listener, and unbind clears the field and the listener.
 */
package com.brisatia.qmppro.ui.featured_lp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class FeaturedLpActivity_ViewBinding implements Unbinder {
    private FeaturedLpActivity target;

    private View onBackClickView;

    public FeaturedLpActivity_ViewBinding(FeaturedLpActivity target) {
        // Uses the window's decor view as the root for looking up the views.
        this(target, target.getWindow().getDecorView());
    }

    public FeaturedLpActivity_ViewBinding(final FeaturedLpActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ma_back, "method 'onBackClick'");
        onBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        FeaturedLpActivity target = this.target;
        // Unbinding twice throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;

        // Removing the click listener stops the back view from keeping a reference to the
        // activity.
        onBackClickView.setOnClickListener(null);
        onBackClickView = null;
    }
}
