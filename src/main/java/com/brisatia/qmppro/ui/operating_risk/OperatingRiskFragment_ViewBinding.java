/*
 * Binds the refresh layout and recycler view fields of OperatingRiskFragment by id under the given
 * root, and clears them on unbind.
 */
package com.brisatia.qmppro.ui.operating_risk;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OperatingRiskFragment_ViewBinding implements Unbinder {
  private OperatingRiskFragment target;

  /**
   * Both lookups throw if the id is missing or the view there has a different type.
   */
  public OperatingRiskFragment_ViewBinding(OperatingRiskFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    OperatingRiskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
