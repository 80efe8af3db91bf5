/*
 * ButterKnife binding for the activity. It finds the title view, wires the back icon to
 * onBackClick through a debouncing listener, and undoes both in unbind. The one-argument
 * constructor uses the window's decor view as the root, so it only works after setContentView.
 */
package com.brisatia.qmppro.ui.include_today;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class IncludeTodayActivity_ViewBinding implements Unbinder {
  private IncludeTodayActivity target;

  private View backClickView;

  @UiThread
  public IncludeTodayActivity_ViewBinding(IncludeTodayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncludeTodayActivity_ViewBinding(final IncludeTodayActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    backClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a fast double tap calls onBackClick only once.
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
    IncludeTodayActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    // Removing the listener drops the back view's reference to the activity held by the anonymous
    // listener.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
