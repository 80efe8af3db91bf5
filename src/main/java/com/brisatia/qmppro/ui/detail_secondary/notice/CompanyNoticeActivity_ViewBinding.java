/*
 * Looks up the activity's title and menu views by id, attaches click handlers to the menu and back
 * views, and clears all of them again on unbind. The one-argument constructor searches the
 * window's decor view, so it must run after the content view is set; each required view throws if
 * it is missing or of the wrong type.
 */
package com.brisatia.qmppro.ui.detail_secondary.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class CompanyNoticeActivity_ViewBinding implements Unbinder {
  private CompanyNoticeActivity target;

  /**
   * Kept so unbind can detach the menu's click listener.
   */
  private View menuClickView;

  private View backView;

  @UiThread
  public CompanyNoticeActivity_ViewBinding(CompanyNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyNoticeActivity_ViewBinding(final CompanyNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.company_notice_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_notice_menu, "field 'menuView' and method 'onMenuClick'");
    target.menuView = Utils.castView(view, R.id.company_notice_menu, "field 'menuView'", ImageView.class);
    menuClickView = view;
    // The debouncing listener ignores rapid repeat taps, so a burst of taps calls onMenuClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.company_notice_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyNoticeActivity target = this.target;
    // A second unbind fails fast instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.menuView = null;

    menuClickView.setOnClickListener(null);
    menuClickView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
