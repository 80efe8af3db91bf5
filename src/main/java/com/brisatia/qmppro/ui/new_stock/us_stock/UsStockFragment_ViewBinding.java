/*
 * Binds the fragment's refresh layout and RecyclerView from the inflated root by id, and clears
 * both fields again on unbind.
 */
package com.brisatia.qmppro.ui.new_stock.us_stock;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UsStockFragment_ViewBinding implements Unbinder {
  private UsStockFragment target;

  /**
   * findRequiredViewAsType throws, naming the field, when the id is missing from the root or its
   * view has another type.
   */
  public UsStockFragment_ViewBinding(UsStockFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.us_stock_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UsStockFragment target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
