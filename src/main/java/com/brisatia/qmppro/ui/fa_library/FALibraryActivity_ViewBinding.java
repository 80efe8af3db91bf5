/*
 * Butter Knife binding for FALibraryActivity. It assigns titleView and routes logo clicks to
 * onBackClick, and unbind clears both.
 */
package com.brisatia.qmppro.ui.fa_library;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class FALibraryActivity_ViewBinding implements Unbinder {

    private FALibraryActivity target;

    private View backClickView;

    public FALibraryActivity_ViewBinding(FALibraryActivity activity) {
        // Uses the window's decor view as the root for finding the bound views.
        this(activity, activity.getWindow().getDecorView());
    }

    public FALibraryActivity_ViewBinding(FALibraryActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);

        backClickView = Utils.findRequiredView(source, R.id.iv_logo, "method 'onBackClick'");
        // Butter Knife's debouncing listener ignores a second click that arrives right after the
        // first.
        backClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        FALibraryActivity target = this.target;
        // A second unbind throws, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;

        // Removing the listener drops the view's reference to the activity before the field is
        // nulled.
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
