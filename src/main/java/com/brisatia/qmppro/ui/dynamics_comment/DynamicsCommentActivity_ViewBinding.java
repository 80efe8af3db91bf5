/*
 * Connects the activity's title TextView and the back-button click for ButterKnife, and undoes
 * both in unbind.
 */
package com.brisatia.qmppro.ui.dynamics_comment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class DynamicsCommentActivity_ViewBinding implements Unbinder {
    private DynamicsCommentActivity target;

    private View backView;

    @UiThread
    public DynamicsCommentActivity_ViewBinding(DynamicsCommentActivity target) {
        // Uses the window's decor view as the root to search for views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DynamicsCommentActivity_ViewBinding(final DynamicsCommentActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or has another type, and names the
        // field in the message.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleView'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.back_button_layout, "method 'onBackClick'");
        backView = view;
        // DebouncingOnClickListener ignores taps that follow too closely, so a double tap does not
        // call onBackClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        DynamicsCommentActivity target = this.target;
        // A second unbind is rejected rather than ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
