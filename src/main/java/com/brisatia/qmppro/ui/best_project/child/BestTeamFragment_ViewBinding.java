/*
 * Connects BestTeamFragment to its inflated view. The constructor finds the filter RecyclerView,
 * the refresh layout and the data RecyclerView, and Utils fails if an id is missing or has another
 * type. unbind clears those three fields, and only once.
 */
package com.brisatia.qmppro.ui.best_project.child;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BestTeamFragment_ViewBinding implements Unbinder {
  private BestTeamFragment target;

  @UiThread
  public BestTeamFragment_ViewBinding(BestTeamFragment target, View source) {
    this.target = target;

    target.top_filter_recycler = Utils.findRequiredViewAsType(source, R.id.top_filter_recycler, "field 'top_filter_recycler'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.data_recycler = Utils.findRequiredViewAsType(source, R.id.data_recycler, "field 'data_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BestTeamFragment target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated call be detected.
    this.target = null;

    target.top_filter_recycler = null;
    target.refresh_layout = null;
    target.data_recycler = null;
  }
}
