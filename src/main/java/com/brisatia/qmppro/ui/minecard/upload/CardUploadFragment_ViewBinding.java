/*
 * Binds the upload fragment's list, refresh layout and bottom bar by id, routes the bar's two
 * buttons to deleteClick and exportClick through debouncing listeners, and loads the search hint
 * string. unbind clears all of these once, and a second call throws.
 */
package com.brisatia.qmppro.ui.minecard.upload;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CardUploadFragment_ViewBinding implements Unbinder {
	private CardUploadFragment target;

	private View deleteClickView;
	private View exportClickView;

	public CardUploadFragment_ViewBinding(final CardUploadFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws if the id is missing or the view has another type, so a
		// layout that drops one of these ids fails at bind time.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_recycler, "field 'mRecyclerView'", RecyclerView.class);
		target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
		target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.card_upload_bottom, "field 'bottomLayout'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.card_upload_delete, "method 'deleteClick'");
		deleteClickView = view;
		// The debouncing listener drops clicks that arrive while a previous click is still being
		// dispatched, which keeps a fast double tap from opening two screens.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.deleteClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.card_upload_export, "method 'exportClick'");
		exportClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.exportClick();
			}
		});

		// The hint is read from the source view's context during binding, so it is set before
		// createHeaderView uses it.
		Resources res = source.getContext().getResources();
		target.hintText = res.getString(R.string.card_search_hint_text);
	}

	@Override
	public void unbind() {
		CardUploadFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerView = null;
		target.mSmartRefreshLayout = null;
		target.bottomLayout = null;

		// Listeners are detached first, so the buttons no longer call into the fragment after
		// unbinding.
		deleteClickView.setOnClickListener(null);
		deleteClickView = null;
		exportClickView.setOnClickListener(null);
		exportClickView = null;
	}
}
