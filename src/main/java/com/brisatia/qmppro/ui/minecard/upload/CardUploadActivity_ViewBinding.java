/*
 * Wires the upload activity's views by id, filling titleView and addView and hooking the right and
 * back icons to onAddClick and onBackClick through debouncing listeners. unbind reverses this and
 * can run only once.
 */
package com.brisatia.qmppro.ui.minecard.upload;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class CardUploadActivity_ViewBinding implements Unbinder {
	private CardUploadActivity target;

	private View addClickView;
	private View backClickView;

	public CardUploadActivity_ViewBinding(CardUploadActivity target) {
		// Without an explicit root view, lookups search the window's decor view, which covers the
		// whole activity layout.
		this(target, target.getWindow().getDecorView());
	}

	public CardUploadActivity_ViewBinding(final CardUploadActivity target, View source) {
		this.target = target;

		View view;
		target.titleView = Utils.findRequiredViewAsType(source, R.id.base_page_title, "field 'titleView'", TextView.class);
		// One lookup serves both the addView field and its click handler, and findRequiredView
		// throws if the id is absent from the layout.
		view = Utils.findRequiredView(source, R.id.base_page_right, "field 'addView' and method 'onAddClick'");
		target.addView = Utils.castView(view, R.id.base_page_right, "field 'addView'", ImageView.class);
		addClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onAddClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.base_page_back, "method 'onBackClick'");
		backClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onBackClick();
			}
		});
	}

	@Override
	public void unbind() {
		CardUploadActivity target = this.target;
		// A second unbind finds target already null and throws instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleView = null;
		target.addView = null;

		// Listeners are removed before the view references are dropped, so the views stop calling
		// into the activity after unbinding.
		addClickView.setOnClickListener(null);
		addClickView = null;
		backClickView.setOnClickListener(null);
		backClickView = null;
	}
}
