/*
 * Connects MineBpFragment's refresh layout and list fields to views in its inflated layout,
 * failing fast if either id is missing or has the wrong type, and clears both again on unbind.
 */
package com.brisatia.qmppro.ui.bp.child.mine_bp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineBpFragment_ViewBinding implements Unbinder {
  private MineBpFragment target;

  public MineBpFragment_ViewBinding(MineBpFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_mine_swipe, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_bp_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineBpFragment target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    // After this the fragment must not touch either view field until it binds again.
    target.mRecyclerView = null;
  }
}
