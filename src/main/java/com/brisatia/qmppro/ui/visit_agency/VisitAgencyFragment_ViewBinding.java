/*
 * ButterKnife binding for VisitAgencyFragment. It finds the refresh layout and the recycler view
 * in the inflated root and throws if either id is missing. unbind clears both fields and may run
 * only once.
 */
package com.brisatia.qmppro.ui.visit_agency;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitAgencyFragment_ViewBinding implements Unbinder {
  private VisitAgencyFragment target;

  public VisitAgencyFragment_ViewBinding(VisitAgencyFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VisitAgencyFragment target = this.target;
    // Fails when an earlier unbind has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
