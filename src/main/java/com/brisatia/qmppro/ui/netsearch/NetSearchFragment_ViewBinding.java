/*
 * Binds the fragment's progress bar and web view by id from the inflated layout, throwing if
 * either is missing or of another type; unbind clears both fields and throws if it is called
 * twice.
 */
package com.brisatia.qmppro.ui.netsearch;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class NetSearchFragment_ViewBinding implements Unbinder {
  private NetSearchFragment target;

  /**
   * The source must be the fragment's own inflated view, as passed in from onCreateView.
   */
  public NetSearchFragment_ViewBinding(NetSearchFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.webview_progress, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    NetSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.webView = null;
  }
}
