/*
 * Binds EventLibraryFragment's tab layout and pager to views from the given root, and loads its
 * tab titles. unbind clears the view fields for one use only.
 */
package com.brisatia.qmppro.ui.events;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

/**
 * The views and titles of EventLibraryFragment, bound by ButterKnife.bind.
 */
public class EventLibraryFragment_ViewBinding implements Unbinder {
  private EventLibraryFragment target;

  @UiThread
  public EventLibraryFragment_ViewBinding(EventLibraryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_header_tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Titles come from resources, not from views, so unbind leaves them in place.
    target.titles = res.getStringArray(R.array.home_information_item_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventLibraryFragment target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
