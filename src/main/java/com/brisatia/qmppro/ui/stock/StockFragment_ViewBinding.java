/*
 * Binds StockFragment's header title, header scroll view, header list and content list from the
 * inflated view by resource id, and clears those fields on unbind.
 */
package com.brisatia.qmppro.ui.stock;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.me.locktableview.xrecyclerview.XRecyclerView;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomHorizontalScrollView;

public class StockFragment_ViewBinding implements Unbinder {
  private StockFragment target;

  public StockFragment_ViewBinding(StockFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // surfaces at bind time rather than as a later null.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.indicators_title, "field 'titleView'", TextView.class);
    target.mTitleHorizontalView = Utils.findRequiredViewAsType(source, R.id.indicators_title_horizontal, "field 'mTitleHorizontalView'", CustomHorizontalScrollView.class);
    target.mTitleRecycler = Utils.findRequiredViewAsType(source, R.id.indicators_title_recycler, "field 'mTitleRecycler'", RecyclerView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.indicators_content_nested, "field 'mNestedScrollView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    StockFragment target = this.target;
    // Unbinding twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so any later unbind call hits the check above.
    this.target = null;

    target.titleView = null;
    target.mTitleHorizontalView = null;
    target.mTitleRecycler = null;
    target.mNestedScrollView = null;
  }
}
