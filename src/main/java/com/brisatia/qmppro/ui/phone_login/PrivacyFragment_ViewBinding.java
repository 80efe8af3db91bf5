/*
 * Binds PrivacyFragment's views. The constructor looks up the web view into the fragment's
 * mWebView field and routes clicks on the close view to onCloseClick through a debouncing
 * listener. unbind() clears the field and the listener.
 */
package com.brisatia.qmppro.ui.phone_login;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class PrivacyFragment_ViewBinding implements Unbinder {
  private PrivacyFragment target;

  private View privacyCloseView;

  public PrivacyFragment_ViewBinding(PrivacyFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.privacy_webview, "field 'mWebView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.privacy_close, "method 'onCloseClick'");
    privacyCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyFragment target = this.target;
    // target is nulled right after this check, so a second unbind() call throws instead of
    // clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    privacyCloseView.setOnClickListener(null);
    privacyCloseView = null;
  }
}
