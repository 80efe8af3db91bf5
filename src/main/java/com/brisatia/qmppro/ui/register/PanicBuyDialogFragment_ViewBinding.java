/*
 * Connects PanicBuyDialogFragment's image and bottom text fields and its two click handlers to
 * views in the inflated layout, and undoes all of it on unbind. The update view serves as both the
 * bottomView field and the onUpdateClick trigger, so it is looked up once and kept for unbinding.
 * Each handler is wrapped in a DebouncingOnClickListener.
 */
package com.brisatia.qmppro.ui.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class PanicBuyDialogFragment_ViewBinding implements Unbinder {
    private PanicBuyDialogFragment target;

    private View updateClickView;
    private View closeClickView;

    public PanicBuyDialogFragment_ViewBinding(final PanicBuyDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id or the view is not an ImageView; the message names
        // the field.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.register_dialog_image, "field 'mImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.register_dialog_update, "field 'bottomView' and method 'onUpdateClick'");
        target.bottomView = Utils.castView(view, R.id.register_dialog_update, "field 'bottomView'", TextView.class);
        updateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpdateClick();
            }
        });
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
        // Copied to a local so the fragment's fields can still be cleared after this.target is
        // nulled; a second unbind throws.
        PanicBuyDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.bottomView = null;

        // Removing the listeners stops the retained views from calling back into the fragment.
        updateClickView.setOnClickListener(null);
        updateClickView = null;
        closeClickView.setOnClickListener(null);
        closeClickView = null;
    }
}
