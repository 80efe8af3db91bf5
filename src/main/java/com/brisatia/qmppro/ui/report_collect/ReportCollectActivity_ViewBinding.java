/*
 * Finds the activity's title text view and back button, routes back taps to onBackClick, and
 * releases both on unbind so the activity is no longer referenced.
 */
package com.brisatia.qmppro.ui.report_collect;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ReportCollectActivity_ViewBinding implements Unbinder {
    private ReportCollectActivity target;

    private View backClickView;

    public ReportCollectActivity_ViewBinding(ReportCollectActivity target) {
        // The window's decor view is used as the root, so lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public ReportCollectActivity_ViewBinding(final ReportCollectActivity target, View source) {
        this.target = target;

        View view;
        // If the view is missing or of another type, this throws an exception that names the
        // field.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.common_layout_title_text, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_layout_title_back, "method 'onBackClick'");
        backClickView = view;
        // The debouncing listener ignores taps that follow one another too quickly, so a double
        // tap does not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        ReportCollectActivity target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;

        // Removing the listener drops the anonymous listener's hold on the activity.
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
