/*
 * Binds ActiveAgencyFragment's list field to the fa_recycler view in a given tree and clears it on
 * unbind. A second unbind throws, because the target reference doubles as a bound flag.
 */
package com.brisatia.qmppro.ui.active.agency;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ActiveAgencyFragment_ViewBinding implements Unbinder {
  private ActiveAgencyFragment target;

  public ActiveAgencyFragment_ViewBinding(ActiveAgencyFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fa_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActiveAgencyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
