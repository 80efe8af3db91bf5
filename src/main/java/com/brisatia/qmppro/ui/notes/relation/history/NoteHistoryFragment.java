/*
 * Shows the user's note search history as tappable tags in a flex layout and lets the user clear
 * it. History is read from the shared preferences key "note_history" as a comma-separated string
 * and rebuilt into tag views when the view is created and after clearing. Tapping a tag passes its
 * text to the OnFlexItemClick listener. On each resume the fragment asks its presenter, supplied
 * through setPresenter, for the hot-word data.
 */
package com.brisatia.qmppro.ui.notes.relation.history;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.AlertView;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.ui.notes.relation.NoteRelationContract;

import java.util.HashMap;

public class NoteHistoryFragment extends BaseFragment implements NoteRelationContract.NoteHistoryView {
	@BindView(R.id.search_history_flex_view) FlexboxLayout historyFlexLayout;
	@BindView(R.id.search_hot_flex_view) FlexboxLayout hotFlexLayout;
	@BindView(R.id.search_history_clear_history) ImageView clearHistory;
	@BindView(R.id.search_history_history) LinearLayout showHistoryView;
	@BindView(R.id.search_history_hot) LinearLayout showHotView;
	@BindView(R.id.search_history_hot_text) TextView hotText;
	
	/**
	 * Assigned only by setPresenter, and it must be set before onResume, because initData
	 * dereferences it.
	 */
	private NoteRelationContract.NoteHistoryPresenter mPresenter;
	/**
	 * Built on the first tap of the clear icon and reused for every later tap.
	 */
	private AlertView delAlert;
	
	/**
	 * Optional: while it is null, tapping a tag does nothing.
	 */
	private OnFlexItemClick mOnFlexItemClick;
	
	/**
	 * The arguments bundle is empty and no presenter is created here, so the caller must supply
	 * one through setPresenter.
	 */
	public static NoteHistoryFragment newInstance() {

		Bundle bundle = new Bundle();

		NoteHistoryFragment fragment = new NoteHistoryFragment();

		fragment.setArguments(bundle);

		return fragment;
	}
	
	public void setOnFlexItemClick(OnFlexItemClick onFlexItemClick) {
		this.mOnFlexItemClick = onFlexItemClick;
	}

	@Override
	protected BasePresenter getPresenter() {
		return mPresenter;
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		View view = layoutInflater.inflate(R.layout.fragment_search_history, viewGroup, false);
		ButterKnife.bind(this, view);
		initView();
		return view;
	}

	@Override
	public void setPresenter(NoteRelationContract.NoteHistoryPresenter presenter) {
		this.mPresenter = presenter;
	}

	@Override
	public void onResume() {
		super.onResume();
		initData();
	}

	private void initData() {
		mPresenter.getSearchHotWord();
	}

	private void initView() {
		hotText.setText("我的关注");
		clearHistory.setOnClickListener(view -> {
			if (delAlert == null) {
				HashMap dataMap = new HashMap<>();
				dataMap.put("type", "del_history");
				dataMap.put("desc", "您确定要删除所有搜索历史吗?");
				delAlert = new AlertView(getContext(), dataMap, (view1, position, object, type) -> {
                    switch (view1.getId()) {
                        // Only the confirm button clears the stored history. The view is then
                        // rebuilt, which hides the now-empty history section.
                        case R.id.no_auth_sure:
                            SharedPreferencesData.getSharedPreferencesData().removeData("note_history");
							updateHistoryView();
                            break;
                    }
                }).setCancelable(true);
			}
			delAlert.show();
		});
		
		updateHistoryView();
	}
	
	/**
	 * Removing the existing tags first keeps repeated calls from duplicating them. An absent or
	 * empty value hides the whole history section.
	 */
	public void updateHistoryView() {
		historyFlexLayout.removeAllViews();
		String history = (String) SharedPreferencesData.getSharedPreferencesData().getData("note_history", "");
		if (TextUtils.isEmpty(history)) {
			showHistoryView.setVisibility(View.GONE);
			return;
		}
		
		showHistoryView.setVisibility(View.VISIBLE);
		String[] historyArray = history.split(",");
		// Walks the entries from last to first, so the last stored term appears first. It stops at
		// the first empty entry met from the end: "a,b,c" gives c, b, a, but "a,,c" gives only c.
		// String.split already drops trailing empty entries, so "a,b," gives b, a.
		for (int i = historyArray.length - 1; i >= 0 && !TextUtils.isEmpty(historyArray[i]); i--) {
			historyFlexLayout.addView(createTextView(historyArray[i]));
		}
	}
	
	private LinearLayout createTextView(String text) {
		LinearLayout view = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.flexbox_item, null);
		TextView textView = view.findViewById(R.id.flex_item_text);
		textView.setText(text);
		
		// Each tag keeps its own text, so a click reports that term.
		view.setOnClickListener(clickedView -> flexItemClick(text));
		return view;
	}
	
	private void flexItemClick(String key) {
		if (mOnFlexItemClick != null) {
			mOnFlexItemClick.flexItemClick(key);
		}
	}
	
	public interface OnFlexItemClick {
		void flexItemClick(String key);
	}
}
