/*
 * Assigns the fragment's RecyclerView and refresh layout from the inflated view and clears them on
 * unbind. Both lookups are required, so a layout missing either id fails during binding rather
 * than later. A second unbind throws IllegalStateException.
 */
package com.brisatia.qmppro.ui.track_list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrackListFragment_ViewBinding implements Unbinder {
  private TrackListFragment target;

  public TrackListFragment_ViewBinding(TrackListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.track_list_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.track_list_smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TrackListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
