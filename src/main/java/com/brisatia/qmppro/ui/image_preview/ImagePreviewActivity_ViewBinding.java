/*
 * Binds the preview activity's pager and counter views and wires the back button to back(); unbind
 * undoes all of it. The one-argument constructor searches the window's decor view, so lookups
 * cover the whole activity layout. The required lookups fail if an id is missing.
 */
package com.brisatia.qmppro.ui.image_preview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.HackyViewPager;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
    private ImagePreviewActivity target;

    private View backView;

    public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.image_preview_viewpage, "field 'viewPager'", HackyViewPager.class);
        target.indexPage = Utils.findRequiredViewAsType(source, R.id.image_index, "field 'indexPage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the first has been
        // handled, so a fast double tap calls back() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        ImagePreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.indexPage = null;

        // The back view is kept only so its listener can be removed here; removing the listener
        // stops it from holding on to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
