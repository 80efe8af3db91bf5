/*
 * Fills the fragment's refresh layout and RecyclerView fields from the inflated view, and sets
 * them back to null on unbind. Each lookup throws if its id is missing or the view has the wrong
 * type.
 */
package com.brisatia.qmppro.ui.trade_mark;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradeMarkFragment_ViewBinding implements Unbinder {
  private TradeMarkFragment target;

  @UiThread
  public TradeMarkFragment_ViewBinding(TradeMarkFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkFragment target = this.target;
    // Calling unbind twice throws here, so the owner must release the binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment methods that touch these views would find null fields.
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
