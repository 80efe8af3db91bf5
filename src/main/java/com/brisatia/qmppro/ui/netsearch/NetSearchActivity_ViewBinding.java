/*
 * Binds the activity's three view fields by id from the given root, failing fast if any is missing
 * or of another type, and fills searchItems from the string array resource.
 */
package com.brisatia.qmppro.ui.netsearch;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class NetSearchActivity_ViewBinding implements Unbinder {
  private NetSearchActivity target;

  public NetSearchActivity_ViewBinding(NetSearchActivity target) {
    // With no root given, lookups run against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NetSearchActivity_ViewBinding(NetSearchActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.tab_header_back, "field 'back'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_header_tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.searchItems = source.getContext().getResources().getStringArray(R.array.net_search_item);
  }

  @Override
  public void unbind() {
    NetSearchActivity target = this.target;
    // A second call to unbind throws; only the view fields are cleared, and the string array stays
    // on the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
