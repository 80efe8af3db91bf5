/*
 * Binds NodeSearchActivity's title view and gives the back button a debounced click listener that
 * calls onBackClick. unbind nulls the title field, removes the listener and throws if it is called
 * twice.
 */
package com.brisatia.qmppro.ui.nodesearch;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class NodeSearchActivity_ViewBinding implements Unbinder {
  private NodeSearchActivity target;

  /**
   * Kept only so unbind can detach the back listener.
   */
  private View backClickView;

  /**
   * Uses the window's decor view as the search root, so a view anywhere in the activity window can
   * be found.
   */
  public NodeSearchActivity_ViewBinding(NodeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NodeSearchActivity_ViewBinding(final NodeSearchActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.common_search_title, "field 'titleView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_common_search_back, "method 'onBackClick'");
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
    NodeSearchActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleView = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
