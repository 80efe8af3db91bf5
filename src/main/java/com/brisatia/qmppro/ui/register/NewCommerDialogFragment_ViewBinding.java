/*
 * Wires the close button of a NewCommerDialogFragment layout to its onCloseClick handler and takes
 * that wiring down again. The constructor finds the required view in the given root and attaches a
 * debouncing listener; unbind clears the target and the listener, and calling unbind a second time
 * throws.
 */
package com.brisatia.qmppro.ui.register;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class NewCommerDialogFragment_ViewBinding implements Unbinder {
    private NewCommerDialogFragment target;

    private View closeClickView;

    public NewCommerDialogFragment_ViewBinding(final NewCommerDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.register_dialog_close, "method 'onCloseClick'");
        closeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target field doubles as the bound flag, so null here means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        closeClickView.setOnClickListener(null);
        closeClickView = null;
    }
}
