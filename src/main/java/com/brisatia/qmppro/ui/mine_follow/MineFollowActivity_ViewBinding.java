/*
 * Connects MineFollowActivity to its views. The constructor finds the title text and the back
 * button in the window's view tree, stores the title on the activity and sends back clicks to
 * onBackClick. unbind releases both views.
 */
package com.brisatia.qmppro.ui.mine_follow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class MineFollowActivity_ViewBinding implements Unbinder {
  private MineFollowActivity target;

  private View backView;

  public MineFollowActivity_ViewBinding(MineFollowActivity target) {
    // The decor view is the root, so any view in the activity's window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  public MineFollowActivity_ViewBinding(final MineFollowActivity target, View source) {
    this.target = target;

    View view;
    // This throws, naming the field, if the layout lacks this id or the view is not a TextView.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backView = view;
    // The debouncing listener ignores taps that come in quick succession, so a double tap reaches
    // onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineFollowActivity target = this.target;
    // Clearing target on the first call makes a second unbind fail here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
