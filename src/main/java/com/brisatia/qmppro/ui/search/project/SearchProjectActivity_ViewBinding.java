/*
 * Binds the activity's title and export views and attaches debounced click listeners that call
 * onRightClick and onBackClick. The views it touches are kept so that unbind can clear both fields
 * and both listeners, and the target is set to null so a second unbind is rejected.
 */
package com.brisatia.qmppro.ui.search.project;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class SearchProjectActivity_ViewBinding implements Unbinder {
  private SearchProjectActivity target;

  private View rightTvView;

  private View backView;

  public SearchProjectActivity_ViewBinding(SearchProjectActivity target) {
    // The window's decor view serves as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SearchProjectActivity_ViewBinding(final SearchProjectActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // One lookup serves both the rightTv field and its click handler, so the view is cast
    // separately before it is stored.
    view = Utils.findRequiredView(source, R.id.right_btn_export, "field 'rightTv' and method 'onRightClick'");
    target.rightTv = Utils.castView(view, R.id.right_btn_export, "field 'rightTv'", TextView.class);
    this.rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    this.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchProjectActivity target = this.target;
    // A second unbind throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rightTv = null;

    this.rightTvView.setOnClickListener(null);
    this.rightTvView = null;

    this.backView.setOnClickListener(null);
    this.backView = null;
  }
}
