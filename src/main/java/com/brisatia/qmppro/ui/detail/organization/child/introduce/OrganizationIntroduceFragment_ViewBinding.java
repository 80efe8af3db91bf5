/*
 * Binds the introduction fragment's content container to its field, and clears that field again on
 * unbind.
 */
package com.brisatia.qmppro.ui.detail.organization.child.introduce;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class OrganizationIntroduceFragment_ViewBinding implements Unbinder {
    private OrganizationIntroduceFragment target;

    public OrganizationIntroduceFragment_ViewBinding(OrganizationIntroduceFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the layout has no detail_content_container
        // of type LinearLayout.
        target.content = Utils.findRequiredViewAsType(source, R.id.detail_content_container, "field 'content'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrganizationIntroduceFragment target = this.target;
        // unbind can run once; the first call nulls target, so a second call throws here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
    }
}
