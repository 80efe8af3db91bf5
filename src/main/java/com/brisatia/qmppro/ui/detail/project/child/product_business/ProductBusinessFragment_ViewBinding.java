/*
 * Binds the fragment's refresh layout and RecyclerView from the inflated view in the ButterKnife
 * manner, and clears both fields again in unbind.
 */
package com.brisatia.qmppro.ui.detail.project.child.product_business;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductBusinessFragment_ViewBinding implements Unbinder {
  private ProductBusinessFragment target;

  public ProductBusinessFragment_ViewBinding(ProductBusinessFragment target, View source) {
    this.target = target;

    // Fails with an exception if the view is missing or has another type; the string names the
    // field in that message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.business_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductBusinessFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
