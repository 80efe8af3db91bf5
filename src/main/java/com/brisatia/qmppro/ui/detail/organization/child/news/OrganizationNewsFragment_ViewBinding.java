/*
 * Binds the news tab's radio group to its field, and clears it on unbind.
 */
package com.brisatia.qmppro.ui.detail.organization.child.news;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class OrganizationNewsFragment_ViewBinding implements Unbinder {
    private OrganizationNewsFragment target;

    public OrganizationNewsFragment_ViewBinding(OrganizationNewsFragment target, View source) {
        this.target = target;

        // Binding fails right away if the layout has no project_new_group RadioGroup.
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.project_new_group, "field 'mRadioGroup'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrganizationNewsFragment target = this.target;
        // A second unbind finds target already nulled and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRadioGroup = null;
    }
}
