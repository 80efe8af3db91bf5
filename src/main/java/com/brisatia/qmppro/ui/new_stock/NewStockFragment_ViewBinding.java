/*
 * Finds the fragment's top bar in its view and reads the four string arrays it needs from
 * resources into the fragment's fields. unbind clears only the view reference.
 */
package com.brisatia.qmppro.ui.new_stock;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.StockTopLinear;

public class NewStockFragment_ViewBinding implements Unbinder {
    private NewStockFragment target;

    public NewStockFragment_ViewBinding(NewStockFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks stock_top_linear or if that view is not a StockTopLinear.
        target.mStockTopLinear = Utils.findRequiredViewAsType(source, R.id.stock_top_linear, "field 'mStockTopLinear'", StockTopLinear.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The arrays are read through the view's context each time the view is bound, so they
        // always match its current resources.
        target.titles = res.getStringArray(R.array.new_stock_title);
        target.aTitle = res.getStringArray(R.array.new_stock_a_title);
        target.hkTitle = res.getStringArray(R.array.new_stock_hk_title);
        target.usTitle = res.getStringArray(R.array.new_stock_us_title);
    }

    @Override
    public void unbind() {
        NewStockFragment target = this.target;
        // A second unbind throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStockTopLinear = null;

    }
}
