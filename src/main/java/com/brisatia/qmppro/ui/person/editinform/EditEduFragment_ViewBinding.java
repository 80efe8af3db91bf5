/*
 * Binds EditEduFragment's view fields to views found by id in the inflated layout, and clears them
 * again. ButterKnife.bind in onCreateView constructs this class, and unbind is later called on the
 * returned Unbinder.
 */
package com.brisatia.qmppro.ui.person.editinform;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.LastInputEditText;

public class EditEduFragment_ViewBinding implements Unbinder {
    private EditEduFragment target;

    /**
     * Each lookup throws if the id is missing or the view has another type, and names the field
     * through the description string. All eleven of these ids must therefore exist in
     * fragment_edit_inform.
     */
    public EditEduFragment_ViewBinding(EditEduFragment target, View source) {
        this.target = target;

        target.informForm = Utils.findRequiredViewAsType(source, R.id.edit_inform_form, "field 'informForm'", LinearLayout.class);
        target.informFormText = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_text1, "field 'informFormText'", TextView.class);

        target.informEdu = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_edu, "field 'informEdu'", LinearLayout.class);
        target.informEduSchool = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_edu_shcool, "field 'informEduSchool'", TextView.class);
        target.informEduMajor = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_edu_major, "field 'informEduMajor'", TextView.class);
        target.informEduXueli = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_edu_xueli, "field 'informEduXueli'", TextView.class);
        target.informEduStart = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_edu_start, "field 'informEduStart'", TextView.class);
        target.informEduEnd = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_edu_end, "field 'informEduEnd'", TextView.class);
        target.informFormEdit = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_edit, "field 'informFormEdit'", LastInputEditText.class);
        target.informFormSave = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_save, "field 'informFormSave'", TextView.class);
        target.informFormDel = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_del, "field 'informFormDel'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second call throws. Afterwards the fragment's view fields
        // are null, so listeners or picker callbacks that touch them must not run after unbinding.
        EditEduFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.informForm = null;
        target.informFormText = null;

        target.informEdu = null;
        target.informEduSchool = null;
        target.informEduMajor = null;
        target.informEduXueli = null;
        target.informEduStart = null;
        target.informEduEnd = null;
        target.informFormEdit = null;
        target.informFormSave = null;
        target.informFormDel = null;
    }
}
