/*
 * ButterKnife binder for PhoneLoginFragment. The constructor finds each required view in source by
 * id, stores it in the fragment's fields and attaches debouncing click listeners that forward to
 * the fragment's handler methods; it also loads recaptureString from resources. unbind reverses
 * this once: it clears the fragment fields and detaches the listeners, and a second call throws.
 */
package com.brisatia.qmppro.ui.phone_login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.NoScrollViewPager;

public class PhoneLoginFragment_ViewBinding implements Unbinder {
  private PhoneLoginFragment target;

  /**
   * Kept only so that unbind can detach the listeners later.
   */
  private View wechatView;
  private View backView;
  private View tryView;
  private View unableView;

  public PhoneLoginFragment_ViewBinding(PhoneLoginFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is missing or has the wrong type, and the
    // exception message names the field.
    target.phoneLoginTv = Utils.findRequiredViewAsType(source, R.id.phone_login_login, "field 'phoneLoginTv'", TextView.class);
    target.privacyTv = Utils.findRequiredViewAsType(source, R.id.phone_login_privacy, "field 'privacyTv'", TextView.class);
    View view;
    // The WeChat view is both a bound field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.phone_login_wechat, "field 'wechatTv' and method 'onWechatClick'");
    target.wechatTv = Utils.castView(view, R.id.phone_login_wechat, "field 'wechatTv'", TextView.class);
    wechatView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one from the same
    // binding is still pending, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWechatClick();
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.phone_login_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login_try, "method 'onTryClick'");
    tryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login_unable, "method 'onUnableClick'");
    unableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUnableClick();
      }
    });
    // Matches the @BindString field and is read from the context of the source view.
    target.recaptureString = source.getContext().getResources().getString(R.string.bind_phone_recapture);
  }

  @Override
  public void unbind() {
    PhoneLoginFragment target = this.target;
    // target is cleared first, so a second unbind finds null and throws instead of clearing the
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; recaptureString keeps its value.
    target.phoneLoginTv = null;
    target.privacyTv = null;
    target.wechatTv = null;
    target.mViewPager = null;

    // Removing the listeners means the views no longer forward clicks to the fragment.
    wechatView.setOnClickListener(null);
    wechatView = null;
    backView.setOnClickListener(null);
    backView = null;
    tryView.setOnClickListener(null);
    tryView = null;
    unableView.setOnClickListener(null);
    unableView = null;
  }
}
