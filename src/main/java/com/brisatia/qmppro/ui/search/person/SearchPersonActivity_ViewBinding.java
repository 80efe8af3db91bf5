/*
 * Connects SearchPersonActivity's title field and its back-button click handler to views in the
 * layout, and undoes both on unbind.
 */
package com.brisatia.qmppro.ui.search.person;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class SearchPersonActivity_ViewBinding implements Unbinder {
    private SearchPersonActivity target;

    private View backClickView;

    public SearchPersonActivity_ViewBinding(SearchPersonActivity target) {
        // The one-argument form uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    public SearchPersonActivity_ViewBinding(final SearchPersonActivity target, View source) {
        this.target = target;

        View view;
        // The description strings name the field or method in the error raised when a required
        // view is missing.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search_back, "method 'onBackClick'");
        backClickView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onBackClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        SearchPersonActivity target = this.target;
        // Calling unbind a second time throws, because target has already been set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;

        // Removing the listener and dropping the reference stops the view from calling into the
        // finished activity.
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
