/*
 * Finds the fragment's refresh layout and recycler by id in its inflated view and assigns them to
 * the fragment's fields. unbind clears both fields and the target, and it throws if it is called
 * again.
 */
package com.brisatia.qmppro.ui.mine_follow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFollowFragment_ViewBinding implements Unbinder {
  private MineFollowFragment target;

  public MineFollowFragment_ViewBinding(MineFollowFragment target, View source) {
    this.target = target;

    // This throws, naming the field, if the view is missing or is of another type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_follow_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineFollowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
