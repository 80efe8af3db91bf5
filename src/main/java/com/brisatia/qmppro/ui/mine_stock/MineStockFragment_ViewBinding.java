/*
 * Fills MineStockFragment's six view fields from the inflated layout and clears them again in
 * unbind. It sets no listeners, because the fragment wires its own clicks and scroll callbacks.
 * Binding happens in onCreateView, before lazy init touches any of these views.
 */
package com.brisatia.qmppro.ui.mine_stock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.me.locktableview.xrecyclerview.XRecyclerView;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomHorizontalScrollView;

public class MineStockFragment_ViewBinding implements Unbinder {
    private MineStockFragment target;

    @UiThread
    public MineStockFragment_ViewBinding(MineStockFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, and the quoted
        // text names the field in that error.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.indicators_title, "field 'titleView'", TextView.class);
        target.mTitleHorizontalView = Utils.findRequiredViewAsType(source, R.id.indicators_title_horizontal, "field 'mTitleHorizontalView'", CustomHorizontalScrollView.class);
        target.mTitleRecycler = Utils.findRequiredViewAsType(source, R.id.indicators_title_recycler, "field 'mTitleRecycler'", RecyclerView.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.indicators_content_nested, "field 'mNestedScrollView'", XRecyclerView.class);
        target.noValueTv = Utils.findRequiredViewAsType(source, R.id.theme_no_value_content, "field 'noValueTv'", TextView.class);
        target.noValueLl = Utils.findRequiredViewAsType(source, R.id.no_value_view, "field 'noValueLl'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        MineStockFragment target = this.target;
        // unbind works only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the fragment no longer holds references to its views after
        // unbinding.
        target.titleView = null;
        target.mTitleHorizontalView = null;
        target.mTitleRecycler = null;
        target.mNestedScrollView = null;
        target.noValueTv = null;
        target.noValueLl = null;
    }
}
