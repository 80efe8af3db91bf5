/*
 * Looks up the fragment's rich editor and export label in the inflated view and assigns them to
 * its fields. unbind clears both fields.
 */
package com.brisatia.qmppro.ui.encyclopedia_edit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.RichEditor;

public class EncyclopediaEditFragment_ViewBinding implements Unbinder {
  private EncyclopediaEditFragment target;

  public EncyclopediaEditFragment_ViewBinding(EncyclopediaEditFragment target, View source) {
    this.target = target;

    // Throws if either id is absent or has a different view type, so the fragment layout must
    // contain both views.
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.encyclopedia_edit, "field 'mEditor'", RichEditor.class);
    target.export_encyclopedia = Utils.findRequiredViewAsType(source, R.id.export_encyclopedia, "field 'export_encyclopedia'", TextView.class);
  }

  @Override
  public void unbind() {
    EncyclopediaEditFragment target = this.target;
    // Because the first call nulls the target, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditor = null;
    target.export_encyclopedia = null;
  }
}
