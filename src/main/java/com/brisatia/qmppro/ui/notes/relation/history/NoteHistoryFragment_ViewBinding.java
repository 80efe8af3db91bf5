/*
 * Binds the six view fields of NoteHistoryFragment to views found by id under a given root, and
 * clears them again on unbind.
 */
package com.brisatia.qmppro.ui.notes.relation.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.qmppro.R;

public class NoteHistoryFragment_ViewBinding implements Unbinder {
	private NoteHistoryFragment target;

	/**
	 * Each lookup throws if the id is missing from the inflated layout or the view there has a
	 * different type. A layout that drops one of these ids therefore fails as soon as binding
	 * runs.
	 */
	public NoteHistoryFragment_ViewBinding(NoteHistoryFragment target, View source) {
		this.target = target;

		target.historyFlexLayout = Utils.findRequiredViewAsType(source, R.id.search_history_flex_view, "field 'historyFlexLayout'", FlexboxLayout.class);
		target.hotFlexLayout = Utils.findRequiredViewAsType(source, R.id.search_hot_flex_view, "field 'hotFlexLayout'", FlexboxLayout.class);
		target.clearHistory = Utils.findRequiredViewAsType(source, R.id.search_history_clear_history, "field 'clearHistory'", ImageView.class);
		target.showHistoryView = Utils.findRequiredViewAsType(source, R.id.search_history_history, "field 'showHistoryView'", LinearLayout.class);
		target.showHotView = Utils.findRequiredViewAsType(source, R.id.search_history_hot, "field 'showHotView'", LinearLayout.class);
		target.hotText = Utils.findRequiredViewAsType(source, R.id.search_history_hot_text, "field 'hotText'", TextView.class);
	}

	/**
	 * Only one call is allowed per binding; a second call throws because target has already been
	 * cleared. Nulling the fields releases the fragment's references to its views.
	 */
	@Override
	public void unbind() {
		NoteHistoryFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.historyFlexLayout = null;
		target.hotFlexLayout = null;
		target.clearHistory = null;
		target.showHistoryView = null;
		target.showHotView = null;
		target.hotText = null;
	}
}
