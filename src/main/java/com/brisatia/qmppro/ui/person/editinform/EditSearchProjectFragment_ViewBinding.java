/*
 * Binds the fragment's search container and result list from the inflated view by id, failing with
 * a message that names the field if either is missing. unbind clears both fields and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.brisatia.qmppro.ui.person.editinform;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class EditSearchProjectFragment_ViewBinding implements Unbinder {
  private EditSearchProjectFragment target;

  public EditSearchProjectFragment_ViewBinding(EditSearchProjectFragment target, View source) {
    this.target = target;

    target.searchContent = Utils.findRequiredViewAsType(source, R.id.edit_inform_search, "field 'searchContent'", LinearLayout.class);
    target.searchRecycle = Utils.findRequiredViewAsType(source, R.id.edit_inform_search_recycler, "field 'searchRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditSearchProjectFragment target = this.target;
    // The stored target doubles as the bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContent = null;
    target.searchRecycle = null;
  }
}
