/*
 * Connects MaskActivity to its layout. Each annotated field is filled with the view found under
 * its id, and each clickable id gets a listener that forwards to the matching activity method. The
 * constructor must run after the content view is set, because every lookup searches the given
 * root. unbind reverses every assignment, so the activity and its views stop referring to each
 * other.
 */
package com.brisatia.qmppro.ui.setting.mask;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class MaskActivity_ViewBinding implements Unbinder {
    private MaskActivity target;

    private View backClickView;
    private View showTouchView;

    private View calcelTouchView;
    private View editTouchView;

    /**
     * Uses the window's decor view as the search root, so every id in the activity layout can be
     * reached.
     */
    public MaskActivity_ViewBinding(MaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MaskActivity_ViewBinding(final MaskActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different type,
        // so a layout change shows up immediately here.
        target.title = Utils.findRequiredViewAsType(source, R.id.transmission_title, "field 'title'", TextView.class);

        target.showRoot = Utils.findRequiredViewAsType(source, R.id.mask_show, "field 'showRoot'", LinearLayout.class);
        target.showText = Utils.findRequiredViewAsType(source, R.id.mask_show_text, "field 'showText'", TextView.class);
        target.editRoot = Utils.findRequiredViewAsType(source, R.id.mask_edit, "field 'editRoot'", LinearLayout.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.mask_edit_text, "field 'editText'", EditText.class);
        target.editTip = Utils.findRequiredViewAsType(source, R.id.mask_edit_tip, "field 'editTip'", TextView.class);

        backClickView = Utils.findRequiredView(source, R.id.transmission_back, "method 'onBackClick'");
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a double tap does not run the handler twice.
        backClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        showTouchView = Utils.findRequiredView(source, R.id.mask_show_touch, "method 'showTouch'");
        showTouchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showTouch();
            }
        });
        calcelTouchView = Utils.findRequiredView(source, R.id.mask_edit_cancel, "method 'calcelTouch'");
        calcelTouchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calcelTouch();
            }
        });
        editTouchView = Utils.findRequiredView(source, R.id.mask_edit_submit, "method 'editTouch'");
        editTouchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editTouch();
            }
        });
    }

    @Override
    public void unbind() {
        MaskActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching views that are
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;

        target.showRoot = null;
        target.showText = null;
        target.editRoot = null;
        target.editText = null;
        target.editTip = null;

        // The listeners hold the activity, so they are removed along with the view references.
        backClickView.setOnClickListener(null);
        backClickView = null;
        showTouchView.setOnClickListener(null);
        showTouchView = null;
        calcelTouchView.setOnClickListener(null);
        calcelTouchView = null;
        editTouchView.setOnClickListener(null);
        editTouchView = null;
    }
}
