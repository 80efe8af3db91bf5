/*
 * Binds the activity's title TextView and routes clicks on the back layout to onBackClick; unbind
 * clears both so the activity no longer holds the views.
 */
package com.brisatia.qmppro.ui.mine_comment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class MineCommentActivity_ViewBinding implements Unbinder {
  private MineCommentActivity target;

  private View backClickView;

  public MineCommentActivity_ViewBinding(MineCommentActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MineCommentActivity_ViewBinding(final MineCommentActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_bar_text, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back_layout, "method 'onBackClick'");
    backClickView = view;
    // Debouncing click listener from ButterKnife that forwards clicks on the back layout to the
    // activity's onBackClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineCommentActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    // The listener is detached so the view no longer references the activity through the anonymous
    // listener.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
