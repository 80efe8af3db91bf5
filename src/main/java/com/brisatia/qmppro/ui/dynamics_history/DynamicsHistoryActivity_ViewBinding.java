/*
 * Connects DynamicsHistoryActivity to its views. The constructor looks up the title TextView and
 * the back button inside a root view, which is the window's decor view by default, and routes
 * debounced back-button clicks to back(). unbind() undoes this and may run only once.
 */
package com.brisatia.qmppro.ui.dynamics_history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class DynamicsHistoryActivity_ViewBinding implements Unbinder {
  private DynamicsHistoryActivity target;

  private View backView;

  public DynamicsHistoryActivity_ViewBinding(DynamicsHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DynamicsHistoryActivity_ViewBinding(final DynamicsHistoryActivity target, View source) {
    this.target = target;

    // Fails immediately if the id is absent or the view is not a TextView, so the activity never
    // holds a wrong view.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title_default, "field 'titleView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_base_title_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    DynamicsHistoryActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    // Dropping the listener removes the last reference from the button back to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
