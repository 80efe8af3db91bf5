/*
 * Looks up the activity's header views by id under a root view, which is the window's decor view
 * by default, and assigns the title and right-button fields. It attaches debouncing click
 * listeners that call onRightClick and onBackClick. unbind clears the fields and the listeners,
 * and it may run only once.
 */
package com.brisatia.qmppro.ui.edit_award;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class EditAwardActivity_ViewBinding implements Unbinder {
    private EditAwardActivity target;

    private View rightTvView;
    private View backView;

    public EditAwardActivity_ViewBinding(EditAwardActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public EditAwardActivity_ViewBinding(final EditAwardActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.main_header_2_title, "field 'titleView'", TextView.class);
        // Required lookups throw when the id is absent; the quoted description names the field and
        // method in that error.
        View rightView = Utils.findRequiredView(source, R.id.main_header_2_right, "field 'rightTv' and method 'onRightClick'");
        target.rightTv = Utils.castView(rightView, R.id.main_header_2_right,"field 'rightTv'",TextView.class);
        // The view is kept separately so unbind can detach its listener after the activity's field
        // is nulled.
        rightTvView = rightView;
        rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRightClick();
            }
        });

        View backRightView = Utils.findRequiredView(source, R.id.main_header_2_back, "method 'onBackClick'");
        backView = backRightView;
        backRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClick();
            }
        });

    }

    @Override
    public void unbind() {
        EditAwardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a second unbind call hit the exception above.
        this.target = null;

        target.titleView = null;
        target.rightTv = null;

        // Removing the listeners drops the anonymous classes' hold on the activity.
        rightTvView.setOnClickListener(null);
        rightTvView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
