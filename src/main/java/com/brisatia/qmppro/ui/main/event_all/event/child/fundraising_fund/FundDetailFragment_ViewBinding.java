/*
 * Looks up the six row TextViews of FundDetailFragment by id in the inflated view, assigns them to
 * the fragment's package-visible fields, and clears them again in unbind. findRequiredViewAsType
 * fails if an id is missing or the found view is not a TextView, so the layout must contain all
 * six rows.
 */
package com.brisatia.qmppro.ui.main.event_all.event.child.fundraising_fund;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class FundDetailFragment_ViewBinding implements Unbinder {
  private FundDetailFragment target;

  @UiThread
  public FundDetailFragment_ViewBinding(FundDetailFragment target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.fund_name, "field 'nameTv'", TextView.class);
    target.agencyTv = Utils.findRequiredViewAsType(source, R.id.fund_agency, "field 'agencyTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.fund_money, "field 'moneyTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.fund_time, "field 'timeTv'", TextView.class);
    target.lpTv = Utils.findRequiredViewAsType(source, R.id.fund_lp, "field 'lpTv'", TextView.class);
    target.newsTv = Utils.findRequiredViewAsType(source, R.id.fund_news, "field 'newsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FundDetailFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.agencyTv = null;
    target.moneyTv = null;
    target.timeTv = null;
    target.lpTv = null;
    target.newsTv = null;
  }
}
