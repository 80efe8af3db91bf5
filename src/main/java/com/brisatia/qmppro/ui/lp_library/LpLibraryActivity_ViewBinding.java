/*
 * Connects LpLibraryActivity's annotated fields and click methods to views found under a root
 * view, and can undo that connection. The constructor looks up the title and right-hand text
 * views, stores them in the activity and attaches debounced click listeners that call onRightClick
 * and onBackClick. unbind clears those fields and listeners and may run only once.
 */
package com.brisatia.qmppro.ui.lp_library;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class LpLibraryActivity_ViewBinding implements Unbinder {
  private LpLibraryActivity target;

  private View rightClickView;

  private View backClickView;

  public LpLibraryActivity_ViewBinding(LpLibraryActivity target) {
    // The window's decor view is the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public LpLibraryActivity_ViewBinding(final LpLibraryActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // One lookup serves both the rightTv field and its click handler. The description string
    // appears in the error raised when the required view is absent.
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onRightClick'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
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
  public void unbind() {
    LpLibraryActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rightTv = null;

    // The listeners reach the activity through target, so removing them stops these views from
    // referencing it.
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
