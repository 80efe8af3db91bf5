/*
 * Assigns the fragment's refresh layout and recycler view from the inflated view by id, requiring
 * each to exist with the expected type. unbind clears both fields and must be called only once.
 */
package com.brisatia.qmppro.ui.mine_collection.agency;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgencyCollectionFragment_ViewBinding implements Unbinder {
  private AgencyCollectionFragment target;

  public AgencyCollectionFragment_ViewBinding(AgencyCollectionFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.information_collection_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.agency_collection_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AgencyCollectionFragment target = this.target;
    // After the first unbind target is null, so a repeated call throws rather than clearing fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
