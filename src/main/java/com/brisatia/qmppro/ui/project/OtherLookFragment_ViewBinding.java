/*
 * Binds OtherLookFragment's RecyclerView from the inflated view and clears it on unbind.
 * findRequiredViewAsType throws if recycler_view_other_look is missing from the view or has the
 * wrong type.
 */
package com.brisatia.qmppro.ui.project;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class OtherLookFragment_ViewBinding implements Unbinder {
    private OtherLookFragment target;

    public OtherLookFragment_ViewBinding(OtherLookFragment target, View source) {
        this.target = target;

        target.recycler_view_other_look = Utils.findRequiredViewAsType(source, R.id.recycler_view_other_look, "field 'recycler_view_other_look'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OtherLookFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view_other_look = null;
    }
}
