/*
 * Wires ShowRecommendActivity's annotated fields and back-button click to views found under a root
 * view, and undoes that wiring in unbind.
 */
package com.brisatia.qmppro.ui.show_recommend;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ShowRecommendActivity_ViewBinding implements Unbinder {
  private ShowRecommendActivity target;

  private View backClickView;

  @UiThread
  public ShowRecommendActivity_ViewBinding(ShowRecommendActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowRecommendActivity_ViewBinding(final ShowRecommendActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is not of the requested type, so a
    // layout that lacks these views fails at bind time.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_view_title, "method 'onBackClick'");
    backClickView = view;
    // The debouncing listener filters out repeated clicks that arrive before the previous one has
    // been handled.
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
    ShowRecommendActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rightTv = null;

    // Removing the listener drops the listener's reference to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
