/*
 * Fills MineAlbumFragment's list and refresh-layout fields from the inflated view, and fails if
 * either id is absent. unbind sets both fields back to null. The fragment's onCreateView obtains
 * this binder through ButterKnife.bind and keeps it in mUnbinder.
 */
package com.brisatia.qmppro.ui.mine_album;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineAlbumFragment_ViewBinding implements Unbinder {
    private MineAlbumFragment target;

    public MineAlbumFragment_ViewBinding(MineAlbumFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_album_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mine_album_smartRefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MineAlbumFragment target = this.target;
        // unbind may run only once, because the first call clears target and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
