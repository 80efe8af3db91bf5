/*
 * ButterKnife binding that finds the refresh layout, the project list and the tag list in the
 * fragment's view, and nulls them again on unbind. The fragment keeps the returned Unbinder in
 * mUnbinder. Each lookup throws if the id is missing or the view has the wrong type.
 */
package com.brisatia.qmppro.ui.include_today;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncludeTodayFragment_ViewBinding implements Unbinder {
  private IncludeTodayFragment target;

  @UiThread
  public IncludeTodayFragment_ViewBinding(IncludeTodayFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.include_today_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mTagView = Utils.findRequiredViewAsType(source, R.id.news_rongzi_tag, "field 'mTagView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncludeTodayFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view methods dereference null fields until it is bound again.
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTagView = null;
  }
}
