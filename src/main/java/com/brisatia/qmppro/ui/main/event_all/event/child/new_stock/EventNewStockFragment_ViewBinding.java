/*
 * Looks up the event_new_stock_recycler view in the given root, assigns it to the fragment's
 * recycler field, and sets the field to null again on unbind.
 */
package com.brisatia.qmppro.ui.main.event_all.event.child.new_stock;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class EventNewStockFragment_ViewBinding implements Unbinder {
    private EventNewStockFragment target;

    public EventNewStockFragment_ViewBinding(EventNewStockFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.event_new_stock_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EventNewStockFragment target = this.target;
        // A second unbind throws, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
