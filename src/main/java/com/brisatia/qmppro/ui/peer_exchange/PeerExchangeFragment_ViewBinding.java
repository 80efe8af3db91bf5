/*
 * Connects PeerExchangeFragment's fields to views in its inflated layout. The constructor looks up
 * the three section lists, their container layouts, the scroll view and the three section titles
 * by id and assigns them. unbind nulls every one, so the fragment keeps no view references after
 * release. Each lookup is required, so a layout missing any id fails when binding instead of
 * later. unbind may run once; a second call throws IllegalStateException.
 */
package com.brisatia.qmppro.ui.peer_exchange;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class PeerExchangeFragment_ViewBinding implements Unbinder {
    private PeerExchangeFragment target;

    /**
     * source is the root view that ButterKnife.bind(this, view) receives in the fragment's
     * onCreateView, so ids are searched only inside the fragment layout.
     */
    public PeerExchangeFragment_ViewBinding(PeerExchangeFragment target, View source) {
        this.target = target;

        target.highRecyclerView = Utils.findRequiredViewAsType(source, R.id.peer_exchange_high, "field 'highRecyclerView'", RecyclerView.class);
        target.highLl = Utils.findRequiredViewAsType(source, R.id.peer_exchange_high_ll, "field 'highLl'", LinearLayout.class);
        target.midRecyclerView = Utils.findRequiredViewAsType(source, R.id.peer_exchange_mid, "field 'midRecyclerView'", RecyclerView.class);
        target.midLl = Utils.findRequiredViewAsType(source, R.id.peer_exchange_mid_ll, "field 'midLl'", LinearLayout.class);
        target.lowRecyclerView = Utils.findRequiredViewAsType(source, R.id.peer_exchange_low, "field 'lowRecyclerView'", RecyclerView.class);
        target.lowLl = Utils.findRequiredViewAsType(source, R.id.peer_exchange_low_ll, "field 'lowLl'", LinearLayout.class);
        target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'nestScrollView'", NestedScrollView.class);
        target.tv_title_high = Utils.findRequiredViewAsType(source, R.id.tv_title_high, "field 'tv_title_high'", TextView.class);
        target.tv_title_mid = Utils.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tv_title_mid'", TextView.class);
        target.tv_title_low = Utils.findRequiredViewAsType(source, R.id.tv_title_low, "field 'tv_title_low'", TextView.class);
    }

    @Override
    public void unbind() {
        PeerExchangeFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound above is cleared here, so adding a binding means adding its matching
        // null assignment.
        target.highRecyclerView = null;
        target.highLl = null;
        target.midRecyclerView = null;
        target.midLl = null;
        target.lowRecyclerView = null;
        target.lowLl = null;
        target.nestScrollView = null;
        target.tv_title_high = null;
        target.tv_title_mid = null;
        target.tv_title_low = null;
    }
}
