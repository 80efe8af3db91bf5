/*
 * Fills the fragment's two view fields from the inflated layout and clears them again when unbind
 * is called.
 */
package com.brisatia.qmppro.ui.main.homenews.child.project_news;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectNewsFragment_ViewBinding implements Unbinder {
  private ProjectNewsFragment target;

  @UiThread
  public ProjectNewsFragment_ViewBinding(ProjectNewsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field name is used in that error.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProjectNewsFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
