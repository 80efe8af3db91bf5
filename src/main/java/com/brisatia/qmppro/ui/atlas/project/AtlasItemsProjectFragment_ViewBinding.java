/*
 * Attaches and releases the fragment's two bound views: the constructor looks up the refresh
 * layout and the list by id and assigns them to the fragment's fields, and unbind clears those
 * fields and rejects a second call.
 */
package com.brisatia.qmppro.ui.atlas.project;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AtlasItemsProjectFragment_ViewBinding implements Unbinder {
    private AtlasItemsProjectFragment target;

    public AtlasItemsProjectFragment_ViewBinding(AtlasItemsProjectFragment target, View source) {
        this.target = target;

        // ButterKnife throws if the id is absent or has the wrong type, and the description names
        // the field in its message.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_show, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.atlas_project_recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AtlasItemsProjectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind hits the exception above.
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.recyclerView = null;
    }
}
