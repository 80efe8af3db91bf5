/*
 * Binds SearchNewsActivity's title TextView and back control to the activity, and undoes both on
 * unbind. The one-argument constructor searches the window's decor view. Unbind clears the field
 * and the click listener and may run only once.
 */
package com.brisatia.qmppro.ui.search.news;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class SearchNewsActivity_ViewBinding implements Unbinder {
    private SearchNewsActivity target;

    private View backClickView;

    public SearchNewsActivity_ViewBinding(SearchNewsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchNewsActivity_ViewBinding(final SearchNewsActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onBackClick'");
        backClickView = view;
        // The debouncing listener forwards clicks on the back layout to onBackClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        SearchNewsActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;

        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
