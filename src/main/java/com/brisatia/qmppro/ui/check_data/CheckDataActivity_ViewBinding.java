/*
 * Binds CheckDataActivity's header views, title string and three click handlers, and undoes the
 * binding on unbind. The one-argument constructor binds against the window's decor view. Each
 * required view is looked up by id and cast to its field type, and each clickable one gets a
 * debouncing listener that calls the matching activity method. The clicked views are kept so
 * unbind can detach their listeners.
 */
package com.brisatia.qmppro.ui.check_data;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class CheckDataActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private CheckDataActivity target;

    private View leftClickView;
    private View backClickView;
    private View rightClickView;

    public CheckDataActivity_ViewBinding(CheckDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheckDataActivity_ViewBinding(CheckDataActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title_text, "field 'titleView'", TextView.class);
        // findRequiredView throws with the quoted description when the id is missing from the
        // layout, so a layout mismatch shows up at bind time.
        view = Utils.findRequiredView(source, R.id.include_header_left_text, "field 'leftTv' and method 'onLeftClick'");
        target.leftTv = Utils.castView(view, R.id.include_header_left_text, "field 'leftTv'", TextView.class);
        leftClickView = view;
        // ButterKnife's DebouncingOnClickListener ignores repeat clicks arriving in quick
        // succession, so a double tap runs onLeftClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLeftClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.include_header_back_img, "field 'backIv' and method 'onBackClick'");
        target.backIv = Utils.castView(view, R.id.include_header_back_img, "field 'backIv'", ImageView.class);
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightTv' and method 'onRightClick'");
        target.rightTv = Utils.castView(view, R.id.include_header_right_text, "field 'rightTv'", TextView.class);
        rightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightClick();
            }
        });

        Context context = source.getContext();
        // The title string is read once here from the source view's context.
        target.title = context.getResources().getString(R.string.check_data_title);
    }

    @Override
    public void unbind() {
        CheckDataActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.leftTv = null;
        target.backIv = null;
        target.rightTv = null;

        // Removing the listeners stops the views from referencing the activity through the
        // anonymous listener classes.
        leftClickView.setOnClickListener(null);
        leftClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        rightClickView.setOnClickListener(null);
        rightClickView = null;
    }
}
