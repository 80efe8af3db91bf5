/*
 * Connects BpSelectedActivity's title and right text views and routes clicks on the right text and
 * the back button to its handlers through debounced listeners that filter rapid repeat taps. It
 * keeps the clickable views so unbind can detach their listeners and release the activity.
 */
package com.brisatia.qmppro.ui.bp_select;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class BpSelectedActivity_ViewBinding implements Unbinder {
  private BpSelectedActivity target;

  private View rightTvView;
  private View backView;

  public BpSelectedActivity_ViewBinding(BpSelectedActivity target) {
    // With no explicit root, views are searched from the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public BpSelectedActivity_ViewBinding(BpSelectedActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleView'", TextView.class);
    View view;
    // The right text view is found once and used both as the rightTv field and as the click target
    // for onRightClick.
    target.rightTv = Utils.castView(view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTv' and method 'onRightClick'"), R.id.right_txt, "field 'rightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick();
      }
    });
    // The back button has no field; only its click handler is bound.
    backView = view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    BpSelectedActivity target = this.target;
    // A second unbind throws because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rightTv = null;

    // Listeners are detached before the references are dropped so the views stop holding the
    // activity.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
