/*
 * Binds the tab layout and pager to the activity's fields and routes clicks on the header back
 * view to onBackClick, while unbind() clears both fields and detaches the listener.
 */
package com.brisatia.qmppro.ui.combine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class CombineActivity_ViewBinding implements Unbinder {
  private CombineActivity target;

  private View headerBackClickView;

  public CombineActivity_ViewBinding(CombineActivity target) {
    // The window's decor view is the lookup root, so every view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CombineActivity_ViewBinding(final CombineActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.combine_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.combine_view_pager, "field 'mViewPager'", ViewPager.class);
    // The back view has no field in the activity; it is kept only in headerBackClickView so
    // unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.combine_header_back, "method 'onBackClick'");
    headerBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    CombineActivity target = this.target;
    // Calling unbind() twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    headerBackClickView.setOnClickListener(null);
    headerBackClickView = null;
  }
}
