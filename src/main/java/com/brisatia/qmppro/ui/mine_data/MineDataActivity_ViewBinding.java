/*
 * Binds MineDataActivity's title TextView and back control to views under a source view, and
 * clears those links on unbind. The one-argument constructor searches the window's decor view.
 * Unbind may run only once per binding.
 */
package com.brisatia.qmppro.ui.mine_data;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class MineDataActivity_ViewBinding implements Unbinder {
  private MineDataActivity target;

  private View backClickView;

  public MineDataActivity_ViewBinding(MineDataActivity target) {
    // The decor view is the root of the whole window, so both ids are searched across the entire
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MineDataActivity_ViewBinding(final MineDataActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the given description when the id is absent from the source
    // hierarchy.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.main_page_company_center_text, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_page_company_change_view, "method 'onBackClick'");
    backClickView = view;
    // A debouncing listener drops clicks that arrive in quick succession, so a double tap cannot
    // call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineDataActivity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
