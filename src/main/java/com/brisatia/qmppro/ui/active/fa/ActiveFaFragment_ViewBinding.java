/*
 * Binds the fragment's list view from its layout and clears that field again when unbound.
 */
package com.brisatia.qmppro.ui.active.fa;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ActiveFaFragment_ViewBinding implements Unbinder {
  private ActiveFaFragment target;

  @UiThread
  public ActiveFaFragment_ViewBinding(ActiveFaFragment target, View source) {
    this.target = target;

    // Finds the fa_recycler view, checks its type and fails with an error naming the field if the
    // view is absent.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fa_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveFaFragment target = this.target;
    // A second unbind is refused with an exception, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
