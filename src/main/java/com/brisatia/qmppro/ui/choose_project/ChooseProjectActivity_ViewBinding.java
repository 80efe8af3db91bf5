/*
 * Connects the activity's title TextView and back-button container to the activity, routes back
 * clicks to onBackClick, and removes these links on unbind.
 */
package com.brisatia.qmppro.ui.choose_project;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ChooseProjectActivity_ViewBinding implements Unbinder {
  private ChooseProjectActivity target;

  private View backClickView;

  /**
   * Uses the window's decor view as the search root, so both ids must exist somewhere in the
   * activity's content.
   */
  public ChooseProjectActivity_ViewBinding(ChooseProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseProjectActivity_ViewBinding(final ChooseProjectActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    // findRequiredView throws if the id is missing. The view is kept in backClickView so unbind
    // can remove its listener. The debouncing listener drops rapid repeat clicks before calling
    // onBackClick.
    view = Utils.findRequiredView(source, R.id.header_left_button_container, "method 'onBackClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseProjectActivity target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
