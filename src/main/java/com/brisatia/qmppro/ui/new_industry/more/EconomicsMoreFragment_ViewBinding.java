/*
 * Looks up the refresh layout and the list in the inflated fragment view and stores them in the
 * fragment's fields. unbind clears those fields again.
 */
package com.brisatia.qmppro.ui.new_industry.more;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EconomicsMoreFragment_ViewBinding implements Unbinder {
    private EconomicsMoreFragment target;

    /**
     * findRequiredViewAsType throws if either id is missing or has the wrong type, so the layout
     * must contain both views.
     */
    public EconomicsMoreFragment_ViewBinding(EconomicsMoreFragment target, View source) {
        this.target = target;

        target.srf_economics_more = Utils.findRequiredViewAsType(source, R.id.srf_economics_more, "field 'srf_economics_more'", SmartRefreshLayout.class);
        target.rv_economics_more = Utils.findRequiredViewAsType(source, R.id.rv_economics_more, "field 'rv_economics_more'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EconomicsMoreFragment target = this.target;
        // unbind works once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srf_economics_more = null;
        target.rv_economics_more = null;
    }
}
