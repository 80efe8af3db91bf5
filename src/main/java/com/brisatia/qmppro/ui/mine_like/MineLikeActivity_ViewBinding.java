/*
 * Wires the activity's views by id: it fills the title field, makes the back icon call
 * onBackClick, then releases both in unbind. Each lookup is required, so an id missing from the
 * layout makes construction fail at once.
 */
package com.brisatia.qmppro.ui.mine_like;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class MineLikeActivity_ViewBinding implements Unbinder {

    private MineLikeActivity target;
    private View backView;

    public MineLikeActivity_ViewBinding(MineLikeActivity target) {
        // The window's decor view is the search root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public MineLikeActivity_ViewBinding(final MineLikeActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.icon_view, "method 'onBackClick'");
        // The view is kept so unbind can remove its listener later.
        backView = view;
        // The debouncing listener drops rapid repeat taps before they reach onBackClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });

    }

    @Override
    public void unbind() {
        MineLikeActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;

        backView.setOnClickListener(null);
        backView = null;


    }
}
