/*
 * Binds the fragment's RecyclerView from the inflated layout and clears that field on unbind(),
 * failing if the id is missing or unbind() is called twice.
 */
package com.brisatia.qmppro.ui.combine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class CombineFragment_ViewBinding implements Unbinder {
  private CombineFragment target;

  public CombineFragment_ViewBinding(CombineFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.combine_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CombineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the fragment keeps no reference to the view after its layout is torn down.
    target.mRecyclerView = null;
  }
}
