/*
 * Connects the activity's annotated fields and click handlers to views in its layout, and undoes
 * that in unbind. The one-argument constructor searches the window's decor view. The right text
 * view is both a field and a click target, while the back layout is only a click target.
 */
package com.brisatia.qmppro.ui.export_album_project;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ExportAlbumProductActivity_ViewBinding implements Unbinder {
  private ExportAlbumProductActivity target;

  private View rightClickView;

  private View backClickView;

  @UiThread
  public ExportAlbumProductActivity_ViewBinding(ExportAlbumProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExportAlbumProductActivity_ViewBinding(final ExportAlbumProductActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.center_title_txt, "field 'titleView'", TextView.class);
    // The view is looked up once and used for both the field cast and the listener. It is also
    // kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightView' and method 'onRightClick'");
    target.rightView = Utils.castView(view, R.id.right_txt, "field 'rightView'", TextView.class);
    rightClickView = view;
    // The debouncing listener ignores a further click until the current one has been handled,
    // which limits double submission from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onBackClick'");
    backClickView = view;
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
    ExportAlbumProductActivity target = this.target;
    // A second unbind throws, because the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rightView = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // callbacks into the activity.
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
