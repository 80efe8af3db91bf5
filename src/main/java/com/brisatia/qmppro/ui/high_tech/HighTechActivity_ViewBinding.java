/*
 * Connects HighTechActivity to its layout. The constructor looks up the title text view and the
 * back area in the source view. It stores the text view into the activity's field and routes
 * clicks on the back area to onBackClick. unbind reverses both and can succeed only once.
 */
package com.brisatia.qmppro.ui.high_tech;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class HighTechActivity_ViewBinding implements Unbinder {
  private HighTechActivity target;

  private View backClickView;

  @UiThread
  public HighTechActivity_ViewBinding(HighTechActivity target) {
    // Uses the window's decor view as the search root, so the ids are found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighTechActivity_ViewBinding(final HighTechActivity target, View source) {
    this.target = target;

    // The lookup helpers throw if the view is missing or of the wrong type, naming the field or
    // method in the message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.common_title_content_tv, "field 'titleView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onBackClick'");
    // Kept so unbind can detach the listener.
    backClickView = view;
    // The debouncing listener drops clicks that arrive too soon after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HighTechActivity target = this.target;
    // Because target is nulled below, a second unbind fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
