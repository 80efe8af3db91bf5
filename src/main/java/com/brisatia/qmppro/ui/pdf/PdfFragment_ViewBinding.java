/*
 * Fills PdfFragment's four view fields from the inflated layout and routes clicks on the
 * no-network text to onWifiViewClick; unbind clears the fields and removes the listener.
 */
package com.brisatia.qmppro.ui.pdf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.brisatia.qmppro.R;

public class PdfFragment_ViewBinding implements Unbinder {
	private PdfFragment target;

	private View noWifiView;

	public PdfFragment_ViewBinding(final PdfFragment target, View source) {
		this.target = target;

		target.progressBar = Utils.findRequiredViewAsType(source, R.id.bp_pdf_progress, "field 'progressBar'", ProgressBar.class);
		target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
		View view;
		// The view is kept in this class's own noWifiView field so unbind can still remove the
		// listener after the fragment's field is cleared.
		view = Utils.findRequiredView(source, R.id.no_wifi_view, "field 'noWifiView' and method 'onWifiViewClick'");
		target.noWifiView = Utils.castView(view, R.id.no_wifi_view, "field 'noWifiView'", TextView.class);
		noWifiView = view;
		// DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap does not
		// start two retries.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onWifiViewClick();
			}
		});
		target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PdfFragment target = this.target;
		// A second unbind throws, because the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.progressBar = null;
		target.pdfView = null;
		target.noWifiView = null;
		target.mWebView = null;

		noWifiView.setOnClickListener(null);
		noWifiView = null;
	}
}
