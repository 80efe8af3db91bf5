/*
 * Binds a ProductScoutFragment to its layout. Eight views are looked up by id into the fragment's
 * fields, and the scout_filter and scout_sort views get debounced listeners that call
 * onFilterClick and onSortClick. Those two views are held here so unbind can remove the listeners,
 * and unbind may run only once.
 */
package com.brisatia.qmppro.ui.product_scout;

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

public class ProductScoutFragment_ViewBinding implements Unbinder {
  private ProductScoutFragment target;

  private View filterClickView;

  private View sortClickView;

  public ProductScoutFragment_ViewBinding(final ProductScoutFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class raises an exception naming the field, so layout
    // mismatches show up at bind time.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.scout_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.scoutHeaderLl = Utils.findRequiredViewAsType(source, R.id.scout_header, "field 'scoutHeaderLl'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.scout_title, "field 'titleView'", TextView.class);
    target.filterIv = Utils.findRequiredViewAsType(source, R.id.scout_filter_icon, "field 'filterIv'", ImageView.class);
    target.filterTv = Utils.findRequiredViewAsType(source, R.id.scout_filter_text, "field 'filterTv'", TextView.class);
    target.sortTv = Utils.findRequiredViewAsType(source, R.id.scout_sort_tv, "field 'sortTv'", TextView.class);
    target.sortIv = Utils.findRequiredViewAsType(source, R.id.scout_sort_icon, "field 'sortIv'", ImageView.class);
    // The filter and sort triggers are click-only bindings with no fragment field, so these are
    // the only references kept to them.
    view = Utils.findRequiredView(source, R.id.scout_filter, "method 'onFilterClick'");
    filterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.scout_sort, "method 'onSortClick'");
    sortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductScoutFragment target = this.target;
    // target doubles as the bound flag; the null check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.scoutHeaderLl = null;
    target.titleView = null;
    target.filterIv = null;
    target.filterTv = null;
    target.sortTv = null;
    target.sortIv = null;

    // Removing the listeners drops the references to the fragment captured by the anonymous
    // listener classes.
    filterClickView.setOnClickListener(null);
    filterClickView = null;
    sortClickView.setOnClickListener(null);
    sortClickView = null;
  }
}
