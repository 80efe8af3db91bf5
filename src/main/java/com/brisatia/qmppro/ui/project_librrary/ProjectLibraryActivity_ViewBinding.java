/*
 * Wires ProjectLibraryActivity's annotated fields and click handlers to views. The constructor
 * looks up the title and right-hand text views by id, stores them in the activity's fields, and
 * attaches debounced click listeners that call onRightClick and onBackClick. The one-argument
 * constructor searches the window's decor view. unbind reverses all of this by clearing the fields
 * and listeners, and it may run only once.
 */
package com.brisatia.qmppro.ui.project_librrary;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ProjectLibraryActivity_ViewBinding implements Unbinder {
    private ProjectLibraryActivity target;

    private View rightClickView;

    private View backClickView;

    @UiThread
    public ProjectLibraryActivity_ViewBinding(ProjectLibraryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectLibraryActivity_ViewBinding(final ProjectLibraryActivity target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw if the id is missing from the layout; the message string
        // names the field or method that needed it.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_right_tv, "field 'rightTv' and method 'onRightClick'");
        target.rightTv = Utils.castView(view, R.id.common_right_tv, "field 'rightTv'", TextView.class);
        // The view is kept so that unbind can remove its listener later.
        rightClickView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap calls onRightClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.common_back_ll, "method 'onBackClick'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectLibraryActivity target = this.target;
        // target is cleared before anything else, so a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.rightTv = null;

        // Listeners are detached before the references are dropped, so the views stop holding
        // listeners that reference the activity.
        rightClickView.setOnClickListener(null);
        rightClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
