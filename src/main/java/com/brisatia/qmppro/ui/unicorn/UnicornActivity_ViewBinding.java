/*
 * Connects UnicornActivity to its layout. The constructor stores the title view in the activity
 * field and routes debounced clicks on the back view to onBackClick. unbind clears the field and
 * removes the listener.
 */
package com.brisatia.qmppro.ui.unicorn;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class UnicornActivity_ViewBinding implements Unbinder {
  private UnicornActivity target;

  private View backClickView;

  @UiThread
  public UnicornActivity_ViewBinding(UnicornActivity target) {
    // Lookups use the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnicornActivity_ViewBinding(final UnicornActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView; the string names the field in
    // that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onBackClick'");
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
    UnicornActivity target = this.target;
    // A repeated unbind throws here rather than clearing state twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    // Removing the listener releases the anonymous class that refers to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
