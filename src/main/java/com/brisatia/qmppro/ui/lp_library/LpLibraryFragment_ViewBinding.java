/*
 * Looks up the four views LpLibraryFragment declares with @BindView under the given root and
 * stores them in its fields. It fails with an error naming the field if a view is missing or of
 * the wrong type. unbind clears those fields and may run only once.
 */
package com.brisatia.qmppro.ui.lp_library;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LpLibraryFragment_ViewBinding implements Unbinder {
  private LpLibraryFragment target;

  /**
   * There is no single-argument constructor here, so the caller always supplies the inflated root,
   * as onCreateView does.
   */
  public LpLibraryFragment_ViewBinding(LpLibraryFragment target, View source) {
    this.target = target;

    target.mHeaderRecyclerView = Utils.findRequiredViewAsType(source, R.id.lp_header, "field 'mHeaderRecyclerView'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lp_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LpLibraryFragment target = this.target;
    // A second call throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderRecyclerView = null;
    target.searchView = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
