/*
 * Wires CardExportFragment's annotated fields and click methods to views in its layout, and reads
 * three strings from resources; unbind later nulls those view fields and detaches the click
 * listeners. The header right view and the bottom view serve both as fields and as click targets,
 * while the back view only gets a listener.
 */
package com.brisatia.qmppro.ui.card_detail.operation;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;

public class CardExportFragment_ViewBinding implements Unbinder {
  private CardExportFragment target;

  private View backClickView;

  private View rightHeaderClickView;

  private View bottomClickView;

  @UiThread
  public CardExportFragment_ViewBinding(final CardExportFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing; the quoted description names the field or method
    // in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.card_export_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_export_header_right, "field 'rightHeaderView' and method 'onRightHeaderClick'");
    target.rightHeaderView = Utils.castView(view, R.id.card_export_header_right, "field 'rightHeaderView'", TextView.class);
    // Kept so unbind can detach the listener later.
    rightHeaderClickView = view;
    // The debouncing listener ignores a click that comes too soon after another, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightHeaderClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_export_rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.card_export_bottom, "field 'bottomView' and method 'onBottomClick'");
    target.bottomView = Utils.castView(view, R.id.card_export_bottom, "field 'bottomView'", TextView.class);
    bottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomClick();
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_swipe_refresh_layout, "field 'mRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.noValueView = Utils.findRequiredView(source, R.id.no_value, "field 'noValueView'");
    view = Utils.findRequiredView(source, R.id.card_export_header_back, "method 'onBackClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });

    // The string fields are read from the source view's context resources, so they match that
    // context's current configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.hintText = res.getString(R.string.card_search_hint_text);
    target.rightChooseString = res.getString(R.string.card_export_header_right_choose);
    target.rightChooseCancelString = res.getString(R.string.card_export_header_right_choose_cancel);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardExportFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the views and listeners drops the references to the old view tree; the string fields
    // are left as they are.
    target.titleView = null;
    target.rightHeaderView = null;
    target.mRecyclerView = null;
    target.bottomView = null;
    target.mRefreshLayout = null;
    target.noValueView = null;

    rightHeaderClickView.setOnClickListener(null);
    rightHeaderClickView = null;
    bottomClickView.setOnClickListener(null);
    bottomClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
