/*
 * ButterKnife binding for ProductSourceChildFragment. It assigns the fragment's view fields from
 * the inflated layout and routes the filter and sort container clicks to onFilterClick and
 * onSortClick. unbind clears those fields and detaches the click listeners.
 */
package com.brisatia.qmppro.ui.product_sourcing.child;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductSourceChildFragment_ViewBinding implements Unbinder {
  private ProductSourceChildFragment target;

  private View filterClickView;

  private View sortClickView;

  public ProductSourceChildFragment_ViewBinding(final ProductSourceChildFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the given field description if the id is missing or the view has
    // another type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_source_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.sourceHeaderLl = Utils.findRequiredViewAsType(source, R.id.source_header, "field 'sourceHeaderLl'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.source_title, "field 'titleView'", TextView.class);
    target.filterIv = Utils.findRequiredViewAsType(source, R.id.source_filter_icon, "field 'filterIv'", ImageView.class);
    target.filterTv = Utils.findRequiredViewAsType(source, R.id.source_filter_text, "field 'filterTv'", TextView.class);
    target.sortTv = Utils.findRequiredViewAsType(source, R.id.source_sort_tv, "field 'sortTv'", TextView.class);
    target.sortIv = Utils.findRequiredViewAsType(source, R.id.source_sort_icon, "field 'sortIv'", ImageView.class);
    // The clickable views are kept so that unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.source_filter, "method 'onFilterClick'");
    filterClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not open the
    // panel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFilterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.source_sort, "method 'onSortClick'");
    sortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSortClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductSourceChildFragment target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.sourceHeaderLl = null;
    target.titleView = null;
    target.filterIv = null;
    target.filterTv = null;
    target.sortTv = null;
    target.sortIv = null;

    // Removing the listeners stops later clicks from reaching the fragment after its views are
    // released.
    filterClickView.setOnClickListener(null);
    filterClickView = null;
    sortClickView.setOnClickListener(null);
    sortClickView = null;
  }
}
