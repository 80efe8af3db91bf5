/*
 * Butter Knife style binder for AgencyOrganizationActivity. It looks up the title view and wires
 * the back arrow to onBackClick; unbind clears both. unbind may run only once.
 */
package com.brisatia.qmppro.ui.agency_organization;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class AgencyOrganizationActivity_ViewBinding implements Unbinder {

    private AgencyOrganizationActivity target;

    private View backClickView;

    public AgencyOrganizationActivity_ViewBinding(AgencyOrganizationActivity target) {
        // The window's decor view serves as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public AgencyOrganizationActivity_ViewBinding(final AgencyOrganizationActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onBackClick'");
        backClickView = view;
        // The debouncing listener drops rapid repeat taps, so onBackClick is not fired several
        // times in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        AgencyOrganizationActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;

        // The listener is removed so the view no longer holds a reference to the activity.
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
