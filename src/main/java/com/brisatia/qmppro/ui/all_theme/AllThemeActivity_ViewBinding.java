/*
 * Binds the activity's title view and back button by id and releases them on unbind. The
 * one-argument constructor searches from the window's decor view.
 */
package com.brisatia.qmppro.ui.all_theme;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class AllThemeActivity_ViewBinding implements Unbinder {
  private AllThemeActivity target;

  private View onBackClickView;

  public AllThemeActivity_ViewBinding(AllThemeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllThemeActivity_ViewBinding(final AllThemeActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    View view;
    // The lookup throws if the layout lacks the id, so the back button must exist in the layout.
    view = Utils.findRequiredView(source, R.id.head_left, "method 'onBackClick'");
    onBackClickView = view;
    // The debouncing listener drops repeated clicks in quick succession, so a double tap calls
    // onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    AllThemeActivity target = this.target;
    // Unbind may run only once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    // The view is stored only so that its listener can be removed here.
    onBackClickView.setOnClickListener(null);
    onBackClickView = null;
  }
}
