/*
 * Binds the activity's title and publish views by id and wires click handlers for publish and
 * back, undoing all of it in unbind. A required-view lookup fails with a message naming the field
 * or method if the layout lacks that id.
 */
package com.brisatia.qmppro.ui.forward;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ForwardActivity_ViewBinding implements Unbinder {
  private ForwardActivity target;

  private View rightTvClickView;

  private View backClickView;

  public ForwardActivity_ViewBinding(ForwardActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ForwardActivity_ViewBinding(final ForwardActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.base_head_title, "field 'titleTv'", TextView.class);
    // The publish view is looked up once and serves both as the rightTv field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.base_head_right_tv, "field 'rightTv' and method 'onRightClick'");
    target.rightTv = Utils.castView(view, R.id.base_head_right_tv, "field 'rightTv'", TextView.class);
    rightTvClickView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the first one has
    // been handled, so a double tap does not publish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.base_head_back_rl, "method 'onBackClick'");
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
    ForwardActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rightTv = null;

    // Listeners are removed so the views no longer reference the activity after unbind.
    rightTvClickView.setOnClickListener(null);
    rightTvClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
