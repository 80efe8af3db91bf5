package com.brisatia.qmppro.ui.lp_library;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

/**
 * Binds LpLibraryActivity's title, export button and back button. unbind releases them.
 */
public class LpLibraryActivity_ViewBinding implements Unbinder {
  private LpLibraryActivity target;

  private View view7f09069f;

  private View view7f090698;

  public LpLibraryActivity_ViewBinding(LpLibraryActivity target) {
    // With only the activity given, views are looked up from the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LpLibraryActivity_ViewBinding(final LpLibraryActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // right_tv is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onRightClick'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    view7f09069f = view;
    // A debouncing listener, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    view7f090698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    LpLibraryActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rightTv = null;

    // Clearing the listeners stops the views holding on to the activity.
    view7f09069f.setOnClickListener(null);
    view7f09069f = null;
    view7f090698.setOnClickListener(null);
    view7f090698 = null;
  }
}
