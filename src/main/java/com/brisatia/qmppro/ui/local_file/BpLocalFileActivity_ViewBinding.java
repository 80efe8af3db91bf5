/*
 * Looks up the activity's title view and back button by id and wires the back button to back().
 * Both are released again on unbind. The one-argument constructor searches from the window's decor
 * view; the other takes an explicit root.
 */
package com.brisatia.qmppro.ui.local_file;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class BpLocalFileActivity_ViewBinding implements Unbinder {
    private BpLocalFileActivity target;

    private View backView;

    @UiThread
    public BpLocalFileActivity_ViewBinding(BpLocalFileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BpLocalFileActivity_ViewBinding(final BpLocalFileActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.local_upload, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        backView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // been handled, so back() is not run twice from one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        BpLocalFileActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the
        // activity is no longer held through the view.
        backView.setOnClickListener(null);
        backView = null;
    }
}
