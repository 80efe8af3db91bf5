/*
 * Binds the fragment's refresh layout and RecyclerView fields to views found under the given root,
 * and nulls them on unbind. findRequiredViewAsType fails if an id is missing or the view has the
 * wrong type.
 */
package com.brisatia.qmppro.ui.copy_right.work;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CopyWorkFragment_ViewBinding implements Unbinder {
  private CopyWorkFragment target;

  public CopyWorkFragment_ViewBinding(CopyWorkFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CopyWorkFragment target = this.target;
    // Unbinding may happen once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
