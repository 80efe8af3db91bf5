/*
 * Binds the fragment's pager, tab strip and edit button to views found by id in the inflated
 * layout, and clears those fields again on unbind.
 */
package com.brisatia.qmppro.ui.main.homenews;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class HomeNewsFragment_ViewBinding implements Unbinder {
  private HomeNewsFragment target;

  public HomeNewsFragment_ViewBinding(HomeNewsFragment target, View source) {
    this.target = target;

    target.homeVP = Utils.findRequiredViewAsType(source, R.id.homeViewPager, "field 'homeVP'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.tabEdit = Utils.findRequiredViewAsType(source, R.id.tab_edit, "field 'tabEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeNewsFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeVP = null;
    target.mTabLayout = null;
    target.tabEdit = null;
  }
}
