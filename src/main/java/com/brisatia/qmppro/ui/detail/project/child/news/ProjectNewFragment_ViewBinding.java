/*
 * Looks up the radio group by id in the given root view and stores it in the fragment's field;
 * unbind clears that field and drops the held target.
 */
package com.brisatia.qmppro.ui.detail.project.child.news;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ProjectNewFragment_ViewBinding implements Unbinder {
  private ProjectNewFragment target;

  public ProjectNewFragment_ViewBinding(ProjectNewFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RadioGroup.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.project_new_group, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ProjectNewFragment target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
  }
}
