/*
 * Binds the fragment's rz_content container to rzContent and clears that field again in unbind,
 * which may run only once.
 */
package com.brisatia.qmppro.ui.financing_need;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class FinancingNeedFragment_ViewBinding implements Unbinder {
    private FinancingNeedFragment target;

    public FinancingNeedFragment_ViewBinding(FinancingNeedFragment target, View source) {
        this.target = target;

        // Throws if the inflated layout has no rz_content or it is not a LinearLayout, so a layout
        // mismatch shows up at bind time.
        target.rzContent = Utils.findRequiredViewAsType(source, R.id.rz_content, "field 'rzContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FinancingNeedFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.rzContent = null;
    }
}
