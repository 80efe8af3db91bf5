/*
 * Assigns each of the fragment's annotated view fields by id under the inflated root, and sets
 * them back to null in unbind. Unlike the activity's binding, it attaches no listeners; the
 * fragment adds its own click listeners in onViewCreated. Each lookup is required, so a missing id
 * or a view of the wrong type throws with the quoted field description.
 */
package com.brisatia.qmppro.ui.edit_award;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.LastInputEditText;

public class EditAwardFragment_ViewBinding implements Unbinder {
    private EditAwardFragment target;

    /**
     * source is the view inflated in the fragment's onCreateView, so only ids inside
     * fragment_edit_award resolve.
     */
    public EditAwardFragment_ViewBinding(EditAwardFragment target, View source) {
        this.target = target;

        target.informForm = Utils.findRequiredViewAsType(source, R.id.edit_inform_form, "field 'informForm'", LinearLayout.class);
        target.informFormText = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_text1, "field 'informFormText'", TextView.class);
        target.informWin = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_win, "field 'informWin'", LinearLayout.class);
        target.informWinTime = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_win_time, "field 'informWinTime'", TextView.class);

        target.informWinName = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_win_name, "field 'informWinName'", LastInputEditText.class);
        target.informWinFrom = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_win_from, "field 'informWinFrom'", LastInputEditText.class);

        target.informFormSave = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_save, "field 'informFormSave'", TextView.class);
        target.informFormDel = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_del, "field 'informFormDel'", TextView.class);
    }

    @Override
    public void unbind() {
        EditAwardFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind throw instead of running twice.
        this.target = null;

        // From here on the fields are null, so code that reads them, such as setSubmitClick, must
        // only run while the view exists.
        target.informForm = null;
        target.informFormText = null;
        target.informWin = null;
        target.informWinTime = null;

        target.informWinName = null;
        target.informWinFrom = null;

        target.informFormSave = null;
        target.informFormDel = null;
    }
}
