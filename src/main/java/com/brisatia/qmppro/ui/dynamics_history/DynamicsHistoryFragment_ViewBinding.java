/*
 * Looks up the fragment's refresh layout and recycler view inside the inflated root and assigns
 * them to the fragment's fields, failing immediately if either id is missing or has the wrong
 * type. unbind() clears both fields and the target.
 */
package com.brisatia.qmppro.ui.dynamics_history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicsHistoryFragment_ViewBinding implements Unbinder {
  private DynamicsHistoryFragment target;

  public DynamicsHistoryFragment_ViewBinding(DynamicsHistoryFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_history_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dynamic_history_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DynamicsHistoryFragment target = this.target;
    // Clearing the target makes a second unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
