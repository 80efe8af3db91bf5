/*
 * Finds the two views that the fragment's bound fields name, assigns them, and clears them again
 * on unbind.
 */
package com.brisatia.qmppro.ui.atlas.report;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AtlasReportFragment_ViewBinding implements Unbinder {
  private AtlasReportFragment target;

  @UiThread
  public AtlasReportFragment_ViewBinding(AtlasReportFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.atlas_report_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtlasReportFragment target = this.target;
    // A second unbind throws. The target is nulled first, so afterwards the binding holds no
    // reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.recyclerView = null;
  }
}
