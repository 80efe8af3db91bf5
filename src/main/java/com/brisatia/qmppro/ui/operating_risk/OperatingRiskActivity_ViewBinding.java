/*
 * Binds OperatingRiskActivity's title field and wires its back area to onBackClick, then undoes
 * both on unbind.
 */
package com.brisatia.qmppro.ui.operating_risk;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class OperatingRiskActivity_ViewBinding implements Unbinder {
  private OperatingRiskActivity target;

  private View backClickView;

  /**
   * Searches from the window's decor view, so any view in the activity's content can be found.
   */
  public OperatingRiskActivity_ViewBinding(OperatingRiskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperatingRiskActivity_ViewBinding(final OperatingRiskActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_back_layout, "method 'onBackClick'");
    backClickView = view;
    // The debouncing listener drops a click that comes too soon after another, so rapid taps do
    // not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    OperatingRiskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    // The back view is kept in a field so that its listener can be removed here. A second unbind
    // throws before reaching this line.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
