/*
 * Binds the activity's title and submit TextViews and routes clicks on the back view to back().
 * The one-argument constructor searches the window's decor view; unbind clears the fields and the
 * listener.
 */
package com.brisatia.qmppro.ui.create_feed;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class CreateFeedActivity_ViewBinding implements Unbinder {
  private CreateFeedActivity target;

  private View backView;

  public CreateFeedActivity_ViewBinding(CreateFeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateFeedActivity_ViewBinding(final CreateFeedActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.feed = Utils.findRequiredViewAsType(source, R.id.feed, "field 'feed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // Clicks pass through doClick to target.back, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    CreateFeedActivity target = this.target;
    // Unbinding may happen once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.feed = null;

    // backView is kept only so its listener can be removed here.
    backView.setOnClickListener(null);
    backView = null;
  }
}
