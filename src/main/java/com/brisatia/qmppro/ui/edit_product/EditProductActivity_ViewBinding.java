/*
 * Binds EditProductActivity's title view and sends debounced clicks on the back view to
 * onBackClick; unbind clears the field and the listener and throws if called twice.
 */
package com.brisatia.qmppro.ui.edit_product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class EditProductActivity_ViewBinding implements Unbinder {
  private EditProductActivity target;

  private View backView;

  @UiThread
  public EditProductActivity_ViewBinding(EditProductActivity target) {
    // The search starts at the window decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProductActivity_ViewBinding(final EditProductActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onBackClick'");
    // Kept only so that unbind can remove the click listener.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.titleView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
