/*
 * Connects a DetailWebActivity to its header views. Each required id is looked up in the source
 * view, cast and stored in the activity's fields, and the header's first layout gets a debouncing
 * click listener that calls back. unbind clears the four fields and that listener, and it throws
 * on a second call.
 */
package com.brisatia.qmppro.ui.detail_web;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class DetailWebActivity_ViewBinding implements Unbinder {
  private DetailWebActivity target;

  private View backView;

  @UiThread
  public DetailWebActivity_ViewBinding(DetailWebActivity target) {
    // The decor view is the search root, so the header ids must be inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailWebActivity_ViewBinding(final DetailWebActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    // headerCl is needed because both the share sheet and the pop menu are anchored to it.
    target.headerCl = Utils.findRequiredViewAsType(source, R.id.include_header, "field 'headerCl'", ConstraintLayout.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.include_header_last_two_image, "field 'shareView'", ImageView.class);
    target.menuView = Utils.findRequiredViewAsType(source, R.id.include_header_last_one_image, "field 'menuView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.include_header_first_layout, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailWebActivity target = this.target;
    // The target is nulled first, so a repeated unbind is caught by this check instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.headerCl = null;
    target.shareView = null;
    target.menuView = null;

    // Only the back view got a listener from this class; the share and menu listeners set in the
    // activity are left as they are.
    backView.setOnClickListener(null);
    backView = null;
  }
}
