/*
 * Binds the activity's title view into its field and sends debounced taps on the back view to
 * onBackClick. The one-argument constructor uses the window's decor view as the root for these
 * lookups. unbind clears the field and the listener.
 */
package com.brisatia.qmppro.ui.agency_service;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class AgencyServiceActivity_ViewBinding implements Unbinder {
  private AgencyServiceActivity target;

  /**
   * Kept so that unbind can detach the back listener after target has been cleared.
   */
  private View backClickView;

  public AgencyServiceActivity_ViewBinding(AgencyServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgencyServiceActivity_ViewBinding(final AgencyServiceActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    // The back view gets only a listener and no field, so the binding itself must keep the
    // reference.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    AgencyServiceActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
