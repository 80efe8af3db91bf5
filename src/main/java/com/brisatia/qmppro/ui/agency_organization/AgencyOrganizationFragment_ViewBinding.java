/*
 * Puts the fragment's list-screen views into its fields, looking each one up by id under the given
 * root view, and sends debounced taps on the sort control to the fragment's onClick. The
 * constructor fills the fields and attaches the listener. unbind then sets every field back to
 * null and detaches the listener, and it may be called only once per binding.
 */
package com.brisatia.qmppro.ui.agency_organization;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgencyOrganizationFragment_ViewBinding implements Unbinder {
  private AgencyOrganizationFragment target;

  /**
   * Holds the sort control's view so that unbind can remove its click listener after target has
   * been cleared.
   */
  private View clickView;

  public AgencyOrganizationFragment_ViewBinding(final AgencyOrganizationFragment target,
      View source) {
    this.target = target;

    View view;
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", LinearLayout.class);
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
    target.fund_group = Utils.findRequiredViewAsType(source, R.id.fund_group, "field 'fund_group'", RadioGroup.class);
    // The sort control is looked up once as a plain View so that the same object both gets the
    // click listener and is cast into the LinearLayout field.
    view = Utils.findRequiredView(source, R.id.source_sort, "field 'source_sort' and method 'onClick'");
    target.source_sort = Utils.castView(view, R.id.source_sort, "field 'source_sort'", LinearLayout.class);
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.source_sort_tv = Utils.findRequiredViewAsType(source, R.id.source_sort_tv, "field 'source_sort_tv'", TextView.class);
    target.source_sort_icon = Utils.findRequiredViewAsType(source, R.id.source_sort_icon, "field 'source_sort_icon'", ImageView.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.lp_recycler = Utils.findRequiredViewAsType(source, R.id.lp_recycler, "field 'lp_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AgencyOrganizationFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_view = null;
    target.ll_header = null;
    target.fund_group = null;
    target.source_sort = null;
    target.source_sort_tv = null;
    target.source_sort_icon = null;
    target.smart_refresh_layout = null;
    target.lp_recycler = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps the unbound fragment reachable.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
