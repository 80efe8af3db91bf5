/*
 * Connects ReportChooseFragment to its two recycler views inside the fragment's inflated view, and
 * unbind sets both fields back to null. A missing view id makes the lookup fail at bind time
 * rather than later.
 */
package com.brisatia.qmppro.ui.report_choose;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ReportChooseFragment_ViewBinding implements Unbinder {
  private ReportChooseFragment target;

  @UiThread
  public ReportChooseFragment_ViewBinding(ReportChooseFragment target, View source) {
    this.target = target;

    target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recycler, "field 'leftRecyclerView'", RecyclerView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.right_recycler, "field 'rightRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportChooseFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftRecyclerView = null;
    target.rightRecyclerView = null;
  }
}
