/*
 * ButterKnife binding for VisitAgencyActivity. It finds the title view and the back button,
 * assigns the title field, and forwards debounced back clicks to onBackClick. unbind reverses this
 * and may run only once.
 */
package com.brisatia.qmppro.ui.visit_agency;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class VisitAgencyActivity_ViewBinding implements Unbinder {
    private VisitAgencyActivity target;

    private View backClickView;

    public VisitAgencyActivity_ViewBinding(VisitAgencyActivity target) {
        // With no explicit root, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public VisitAgencyActivity_ViewBinding(final VisitAgencyActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title_tv, "field 'titleView'", TextView.class);
        // Kept in a field so unbind can remove the click listener.
        view = Utils.findRequiredView(source, R.id.include_header_back_fl, "method 'onBackClick'");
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
        VisitAgencyActivity target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;

        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
