/*
 * Binds TagAnalysisActivity's header title field and back handler to views found by id, and undoes
 * both in unbind. Views are looked up in the decor view unless a source view is given, so the
 * content view must be set before binding.
 */
package com.brisatia.qmppro.ui.tag_analysis;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomTextView;

public class TagAnalysisActivity_ViewBinding implements Unbinder {
  private TagAnalysisActivity target;

  private View backView;

  @UiThread
  public TagAnalysisActivity_ViewBinding(TagAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagAnalysisActivity_ViewBinding(final TagAnalysisActivity target, View source) {
    this.target = target;

    target.include_header_title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'include_header_title'", CustomTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.include_back, "method 'back'");
    backView = view;
    // Clicks are debounced, so a fast double tap calls back only once.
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
    TagAnalysisActivity target = this.target;
    // Unbinding twice is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_header_title = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
