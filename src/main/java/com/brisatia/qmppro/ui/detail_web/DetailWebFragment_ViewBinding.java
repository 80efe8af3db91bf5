/*
 * Fills a DetailWebFragment's five view fields from its inflated layout and clears them again. The
 * constructor looks up each view by id and assigns it. unbind nulls the same fields and may run
 * only once, because the target has been cleared and a second call throws.
 */
package com.brisatia.qmppro.ui.detail_web;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class DetailWebFragment_ViewBinding implements Unbinder {

    private DetailWebFragment target;

    /**
     * source is the fragment's root view; every lookup is required, so a layout that lacks one of
     * these ids, or has another view type under it, fails here and not on first use.
     */
    public DetailWebFragment_ViewBinding(DetailWebFragment target, View source) {
        this.target = target;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.detail_web_web, "field 'mWebView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.detail_web_progress, "field 'progressBar'", ProgressBar.class);
        target.commandLl = Utils.findRequiredViewAsType(source, R.id.detail_web_command_ll, "field 'commandLl'", LinearLayout.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.detail_web_command_title, "field 'titleView'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.detail_web_command_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DetailWebFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.progressBar = null;
        target.commandLl = null;
        target.titleView = null;
        target.mRecyclerView = null;
    }
}
