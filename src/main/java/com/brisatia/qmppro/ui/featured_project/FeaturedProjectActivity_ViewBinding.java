/*
 * Connects FeaturedProjectActivity's annotated fields and click methods to views found by id under
 * a source view, and detaches them again in unbind. A missing or wrongly typed view fails through
 * Utils, with the quoted field or method name in the message. Clicks pass through
 * DebouncingOnClickListener before reaching onLastImageClick or onBackClick.
 */
package com.brisatia.qmppro.ui.featured_project;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class FeaturedProjectActivity_ViewBinding implements Unbinder {
    private FeaturedProjectActivity target;

    private View lastIvClickView;
    private View backClickView;

    public FeaturedProjectActivity_ViewBinding(FeaturedProjectActivity target) {
        // The one-argument form searches the window's decor view, so the content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }
    public FeaturedProjectActivity_ViewBinding(final FeaturedProjectActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.last_iv, "field 'lastIv' and method 'onLastImageClick'");
        target.lastIv = Utils.castView(view, R.id.last_iv, "field 'lastIv'", ImageView.class);
        // The view is kept so unbind can remove its listener; back_iv has no field, so only
        // backClickView holds that one.
        lastIvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLastImageClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        FeaturedProjectActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.lastIv = null;
        lastIvClickView.setOnClickListener(null);
        lastIvClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
