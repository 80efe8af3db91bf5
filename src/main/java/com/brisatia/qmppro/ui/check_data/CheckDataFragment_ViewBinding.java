/*
 * Binds the check-data fragment's root LinearLayout into its checkDataLl field when constructed,
 * and clears that field on unbind.
 */
package com.brisatia.qmppro.ui.check_data;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class CheckDataFragment_ViewBinding implements Unbinder {
  private CheckDataFragment target;

  public CheckDataFragment_ViewBinding(CheckDataFragment target, View source) {
    this.target = target;
    target.checkDataLl = Utils.findRequiredViewAsType(source, R.id.check_data_root, "field 'checkDataLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckDataFragment target = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkDataLl = null;
  }
}
