/*
 * Connects CompanyYearActivity's title view and back button to the layout and releases them in
 * unbind; the one-argument constructor looks the views up from the activity window's decor view.
 */
package com.brisatia.qmppro.ui.company_year;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class CompanyYearActivity_ViewBinding implements Unbinder {

    private CompanyYearActivity target;
    private View backView;

    @UiThread
    public CompanyYearActivity_ViewBinding(CompanyYearActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyYearActivity_ViewBinding(final CompanyYearActivity target, View source) {
        this.target = target;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.company_year_title_view, "field 'titleView'", TextView.class);
        backView = Utils.findRequiredView(source, R.id.toolbar_back_arrow_icon, "method 'onBackClick'");
        // A debouncing listener drops clicks that arrive right after another one, so a fast double
        // tap calls onBackClick once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyYearActivity target = this.target;
        // unbind may run only once, and a second call fails because target was cleared the first
        // time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleView = null;
        // Removing the listener drops its reference to the activity, and the fields are nulled so
        // the bound views are no longer held.
        backView.setOnClickListener(null);
        backView = null;
    }
}
