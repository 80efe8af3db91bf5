/*
 * Connects AllIndicatorsActivity to its views. The constructor finds the title and right text
 * views by id, stores them in the activity's fields, and gives the right text and the back button
 * debouncing click listeners that call the activity's handlers. unbind reverses every one of these
 * steps.
 */
package com.brisatia.qmppro.ui.all_indicators;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class AllIndicatorsActivity_ViewBinding implements Unbinder {
  private AllIndicatorsActivity target;

  private View rightClickView;

  private View backClickView;

  @UiThread
  public AllIndicatorsActivity_ViewBinding(AllIndicatorsActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllIndicatorsActivity_ViewBinding(final AllIndicatorsActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    // One lookup serves both the field and the click handler; if the view is missing,
    // findRequiredView throws with this description.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'rightTv' and method 'onRightClick'");
    target.rightTv = Utils.castView(view, R.id.tv_right, "field 'rightTv'", TextView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllIndicatorsActivity target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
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
