/*
 * Binds the role screen's title, back button, pager and tab strip into the activity's fields and
 * sends taps on the back button to onBackClick. unbind clears those fields and the back listener,
 * and it throws if called a second time.
 */
package com.brisatia.qmppro.ui.personrole;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class PersonRoleActivity_ViewBinding implements Unbinder {
  private PersonRoleActivity target;

  private View backClickView;

  /**
   * Uses the window's decor view as the search root, so the ids are looked up across the whole
   * activity layout.
   */
  public PersonRoleActivity_ViewBinding(PersonRoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonRoleActivity_ViewBinding(final PersonRoleActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.personVP = Utils.findRequiredViewAsType(source, R.id.personViewPager, "field 'personVP'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.person_role_tab, "field 'mTabLayout'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    PersonRoleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.personVP = null;
    target.mTabLayout = null;

    // The listener holds the activity, so it is removed before the field that keeps its view is
    // cleared.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
