/*
 * Finds the fragment's refresh layout and recycler by id in the inflated root and assigns them to
 * its fields, failing if either view is missing or of another type; unbind undoes this once.
 */
package com.brisatia.qmppro.ui.dynamics.dynamicsList;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicsListFragment_ViewBinding implements Unbinder {
  private DynamicsListFragment target;

  @UiThread
  public DynamicsListFragment_ViewBinding(DynamicsListFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dynamic_list_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicsListFragment target = this.target;
    // A second unbind throws. The target reference is dropped and both fields are nulled, so the
    // fragment no longer holds these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.recyclerView = null;
  }
}
