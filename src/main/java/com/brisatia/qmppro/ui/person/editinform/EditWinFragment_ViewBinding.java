/*
 * Ties EditWinFragment's @BindView fields to the views of its inflated layout and releases them on
 * unbind.
 */
package com.brisatia.qmppro.ui.person.editinform;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.LastInputEditText;

public class EditWinFragment_ViewBinding implements Unbinder {
  private EditWinFragment target;

  /**
   * Each required lookup finds the view by id and checks its type, failing with the quoted field
   * name if the view is absent. The form edit field and its label are bound even though the
   * fragment hides them, so the layout must still contain them.
   */
  public EditWinFragment_ViewBinding(EditWinFragment target, View source) {
    this.target = target;

    target.informForm = Utils.findRequiredViewAsType(source, R.id.edit_inform_form, "field 'informForm'", LinearLayout.class);
    target.informFormText = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_text1, "field 'informFormText'", TextView.class);
    target.informWin = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_win, "field 'informWin'", LinearLayout.class);
    target.informWinTime = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_win_time, "field 'informWinTime'", TextView.class);
    target.informWinName = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_win_name, "field 'informWinName'", LastInputEditText.class);
    target.informWinFrom = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_win_from, "field 'informWinFrom'", LastInputEditText.class);
    target.informFormEdit = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_edit, "field 'informFormEdit'", LastInputEditText.class);
    target.informFormEditText = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_text2, "field 'informFormEditText'", TextView.class);
    target.informFormSave = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_save, "field 'informFormSave'", TextView.class);
    target.informFormDel = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_del, "field 'informFormDel'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field makes a repeat unbind throw. Each bound
    // field is then nulled so the fragment stops referring to the old view hierarchy, and any
    // later use of these fields before a new bind would hit null.
    EditWinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informForm = null;
    target.informFormText = null;
    target.informWin = null;
    target.informWinTime = null;
    target.informWinName = null;
    target.informWinFrom = null;
    target.informFormEdit = null;
    target.informFormEditText = null;
    target.informFormSave = null;
    target.informFormDel = null;
  }
}
