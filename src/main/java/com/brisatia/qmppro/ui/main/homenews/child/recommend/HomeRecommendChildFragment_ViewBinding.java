/*
 * Connects the fragment's two bound fields to views found by id inside the inflated layout, and
 * clears them again on unbind. findRequiredViewAsType fails when the id is missing or the view has
 * another type.
 */
package com.brisatia.qmppro.ui.main.homenews.child.recommend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeRecommendChildFragment_ViewBinding implements Unbinder {
  private HomeRecommendChildFragment target;

  public HomeRecommendChildFragment_ViewBinding(HomeRecommendChildFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_recommend_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recommend_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeRecommendChildFragment target = this.target;
    // A second unbind throws, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
