/*
 * Connects CompanyReportActivity to its layout: it assigns the title TextView and gives the back
 * image a click listener that calls onBackClick. unbind reverses both.
 */
package com.brisatia.qmppro.ui.company_report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class CompanyReportActivity_ViewBinding implements Unbinder {
  private CompanyReportActivity target;

  private View backClickView;

  @UiThread
  public CompanyReportActivity_ViewBinding(CompanyReportActivity target) {
    // Without an explicit source view, the window's decor view is searched, so the layout must
    // already be set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyReportActivity_ViewBinding(final CompanyReportActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onBackClick'");
    backClickView = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a double tap on back
    // calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyReportActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
