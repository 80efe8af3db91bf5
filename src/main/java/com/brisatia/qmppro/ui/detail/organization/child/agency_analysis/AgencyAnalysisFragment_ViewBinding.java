/*
 * Binds the fragment's content layout and loading frame by id from the inflated view, and clears
 * both fields on unbind.
 */
package com.brisatia.qmppro.ui.detail.organization.child.agency_analysis;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class AgencyAnalysisFragment_ViewBinding implements Unbinder {
  private AgencyAnalysisFragment target;

  public AgencyAnalysisFragment_ViewBinding(AgencyAnalysisFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLl'", LinearLayout.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.agency_frame, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AgencyAnalysisFragment target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLl = null;
    target.mFrameLayout = null;
  }
}
