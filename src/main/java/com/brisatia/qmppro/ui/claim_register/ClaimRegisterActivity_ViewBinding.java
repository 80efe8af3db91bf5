/*
 * Connects ClaimRegisterActivity's title field and back button to views in its layout, and undoes
 * those links in unbind.
 */
package com.brisatia.qmppro.ui.claim_register;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ClaimRegisterActivity_ViewBinding implements Unbinder {
  private ClaimRegisterActivity target;

  private View backClickView;

  public ClaimRegisterActivity_ViewBinding(ClaimRegisterActivity target) {
    // Uses the window's decor view as the root searched for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public ClaimRegisterActivity_ViewBinding(final ClaimRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.claim_register_title, "field 'titleView'", TextView.class);
    // Looks up a required view; the description string names the member in the error raised when
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.claim_register_back, "method 'onBackClick'");
    backClickView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so the back
    // action runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ClaimRegisterActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
