/*
 * Connects each view field of EditWorkFragment to the view with the matching id under the given
 * root, and unbind releases them again. The constructor needs the inflated layout, and unbind may
 * run only once.
 */
package com.brisatia.qmppro.ui.person.editinform;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.LastInputEditText;

public class EditWorkFragment_ViewBinding implements Unbinder {
  private EditWorkFragment target;

  /**
   * findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
   * field name goes into that error message.
   */
  public EditWorkFragment_ViewBinding(EditWorkFragment target, View source) {
    this.target = target;

    target.informForm = Utils.findRequiredViewAsType(source, R.id.edit_inform_form, "field 'informForm'", LinearLayout.class);
    target.informFormText = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_text1, "field 'informFormText'", TextView.class);
    target.informWork = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_work, "field 'informWork'", LinearLayout.class);
    target.informWorkName = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_work_name, "field 'informWorkName'", TextView.class);
    target.informWorkZhiwei = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_work_zhiwei, "field 'informWorkZhiwei'", TextView.class);
    target.informWorkStart = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_work_start, "field 'informWorkStart'", TextView.class);
    target.informWorkEnd = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_work_end, "field 'informWorkEnd'", TextView.class);
    target.informFormEdit = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_edit, "field 'informFormEdit'", LastInputEditText.class);
    target.informFormSave = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_save, "field 'informFormSave'", TextView.class);
    target.informFormDel = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_del, "field 'informFormDel'", TextView.class);
    target.cb_show_identity = Utils.findRequiredViewAsType(source, R.id.cb_show_identity, "field 'cb_show_identity'", CheckBox.class);
  }

  @Override
  public void unbind() {
    EditWorkFragment target = this.target;
    // Clearing target first makes any second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the released view hierarchy.
    target.informForm = null;
    target.informFormText = null;
    target.informWork = null;
    target.informWorkName = null;
    target.informWorkZhiwei = null;
    target.informWorkStart = null;
    target.informWorkEnd = null;
    target.informFormEdit = null;
    target.informFormSave = null;
    target.informFormDel = null;
    target.cb_show_identity = null;
  }
}
