/*
 * Binds the fragment's tab strip, pager, hint panel and contact link from the inflated layout onto
 * its fields; each lookup fails if its view is missing. unbind nulls those fields and throws if it
 * is called a second time. No click handlers are bound here.
 */
package com.brisatia.qmppro.ui.near_search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class NearSearchFragment_ViewBinding implements Unbinder {
  private NearSearchFragment target;

  @UiThread
  public NearSearchFragment_ViewBinding(NearSearchFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.include_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.hintLl = Utils.findRequiredViewAsType(source, R.id.near_hint, "field 'hintLl'", LinearLayout.class);
    target.nearContractTv = Utils.findRequiredViewAsType(source, R.id.near_contract, "field 'nearContractTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NearSearchFragment target = this.target;
    // The target is cleared first, so a repeated unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.hintLl = null;
    target.nearContractTv = null;
  }
}
