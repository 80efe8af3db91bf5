/*
 * Connects the analysis activity's title field to the view found in its decor view and routes
 * back-button clicks to onBackClick. unbind releases both.
 */
package com.brisatia.qmppro.ui.event_analysis;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class EventAnalysisActivity_ViewBinding implements Unbinder {
  private EventAnalysisActivity target;

  private View backClickView;

  public EventAnalysisActivity_ViewBinding(EventAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventAnalysisActivity_ViewBinding(final EventAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, so the layout must
    // define text_title and top_bar_back.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_bar_back, "method 'onBackClick'");
    backClickView = view;
    // The debouncing listener filters out rapid repeated clicks before calling onBackClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    EventAnalysisActivity target = this.target;
    // Because the target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    // Removing the click listener releases the anonymous listener's hold on the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
