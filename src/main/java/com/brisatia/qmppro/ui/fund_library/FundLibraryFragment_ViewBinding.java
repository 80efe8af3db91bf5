/*
 * Connects FundLibraryFragment to the views in its inflated layout: the constructor finds each one
 * by ID and stores it in the matching fragment field, and unbind clears those fields again.
 */
package com.brisatia.qmppro.ui.fund_library;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FundLibraryFragment_ViewBinding implements Unbinder {
  private FundLibraryFragment target;

  /**
   * Each lookup searches the given root and fails with an error naming the field when the ID is
   * missing or the view has another type, so a layout lacking any of these nine views cannot be
   * bound.
   */
  public FundLibraryFragment_ViewBinding(FundLibraryFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fund_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_fund, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.fund_group, "field 'mRadioGroup'", RadioGroup.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.ll_head_search_root, "field 'searchView'", LinearLayout.class);
    target.fund_group_a = Utils.findRequiredViewAsType(source, R.id.fund_group_all, "field 'fund_group_a'", RadioButton.class);
    target.fund_group_b = Utils.findRequiredViewAsType(source, R.id.fund_group_private, "field 'fund_group_b'", RadioButton.class);
    target.fund_group_c = Utils.findRequiredViewAsType(source, R.id.fund_group_pioneer, "field 'fund_group_c'", RadioButton.class);
    target.fund_group_d = Utils.findRequiredViewAsType(source, R.id.fund_group_equity, "field 'fund_group_d'", RadioButton.class);
    target.fund_group_e = Utils.findRequiredViewAsType(source, R.id.fund_group_e, "field 'fund_group_e'", RadioButton.class);
  }

  @Override
  public void unbind() {
    FundLibraryFragment target = this.target;
    // Nulling target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference stops the fragment from holding old views after its view
    // hierarchy is gone.
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mRadioGroup = null;
    target.searchView = null;
    target.fund_group_a = null;
    target.fund_group_b = null;
    target.fund_group_c = null;
    target.fund_group_d = null;
    target.fund_group_e = null;
  }
}
