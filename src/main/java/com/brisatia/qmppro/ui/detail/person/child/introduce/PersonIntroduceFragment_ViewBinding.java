/*
 * Butter Knife view binding for PersonIntroduceFragment: the constructor looks up two views under
 * the given source view and stores them in the fragment's fields, and unbind() clears them again.
 * Construct once per inflated view and unbind exactly once; a second unbind() throws.
 */
package com.brisatia.qmppro.ui.detail.person.child.introduce;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class PersonIntroduceFragment_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind(), which nulls it; that null is how a repeated unbind() is detected.
     */
    private PersonIntroduceFragment target;

    public PersonIntroduceFragment_ViewBinding(PersonIntroduceFragment target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the id is absent or the view is not of the
        // requested type, so a layout change surfaces here rather than as a later null.
        target.detail_group_view_root = Utils.findRequiredViewAsType(source, R.id.detail_group_view_root, "field 'detail_group_view_root'", LinearLayout.class);
        target.detail_group_view_image = Utils.findRequiredViewAsType(source, R.id.detail_group_view_image, "field 'detail_group_view_image'", ImageView.class);
    }

    @Override
    public void unbind() {
        PersonIntroduceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.detail_group_view_root = null;
        target.detail_group_view_image = null;
    }
}
