/*
 * Fills the fragment's refresh layout and recycler view fields by id from the given root view, and
 * on unbind sets both fields and the held target back to null.
 */
package com.brisatia.qmppro.ui.detail.project.child.news.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductNewsFragment_ViewBinding implements Unbinder {
  private ProductNewsFragment target;

  public ProductNewsFragment_ViewBinding(ProductNewsFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, so the layout must
    // contain both views.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.detail_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_news_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductNewsFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
