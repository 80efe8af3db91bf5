/*
 * Assigns the fragment's single WebView field from the inflated root by id and nulls it on unbind;
 * a second unbind throws because the target has already been cleared.
 */
package com.brisatia.qmppro.ui.discover.statistics;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class StatisticsFragment_ViewBinding implements Unbinder {
    private StatisticsFragment target;

    public StatisticsFragment_ViewBinding(StatisticsFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.statistics_webview, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        StatisticsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
