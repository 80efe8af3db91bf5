/*
 * Binds PersonIdentityActivity's title text view and routes clicks on the back view to backClick,
 * searching the window's decor view when only the activity is given. unbind clears the field and
 * detaches the click listener, and may run only once.
 */
package com.brisatia.qmppro.ui.person_identity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class PersonIdentityActivity_ViewBinding implements Unbinder {
  private PersonIdentityActivity target;

  /**
   * Kept so unbind can remove the listener installed below.
   */
  private View backView;

  public PersonIdentityActivity_ViewBinding(PersonIdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonIdentityActivity_ViewBinding(final PersonIdentityActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls backClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    PersonIdentityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
