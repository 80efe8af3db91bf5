/*
 * Generated ButterKnife binder that fills the fragment's four annotated view fields from the
 * inflated layout and clears them again on unbind.
 */
package com.brisatia.qmppro.ui.unicorn;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnicornFragment_ViewBinding implements Unbinder {
  private UnicornFragment target;

  public UnicornFragment_ViewBinding(UnicornFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or has the
    // wrong type, so the layout must contain all four views.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.unicorn_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.noValueView = Utils.findRequiredView(source, R.id.unicorn_no_value, "field 'noValueView'");
    target.novalueTv = Utils.findRequiredViewAsType(source, R.id.no_result_txt, "field 'novalueTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UnicornFragment target = this.target;
    // A second unbind is rejected with an exception instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.noValueView = null;
    target.novalueTv = null;
  }
}
