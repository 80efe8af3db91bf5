/*
 * Fills the fragment's refresh layout and RecyclerView fields from the inflated view and clears
 * them on unbind. Each lookup is by id and type and fails if the view is absent. unbind works
 * once; a second call throws because the target reference is already null.
 */
package com.brisatia.qmppro.ui.new_stock.hk_stock;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HkStockFragment_ViewBinding implements Unbinder {

   private HkStockFragment target;

   public HkStockFragment_ViewBinding(HkStockFragment target, View source) {
      this.target = target;

      target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
      target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.hk_stock_recycler, "field 'mRecyclerView'", RecyclerView.class);
   }

   @Override
   public void unbind() {
      HkStockFragment target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is cleared before its fields, so any later unbind call is rejected.
      this.target = null;

      target.mSmartRefreshLayout = null;
      target.mRecyclerView = null;
   }
}
