/*
 * Binds the activity's annotated view fields by id, and unbinds them by clearing those same
 * fields. The single-argument constructor searches the window's decor view, so the content view
 * must already be set. Each lookup requires the view to exist with the named type, and uses the
 * quoted field text in its error message.
 */
package com.brisatia.qmppro.ui.project.allocation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllocationProjectActivity_ViewBinding implements Unbinder {
  private AllocationProjectActivity target;

  public AllocationProjectActivity_ViewBinding(AllocationProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllocationProjectActivity_ViewBinding(AllocationProjectActivity target, View source) {
    this.target = target;

    target.include_header_title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'include_header_title'", TextView.class);
    target.include_header_back = Utils.findRequiredViewAsType(source, R.id.include_header_back, "field 'include_header_back'", ImageView.class);
    target.et_search_industry = Utils.findRequiredViewAsType(source, R.id.et_search_industry, "field 'et_search_industry'", AppCompatEditText.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.recyclerview_data = Utils.findRequiredViewAsType(source, R.id.recyclerview_data, "field 'recyclerview_data'", RecyclerView.class);
  }

  /**
   * Can be called only once: the target reference is cleared first, so a second call throws
   * instead of nulling fields again.
   */
  @Override
  public void unbind() {
    AllocationProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_header_title = null;
    target.include_header_back = null;
    target.et_search_industry = null;
    target.smart_refresh_layout = null;
    target.recyclerview_data = null;
  }
}
