/*
 * Binds EditInputFragment's edit text from the inflated fragment layout and clears it on unbind; a
 * second unbind throws IllegalStateException because the first one drops the target reference.
 */
package com.brisatia.qmppro.ui.edit_input;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.LastInputEditText;

public class EditInputFragment_ViewBinding implements Unbinder {
  private EditInputFragment target;

  @UiThread
  public EditInputFragment_ViewBinding(EditInputFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a LastInputEditText.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_inform_edit, "field 'mEditText'", LastInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
  }
}
