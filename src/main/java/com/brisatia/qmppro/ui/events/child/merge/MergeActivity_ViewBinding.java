/*
 * Wires MergeActivity's views for ButterKnife. It stores the title text view into the activity's
 * field and puts a debounced click listener on the back layout that calls onBackClick. The
 * one-argument constructor searches the window's decor view. unbind clears the field and the
 * listener; a second call throws because target is already null.
 */
package com.brisatia.qmppro.ui.events.child.merge;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class MergeActivity_ViewBinding implements Unbinder {
    private MergeActivity target;

    /**
     * This is kept so that unbind can detach the click listener from the same view it was set on.
     */
    private View backView;

    public MergeActivity_ViewBinding(MergeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MergeActivity_ViewBinding(final MergeActivity target, View view) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(view, R.id.dynamic_title_tv, "field 'titleView'", TextView.class);
        View view1 = Utils.findRequiredView(view, R.id.common_back_layout, "method 'onBackClick'");
        backView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        MergeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
