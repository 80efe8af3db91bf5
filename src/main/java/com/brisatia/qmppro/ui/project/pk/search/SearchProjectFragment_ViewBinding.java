/*
 * Connects SearchProjectFragment's annotated fields and clear-button handler to the views of an
 * inflated layout, and undoes that link in unbind.
 */
package com.brisatia.qmppro.ui.project.pk.search;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.LastInputEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchProjectFragment_ViewBinding implements Unbinder {
  private SearchProjectFragment target;

  private View clearClickView;

  @UiThread
  public SearchProjectFragment_ViewBinding(final SearchProjectFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from source or the view has the wrong type,
    // so the layout must hold all four views.
    target.editText = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'editText'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'clear' and method 'onClearClick'");
    target.clear = Utils.castView(view, R.id.search_clear, "field 'clear'", ImageView.class);
    // The clear view is kept so unbind can detach its click listener.
    clearClickView = view;
    // The debouncing listener filters out rapid repeat clicks before calling onClearClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClick();
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_project_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProjectFragment target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.clear = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    clearClickView.setOnClickListener(null);
    clearClickView = null;
  }
}
