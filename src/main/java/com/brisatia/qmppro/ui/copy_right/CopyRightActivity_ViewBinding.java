package com.brisatia.qmppro.ui.copy_right;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class CopyRightActivity_ViewBinding implements Unbinder {
    private CopyRightActivity target;

    private View backClickView;

    public CopyRightActivity_ViewBinding(CopyRightActivity target) {
        // With no root given, lookups start from the window's decor view, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    public CopyRightActivity_ViewBinding(final CopyRightActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a TextView; the quoted text names the
        // member in that error.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.title_back_layout, "method 'onBackClick'");
        backClickView = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap on back
        // calls onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        CopyRightActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
