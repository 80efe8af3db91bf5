/*
 * Binds ReportChartActivity's title view and back button to the activity and releases them again
 * in unbind; the bound back view calls onBackClick when clicked.
 */
package com.brisatia.qmppro.ui.report_chart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ReportChartActivity_ViewBinding implements Unbinder {

    private ReportChartActivity target;

    private View onBackClickView;

    @UiThread
    public ReportChartActivity_ViewBinding(ReportChartActivity target) {
        // Without an explicit root, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportChartActivity_ViewBinding(final ReportChartActivity target, View source) {
        this.target = target;
        // A missing or mistyped view makes the lookup throw, and the message names the field.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'titleView'", TextView.class);
        onBackClickView = Utils.findRequiredView(source, R.id.content_back, "method 'onBackClick'");
        // DebouncingOnClickListener drops clicks that arrive too quickly after one another.
        onBackClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        ReportChartActivity target = this.target;
        // Calling unbind a second time throws, since target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleView = null;
        onBackClickView.setOnClickListener(null);
        onBackClickView = null;
    }
}
