/*
 * Wires CardContactFragment's views for ButterKnife against the inflated fragment root. It assigns
 * the refresh layout, list, empty view and bottom bar, hooks the two bottom buttons to deleteClick
 * and exportClick, and loads the search hint string. unbind nulls the views and detaches both
 * listeners, so each binder serves one binding only.
 */
package com.brisatia.qmppro.ui.minecard.contact;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;

public class CardContactFragment_ViewBinding implements Unbinder {
  private CardContactFragment target;

  private View deleteClickView;

  private View exportClickView;

  public CardContactFragment_ViewBinding(final CardContactFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with its quoted description if the id is missing from the layout
    // or the view has the wrong type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_recycler, "field 'recyclerView'", RecyclerView.class);
    target.noValueView = Utils.findRequiredView(source, R.id.no_value, "field 'noValueView'");
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.card_upload_bottom, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.card_upload_delete, "method 'deleteClick'");
    deleteClickView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_upload_export, "method 'exportClick'");
    exportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exportClick();
      }
    });

    // The hint string comes from the resources of the root view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.hintText = res.getString(R.string.card_search_hint_text);
  }

  @Override
  public void unbind() {
    CardContactFragment target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.noValueView = null;
    target.bottomLayout = null;

    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    exportClickView.setOnClickListener(null);
    exportClickView = null;
  }
}
