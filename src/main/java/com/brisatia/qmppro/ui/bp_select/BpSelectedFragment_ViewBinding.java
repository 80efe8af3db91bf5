/*
 * Connects BpSelectedFragment's refresh layout and list fields to views in its inflated layout and
 * routes taps on the bottom text to onBottomClick through a debounced listener. Each lookup fails
 * fast when the id is missing or has the wrong type. The bottom view is kept so unbind can detach
 * its listener as well as clear the fields.
 */
package com.brisatia.qmppro.ui.bp_select;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BpSelectedFragment_ViewBinding implements Unbinder {
  private BpSelectedFragment target;

  private View bottomTextView;

  public BpSelectedFragment_ViewBinding(BpSelectedFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_mine_swipe, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_bp_recycler, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // The bottom text has no field; it is kept only so its listener can be removed later.
    bottomTextView = view = Utils.findRequiredView(source, R.id.bp_bottom_text, "method 'onBottomClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomClick();
      }
    });
  }

  @Override
  public void unbind() {
    BpSelectedFragment target = this.target;
    // Unbinding twice throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // Detaching the listener drops the reference it holds to the fragment.
    bottomTextView.setOnClickListener(null);
    bottomTextView = null;
  }
}
