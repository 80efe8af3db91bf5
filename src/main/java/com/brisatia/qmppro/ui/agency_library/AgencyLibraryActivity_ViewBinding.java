/*
 * Binds AgencyLibraryActivity's header views and click handlers by id, and unbinds them later. The
 * constructor stores the target, fills the title and right-button fields, and wires the right
 * button and the close icon to the activity's handlers. unbind clears the fields and listeners and
 * may run only once.
 */
package com.brisatia.qmppro.ui.agency_library;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class AgencyLibraryActivity_ViewBinding implements Unbinder {
  private AgencyLibraryActivity target;

  private View rightClickView;

  private View backClickView;

  public AgencyLibraryActivity_ViewBinding(AgencyLibraryActivity target) {
    // With no root view given, lookups search the window's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AgencyLibraryActivity_ViewBinding(final AgencyLibraryActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, and the quoted
    // text names the binding in the error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onRightClick'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    // The view is kept so unbind can remove its listener later.
    rightClickView = view;
    // The debouncing listener drops clicks that arrive right after one another, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onBackClick'");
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
    AgencyLibraryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rightTv = null;

    rightClickView.setOnClickListener(null);
    rightClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
