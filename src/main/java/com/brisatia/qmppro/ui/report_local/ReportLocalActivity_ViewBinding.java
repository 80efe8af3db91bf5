/*
 * Binds the activity's title text and back button from its view tree, routes back clicks to
 * onBackClick, and undoes both in unbind.
 */
package com.brisatia.qmppro.ui.report_local;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ReportLocalActivity_ViewBinding implements Unbinder {
  private ReportLocalActivity target;

  private View backView;

  public ReportLocalActivity_ViewBinding(ReportLocalActivity target) {
    // Without an explicit root view, the views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReportLocalActivity_ViewBinding(final ReportLocalActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titles_view, "field 'titleView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
    backView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReportLocalActivity target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    // Removing the listener releases the target captured by the anonymous listener, along with the
    // stored view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
