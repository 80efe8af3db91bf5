/*
 * Connects ReportChooseActivity to its views. The constructor fills titleView and makes the back
 * button call onBackClick, and unbind undoes both so the activity's views can be released. Each
 * instance can be unbound only once.
 */
package com.brisatia.qmppro.ui.report_choose;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ReportChooseActivity_ViewBinding implements Unbinder {
  private ReportChooseActivity target;

  private View backClickView;

  @UiThread
  public ReportChooseActivity_ViewBinding(ReportChooseActivity target) {
    // With no source view given, lookups start at the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportChooseActivity_ViewBinding(final ReportChooseActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
    backClickView = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // calls finish only once.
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
    ReportChooseActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
