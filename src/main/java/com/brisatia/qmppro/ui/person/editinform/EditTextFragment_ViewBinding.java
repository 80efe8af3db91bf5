/*
 * Binds EditTextFragment's single input field from its layout and clears it on unbind. The lookup
 * fails if the id is missing, and a second unbind throws.
 */
package com.brisatia.qmppro.ui.person.editinform;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.LastInputEditText;

public class EditTextFragment_ViewBinding implements Unbinder {
  private EditTextFragment target;

  public EditTextFragment_ViewBinding(EditTextFragment target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_inform_edit, "field 'editText'", LastInputEditText.class);
  }

  @Override
  public void unbind() {
    EditTextFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
  }
}
