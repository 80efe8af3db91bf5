/*
 * Looks up the activity's title view and back button as required views, sends back clicks through
 * a debouncing listener to onBackClick, and unbind undoes both. A missing view makes the lookup
 * fail at bind time rather than leaving a null field.
 */
package com.brisatia.qmppro.ui.search.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class SearchReportActivity_ViewBinding implements Unbinder {
    private SearchReportActivity target;

    private View backClickView;

    public SearchReportActivity_ViewBinding(SearchReportActivity target) {
        // The window's decor view serves as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public SearchReportActivity_ViewBinding(final SearchReportActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.item_search_result_head_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_search_result_head_back_iv, "method 'onBackClick'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        SearchReportActivity target = this.target;
        // Unbinding is allowed once; the target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;

        // The listener is removed before the reference is dropped, so a later click no longer
        // reaches the finished activity.
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
