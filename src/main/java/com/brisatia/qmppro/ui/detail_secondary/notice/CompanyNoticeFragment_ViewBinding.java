/*
 * Looks up the refresh layout and recycler view by id in the inflated fragment view and assigns
 * them to the fragment, failing if either is missing or of the wrong type; unbind nulls both
 * fields and throws if called a second time.
 */
package com.brisatia.qmppro.ui.detail_secondary.notice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyNoticeFragment_ViewBinding implements Unbinder {
  private CompanyNoticeFragment target;

  @UiThread
  public CompanyNoticeFragment_ViewBinding(CompanyNoticeFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.company_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.recyclerView = null;
  }
}
