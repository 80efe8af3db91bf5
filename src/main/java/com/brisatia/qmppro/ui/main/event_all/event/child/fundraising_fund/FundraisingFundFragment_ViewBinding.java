/*
 * Binds FundraisingFundFragment's RecyclerView and SmartRefreshLayout fields by id from the
 * inflated layout and nulls them again in unbind. Each lookup fails if the id is missing or the
 * view has the wrong type.
 */
package com.brisatia.qmppro.ui.main.event_all.event.child.fundraising_fund;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FundraisingFundFragment_ViewBinding implements Unbinder {
  private FundraisingFundFragment target;

  @UiThread
  public FundraisingFundFragment_ViewBinding(FundraisingFundFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fund_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fund_smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FundraisingFundFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's fields read null, which is the case unEnableRefresh checks for.
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
