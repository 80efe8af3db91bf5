/*
 * Binds the seven view fields of WebViewFragment from its inflated layout. Unlike the activity
 * binding, it attaches no listeners, because the fragment sets its own. unbind nulls every field
 * once and throws if called again. After that the fields are null, which the fragment's null
 * checks on progressBar and webView allow for.
 */
package com.brisatia.qmppro.ui.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class WebViewFragment_ViewBinding implements Unbinder {
    private WebViewFragment target;

    public WebViewFragment_ViewBinding(WebViewFragment target, View view) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type.
        target.webView = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(view, R.id.webview_progress, "field 'progressBar'", ProgressBar.class);
        target.bottomView = Utils.findRequiredViewAsType(view, R.id.web_bottom_view, "field 'bottomView'", ConstraintLayout.class);
        target.bottomViewIcon = Utils.findRequiredViewAsType(view, R.id.web_bottom_icon, "field 'bottomViewIcon'", ImageView.class);
        target.bottomViewText = Utils.findRequiredViewAsType(view, R.id.web_bottom_text, "field 'bottomViewText'", TextView.class);
        target.bottomViewYewu = Utils.findRequiredViewAsType(view, R.id.web_bottom_desc, "field 'bottomViewYewu'", TextView.class);
        target.bottomViewLabel = Utils.findRequiredViewAsType(view, R.id.web_bottom_label, "field 'bottomViewLabel'", TextView.class);


    }

    @Override
    public void unbind() {
        WebViewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first turns a second unbind into an IllegalStateException.
        this.target = null;

        target.webView = null;
        target.progressBar = null;
        target.bottomView = null;
        target.bottomViewIcon = null;
        target.bottomViewText = null;
        target.bottomViewYewu = null;
        target.bottomViewLabel = null;
    }
}
