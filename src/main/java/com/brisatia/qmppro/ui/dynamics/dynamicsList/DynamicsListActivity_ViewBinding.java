/*
 * Connects DynamicsListActivity to its views. The title field is looked up from the given root,
 * which is the window's decor view by default. The back view forwards clicks to back() through a
 * debouncing listener. unbind releases both, and it can do so only once.
 */
package com.brisatia.qmppro.ui.dynamics.dynamicsList;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class DynamicsListActivity_ViewBinding implements Unbinder {
    private DynamicsListActivity target;
    private View backView;

    public DynamicsListActivity_ViewBinding(DynamicsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DynamicsListActivity_ViewBinding(final DynamicsListActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.detail_navbar_title, "field 'title'", TextView.class);

        backView = Utils.findRequiredView(source, R.id.detail_navbar_back, "method 'back'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        DynamicsListActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;

        // Removing the listener drops the anonymous class's hold on the activity along with the
        // view.
        backView.setOnClickListener(null);
        backView = null;
    }
}
