/*
 * Connects the fragment's three view fields to views in the inflated layout, throwing when a
 * required view is missing or has the wrong type. unbind clears those fields, and calling unbind a
 * second time throws IllegalStateException.
 */
package com.brisatia.qmppro.ui.nodesearch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class NodeSearchFragment_ViewBinding implements Unbinder {
  private NodeSearchFragment target;

  public NodeSearchFragment_ViewBinding(NodeSearchFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.node_search_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.noValueView = Utils.findRequiredView(source, R.id.search_no_value, "field 'noValueView'");
  }

  @Override
  public void unbind() {
    NodeSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.noValueView = null;
  }
}
