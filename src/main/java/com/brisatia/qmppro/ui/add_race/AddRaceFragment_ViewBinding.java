/*
 * Fills the fragment's two RecyclerView fields from the inflated root and clears them on unbind.
 * Both ids must exist in the layout or the lookup throws. A second unbind throws because the
 * target is cleared first.
 */
package com.brisatia.qmppro.ui.add_race;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class AddRaceFragment_ViewBinding implements Unbinder {
  private AddRaceFragment target;

  public AddRaceFragment_ViewBinding(AddRaceFragment target, View source) {
    this.target = target;

    target.mCheckView = Utils.findRequiredViewAsType(source, R.id.check_view, "field 'mCheckView'", RecyclerView.class);
    target.mUnCheckView = Utils.findRequiredViewAsType(source, R.id.uncheck_view, "field 'mUnCheckView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddRaceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, both fields are null, so any later setAdapter call from the presenter would
    // fail.
    target.mCheckView = null;
    target.mUnCheckView = null;
  }
}
