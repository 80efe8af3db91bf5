/*
 * Binds AddRaceActivity's title field and back-click handler to views in its layout and undoes
 * both on unbind. The back view is kept in a field so unbind can detach its listener.
 */
package com.brisatia.qmppro.ui.add_race;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class AddRaceActivity_ViewBinding implements Unbinder {
  private AddRaceActivity target;

  private View backClickView;

  public AddRaceActivity_ViewBinding(AddRaceActivity target) {
    // This form searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddRaceActivity_ViewBinding(final AddRaceActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    // Both views are required, so if either id is absent from the layout the lookup throws instead
    // of leaving the field null.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onBackClick'");
    backClickView = view;
    // The debouncing listener drops rapid repeated clicks, so one fast double tap calls finish
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddRaceActivity target = this.target;
    // unbind may run only once: target is cleared first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
