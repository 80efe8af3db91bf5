package com.brisatia.qmppro.ui.main.homenews.child.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the fragment's three view fields from the inflated view by id. findRequiredViewAsType
 * fails if an id is missing or has the wrong type. unbind clears the fields again.
 */
public class HomeCommonChildFragment_ViewBinding implements Unbinder {
  private HomeCommonChildFragment target;

  public HomeCommonChildFragment_ViewBinding(HomeCommonChildFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_common_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTagView = Utils.findRequiredViewAsType(source, R.id.common_tag, "field 'mTagView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_common_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeCommonChildFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated call is caught even if
    // this one is interrupted.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mTagView = null;
    target.mRecyclerView = null;
  }
}
