/*
 * Attaches the fragment's close button and grid to views in its inflated layout, failing if either
 * id is missing or has the wrong type, and detaches them again in unbind.
 */
package com.brisatia.qmppro.ui.report_edit;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ReportEditFragment_ViewBinding implements Unbinder {
  private ReportEditFragment target;

  public ReportEditFragment_ViewBinding(ReportEditFragment target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.edit_theme_check_close, "field 'close'", ImageView.class);
    target.checkView = Utils.findRequiredViewAsType(source, R.id.check_view, "field 'checkView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReportEditFragment target = this.target;
    // A second unbind throws, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.checkView = null;
  }
}
