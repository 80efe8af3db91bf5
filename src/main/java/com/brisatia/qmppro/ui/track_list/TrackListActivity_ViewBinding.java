/*
 * Connects TrackListActivity's bound fields and its back handler to views in the layout, and
 * undoes this in unbind. The one-argument constructor searches the window's decor view. unbind may
 * run only once; a second call throws IllegalStateException.
 */
package com.brisatia.qmppro.ui.track_list;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class TrackListActivity_ViewBinding implements Unbinder {
  private TrackListActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View trackHeaderBack;

  public TrackListActivity_ViewBinding(TrackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrackListActivity_ViewBinding(TrackListActivity target, View source) {
    this.target = target;

    target.inverstVP = Utils.findRequiredViewAsType(source, R.id.track_view_pager, "field 'inverstVP'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.track_header_back, "method 'back'");
    trackHeaderBack = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one burst of taps calls back()
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    TrackListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.inverstVP = null;
    target.mTabLayout = null;

    trackHeaderBack.setOnClickListener(null);
    trackHeaderBack = null;
  }
}
