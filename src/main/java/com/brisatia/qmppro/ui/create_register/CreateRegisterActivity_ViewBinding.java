/*
 * Connects CreateRegisterActivity's title field and back button to views found under a source
 * view, and clears them again on unbind. The back click goes through a debouncing listener to
 * onBackClick.
 */
package com.brisatia.qmppro.ui.create_register;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class CreateRegisterActivity_ViewBinding implements Unbinder {
    private CreateRegisterActivity target;

    private View backView;

    public CreateRegisterActivity_ViewBinding(CreateRegisterActivity target) {
        // Uses the window's decor view as the root in which the ids are looked up.
        this(target, target.getWindow().getDecorView());
    }

    public CreateRegisterActivity_ViewBinding(final CreateRegisterActivity target, View source) {
        this.target = target;

        // The findRequired helpers throw with the quoted description if the id is missing from the
        // layout.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);

        backView = Utils.findRequiredView(source, R.id.common_back, "method 'onBackClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });

    }

    @Override
    public void unbind() {
        CreateRegisterActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
