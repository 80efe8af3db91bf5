/*
 * Looks up the fragment's refresh layout, list and bottom bar in the inflated view, failing if an
 * id is missing or has the wrong type. It routes debounced bottom-bar clicks to onBottomClick and,
 * in unbind, clears the fields and the click listener.
 */
package com.brisatia.qmppro.ui.report_local;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportLocalFragment_ViewBinding implements Unbinder {
  private ReportLocalFragment target;

  private View bottomClickView;

  public ReportLocalFragment_ViewBinding(final ReportLocalFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_bp_smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.report_local_recycler, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // One lookup serves both the bottomLl field and the click handler. The view is cast to
    // LinearLayout for the field and kept as a plain View for the listener.
    view = Utils.findRequiredView(source, R.id.fragment_bp_bottom, "field 'bottomLl' and method 'onBottomClick'");
    target.bottomLl = Utils.castView(view, R.id.fragment_bp_bottom, "field 'bottomLl'", LinearLayout.class);
    bottomClickView = view;
    // Debouncing drops a click that arrives right after another, so a double tap opens one
    // confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReportLocalFragment target = this.target;
    // Calling unbind twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.bottomLl = null;

    bottomClickView.setOnClickListener(null);
    bottomClickView = null;
  }
}
