/*
 * Binds the search activity's views and click handlers. The constructor looks up each required
 * view under the root, assigns the spinner, edit box and clear icon to the activity's fields, and
 * attaches debounced click listeners that forward to onClearView, onCityClick and onCancelClick.
 * unbind reverses all of this, and must be called only once.
 */
package com.brisatia.qmppro.ui.near_search;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.LastInputEditText;
import com.wukangjie.spinner.NiceSpinner;

public class NearSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null value is how a second unbind call is detected.
   */
  private NearSearchActivity target;

  private View clearView;

  private View cityClickView;

  private View cancelClickView;

  @UiThread
  public NearSearchActivity_ViewBinding(NearSearchActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearSearchActivity_ViewBinding(final NearSearchActivity target, View source) {
    this.target = target;

    View view;
    target.citySpanner = Utils.findRequiredViewAsType(source, R.id.near_search_city, "field 'citySpanner'", NiceSpinner.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'editText'", LastInputEditText.class);
    // The clear icon is both a field and a click target, so it is found once as a plain view and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'clear' and method 'onClearView'");
    target.clear = Utils.castView(view, R.id.search_clear, "field 'clear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearView();
      }
    });
    // This container only receives a click handler; it is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.near_search_city_ll, "method 'onCityClick'");
    cityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onCancelClick'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    NearSearchActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.citySpanner = null;
    target.editText = null;
    target.clear = null;

    // Removing the listeners drops the anonymous handlers, which hold the activity, so the views
    // no longer keep it reachable.
    clearView.setOnClickListener(null);
    clearView = null;
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
