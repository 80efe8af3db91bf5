/*
 * Finds the role page's list and its empty-state view in the inflated layout and stores them in
 * the fragment; unbind nulls both and throws if the bindings were already cleared.
 */
package com.brisatia.qmppro.ui.personrole;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class PersonRoleFragment_ViewBinding implements Unbinder {
  private PersonRoleFragment target;

  public PersonRoleFragment_ViewBinding(PersonRoleFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.person_role_recycler, "field 'recyclerView'", RecyclerView.class);
    // The empty-state view is kept as a plain View, so any widget type under that id is accepted.
    target.noValue = Utils.findRequiredView(source, R.id.person_role_novalue, "field 'noValue'");
  }

  @Override
  public void unbind() {
    PersonRoleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noValue = null;
  }
}
