/*
 * Connects ProductAlbumActivity to its layout by looking up the title and right-title TextViews,
 * storing them in the activity's fields, and attaching click listeners that call onRightClick and
 * onBackClick. The clickable views are kept so that unbind can detach their listeners and drop
 * every reference to the activity.
 */
package com.brisatia.qmppro.ui.produt_album;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ProductAlbumActivity_ViewBinding implements Unbinder {
    private ProductAlbumActivity target;

    private View rightClickView;
    private View backClickView;

    public ProductAlbumActivity_ViewBinding(ProductAlbumActivity target) {
        // Views are looked up from the window's decor view, so setContentView must already have
        // run, as it does in onCreate before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public ProductAlbumActivity_ViewBinding(final ProductAlbumActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.common_bar_title, "field 'titleView'", TextView.class);
        // One view serves as both the rightView field and the onRightClick target, so it is
        // fetched once and then cast separately for the field.
        view = Utils.findRequiredView(source, R.id.common_bar_right_title, "field 'rightView' and method 'onRightClick'");
        target.rightView = Utils.castView(view, R.id.common_bar_right_title, "field 'rightView'", TextView.class);
        rightClickView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has
        // been handled, so a quick double tap does not start two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.common_bar_back, "method 'onBackClick'");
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
        ProductAlbumActivity target = this.target;
        // Unbinding is allowed only once: target is nulled first, so a second call throws instead
        // of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.rightView = null;

        rightClickView.setOnClickListener(null);
        rightClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
