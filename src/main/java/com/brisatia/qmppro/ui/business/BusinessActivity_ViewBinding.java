/*
 * Fills the five nav-bar fields of BusinessActivity by view id and clears them again. The
 * one-argument constructor searches the window's decor view. Each lookup requires the id to exist
 * and the view to match the field's type.
 */
package com.brisatia.qmppro.ui.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class BusinessActivity_ViewBinding implements Unbinder {
  private BusinessActivity target;

  public BusinessActivity_ViewBinding(BusinessActivity target) {
    // The activity's whole window is used as the search root, so the ids may sit anywhere in its
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessActivity_ViewBinding(BusinessActivity target, View source) {
    this.target = target;

    target.navbar = Utils.findRequiredViewAsType(source, R.id.detail_navbar, "field 'navbar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.detail_navbar_title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.detail_navbar_back, "field 'back'", ImageView.class);
    target.menuView = Utils.findRequiredViewAsType(source, R.id.detail_navbar_menu, "field 'menuView'", ImageView.class);
    target.logoView = Utils.findRequiredViewAsType(source, R.id.detail_navbar_logo, "field 'logoView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessActivity target = this.target;
    // unbind works only once: the first call clears target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the view references held by the activity.
    target.navbar = null;
    target.title = null;
    target.back = null;
    target.menuView = null;
    target.logoView = null;
  }
}
