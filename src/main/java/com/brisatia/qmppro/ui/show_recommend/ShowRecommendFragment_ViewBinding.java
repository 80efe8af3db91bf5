/*
 * Assigns ShowRecommendFragment's refresh layout and RecyclerView from the inflated root, and sets
 * them back to null in unbind.
 */
package com.brisatia.qmppro.ui.show_recommend;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShowRecommendFragment_ViewBinding implements Unbinder {
  private ShowRecommendFragment target;

  @UiThread
  public ShowRecommendFragment_ViewBinding(ShowRecommendFragment target, View source) {
    this.target = target;

    // Both views are required, so a missing id or a view of another type throws during binding.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowRecommendFragment target = this.target;
    // A second unbind throws rather than doing nothing. Setting the fields to null releases the
    // views the fragment holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
