/*
 * Fills the two views ButterKnife binds on the fragment and clears them again on unbind.
 * findRequiredViewAsType throws when a view id is missing or has a different type, so a layout
 * that drops either id fails at bind time rather than later.
 */
package com.brisatia.qmppro.ui.near_search.agency;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearAgencyFragment_ViewBinding implements Unbinder {
  private NearAgencyFragment target;

  @UiThread
  public NearAgencyFragment_ViewBinding(NearAgencyFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearAgencyFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
