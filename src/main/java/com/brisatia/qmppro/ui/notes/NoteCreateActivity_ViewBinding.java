/*
 * Connects NoteCreateActivity's package-private view fields and click methods to views found in
 * the layout, and undoes that on unbind. The single-argument constructor searches the activity's
 * decor view. The second constructor looks up each view by id, casts it, and wires the back button
 * and the relation row to back() and onProductClick() through debouncing listeners.
 */
package com.brisatia.qmppro.ui.notes;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomTextView;

public class NoteCreateActivity_ViewBinding implements Unbinder {
    private NoteCreateActivity target;

    /**
     * Kept so unbind can remove the listeners set on these views.
     */
    private View backView;
    private View productClickView;

    public NoteCreateActivity_ViewBinding(NoteCreateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NoteCreateActivity_ViewBinding(final NoteCreateActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, naming the field, when the id is
        // missing or the view has another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomTextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.note_edit, "field 'edit'", EditText.class);
        target.relationText = Utils.findRequiredViewAsType(source, R.id.note_relation_text, "field 'relationText'", TextView.class);
        target.relationIcon = Utils.findRequiredViewAsType(source, R.id.note_relation_icon, "field 'relationIcon'", ImageView.class);
        target.relationClear = Utils.findRequiredViewAsType(source, R.id.note_relation_clear, "field 'relationClear'", ImageView.class);
        target.relationArrow = Utils.findRequiredViewAsType(source, R.id.note_relation_arrow, "field 'relationArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        // The debouncing listener ignores a rapid second tap, so a double tap doesn't run back()
        // or open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.note_relation_product, "method 'onProductClick'");
        productClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onProductClick();
            }
        });
    }

    @Override
    public void unbind() {
        NoteCreateActivity target = this.target;
        // target is nulled first, so a second unbind call fails here instead of clearing the views
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.right = null;
        target.edit = null;
        target.relationText = null;
        target.relationIcon = null;
        target.relationClear = null;
        target.relationArrow = null;

        backView.setOnClickListener(null);
        backView = null;
        productClickView.setOnClickListener(null);
        productClickView = null;
    }
}
