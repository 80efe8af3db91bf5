/*
 * Butterknife binding for ForeignLibraryActivity that finds the title TextView and the back
 * button, routes back clicks to onBackClick through a debouncing listener, and releases both in
 * unbind.
 */
package com.brisatia.qmppro.ui.foreign_library;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ForeignLibraryActivity_ViewBinding implements Unbinder {
  private ForeignLibraryActivity target;

  private View backClickView;

  public ForeignLibraryActivity_ViewBinding(ForeignLibraryActivity target) {
    // Uses the window's decor view as the lookup source, so the content view must already be set,
    // as onCreate does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ForeignLibraryActivity_ViewBinding(final ForeignLibraryActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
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
    ForeignLibraryActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
