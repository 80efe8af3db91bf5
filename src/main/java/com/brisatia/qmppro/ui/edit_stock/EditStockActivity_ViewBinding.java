/*
 * Wires EditStockActivity's annotated views and click handlers. The constructor finds each
 * required view by id in the source view, assigns it to a field on the activity, and installs
 * debounced click listeners that call onLastClick and onBackClick. The clicked views are kept in
 * fields so that unbind can later detach their listeners and drop every reference. After that the
 * binding cannot be reused.
 */
package com.brisatia.qmppro.ui.edit_stock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class EditStockActivity_ViewBinding implements Unbinder {
    private EditStockActivity target;

    private View lastIvView;
    private View backView;

    public EditStockActivity_ViewBinding(EditStockActivity target) {
        // With no explicit source, views are looked up in the activity window's decor view, so the
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public EditStockActivity_ViewBinding(EditStockActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.last_iv, "field 'lastIv' and method 'onLastClick'");
        target.lastIv = Utils.castView(view, R.id.last_iv, "field 'lastIv'", ImageView.class);
        lastIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLastClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        EditStockActivity target = this.target;
        // A second unbind call fails at once instead of dereferencing views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.lastIv = null;

        lastIvView.setOnClickListener(null);
        lastIvView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
