/*
 * Binds the fragment's header scroll view, header list, main list and search container from its
 * inflated view. unbind sets those fields back to null.
 */
package com.brisatia.qmppro.ui.featured_lp;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.me.locktableview.xrecyclerview.XRecyclerView;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomHorizontalScrollView;

public class FeaturedLpFragment_ViewBinding implements Unbinder {
    private FeaturedLpFragment target;

    /**
     * Each lookup is required, so a view missing from the layout fails at bind time rather than
     * later.
     */
    public FeaturedLpFragment_ViewBinding(FeaturedLpFragment target, View source) {
        this.target = target;

        target.mNewHorizontalView = Utils.findRequiredViewAsType(source, R.id.fund_title_horizontal, "field 'mNewHorizontalView'", CustomHorizontalScrollView.class);
        target.mNewsTitleRecyclerView = Utils.findRequiredViewAsType(source, R.id.fund_title_recycler, "field 'mNewsTitleRecyclerView'", RecyclerView.class);
        target.newRecyclerView = Utils.findRequiredViewAsType(source, R.id.fund_recycler, "field 'newRecyclerView'", XRecyclerView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FeaturedLpFragment target = this.target;
        // A second unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNewHorizontalView = null;
        target.mNewsTitleRecyclerView = null;
        target.newRecyclerView = null;
        target.searchView = null;
    }
}
