/*
 * Shows the uploaded card list with pull-to-refresh, a search header and a bottom bar, and starts
 * image picking for new cards. Every reload goes through startRefresh, which fires the refresh
 * listener and so the presenter's getFirstData with the current search text in afterText. The
 * presenter calls back through the View methods to get the list, header and empty views and to set
 * the adapter. Picked images come back in onActivityResult, where one image opens the detail
 * screen and several are uploaded, after which endUpload reloads. canRefresh decides whether a
 * resume reloads.
 */
package com.brisatia.qmppro.ui.minecard.upload;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.CreateHeadSearchView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.utils.GlideV4ImageEngine;
import com.brisatia.qmppro.ui.card_detail.CardDetailActivity;
import com.brisatia.qmppro.ui.card_detail.operation.CardExportActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

public class CardUploadFragment extends BaseFragment implements CardUploadContract.View {
	private static final int REQUEST_CODE_CHOOSE = 23;

	private CardUploadContract.Presenter mPresenter;
	private RelativeLayout mNoValueRl;
	private TextView mNoValueTv;

	/**
	 * Current search text, kept in step with the header's input and sent with every refresh; an
	 * empty value means no filter.
	 */
	private String afterText = "";

	@BindView(R.id.fragment_recycler)
	RecyclerView mRecyclerView;
	@BindView(R.id.fragment_smart_refresh)
	SmartRefreshLayout mSmartRefreshLayout;

	@BindView(R.id.card_upload_bottom)
	LinearLayout bottomLayout;

	@BindString(R.string.card_search_hint_text)
	String hintText;

	/**
	 * Static and bound to the main looper, so delayed uploads run on the UI thread.
	 */
	static Handler handler = new Handler(Looper.getMainLooper());

	public static CardUploadFragment newInstance() {
		Bundle args = new Bundle();
		CardUploadFragment fragment = new CardUploadFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected BasePresenter getPresenter() {
		return mPresenter;
	}

	/**
	 * A false value makes the next onResume skip its reload, and onResume then sets it back to
	 * true.
	 */
	boolean canRefresh = true;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_card_upload, container, false);
		mUnbinder = ButterKnife.bind(this, view);

		initView();

		return view;
	}

	@Override
	public void onLazyInitView(Bundle savedInstanceState) {
		super.onLazyInitView(savedInstanceState);
		initView();
		// Clearing the flag after this first load keeps the following onResume from loading a
		// second time.
		startRefresh();
		canRefresh = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (canRefresh) {
			startRefresh();
		}
		canRefresh = true;
	}

	private void initView() {
		mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
		// Each pull, and each autoRefresh from startRefresh, reloads from the first page with the
		// current afterText.
		mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(afterText));
		LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(layoutManager);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the picker's request code with an OK result is handled, so a cancelled pick leaves
		// canRefresh alone and the next resume reloads.
		if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
			List<String> pathList = Matisse.obtainPathResult(data);
			if (pathList == null) {
				return;
			}
			// For example, 0 paths do nothing, 1 path opens the detail screen with that path, and
			// 3 paths are uploaded together.
			if (pathList.size() == 0) {
				// nothing selected
			} else if (pathList.size() == 1) {
				Intent intent = new Intent(mActivity, CardDetailActivity.class);
				intent.putExtra("intent_card_detail_image", pathList.get(0));
				startActivity(intent);
			} else {
				upLoadCard(pathList);
			}
			// Skips the reload on the resume that follows return from the picker, since the chosen
			// paths are handled here.
			canRefresh = false;
		}
	}

	private View createHeaderView() {
		// Typing only updates afterText; the list reloads when search is pressed, when the search
		// is cancelled, or on the next pull.
		return new CreateHeadSearchView(mActivity).setHint(hintText)
				.setOnSearchClickListener(text -> {
					afterText = text;
					startRefresh();
				})
				.setOnCancelListener(() -> {
					afterText = "";
					startRefresh();
				})
				.setOnFocusChangeListener(hasFocus -> {
					if (!hasFocus) {
						hideSoftInput();
					}
				})
				.setOnAfterTextChangeListener(text -> afterText = text)
				.show();
	}

	private void upLoadCard(List<String> pathList) {
		// The 100 ms delayed post runs the upload after this result callback has returned, and the
		// paths are dropped if no presenter is set by then.
		handler.postDelayed(() -> {
			if (mPresenter == null) return;
			mPresenter.uploadCard(pathList);
		}, 100);
	}

	@Override
	public void endUpload() {
		// After an upload, the list reloads from the top.
		startRefresh();
	}

	@OnClick(R.id.card_upload_delete)
	void deleteClick() {
		Intent intent = new Intent(mActivity, CardExportActivity.class);
		intent.putExtra("intent_card_export_type", "intent_card_export_type_export");
		intent.putExtra("intent_card_export_from", "card_export_from_upload");
		startActivity(intent);
	}

	@OnClick(R.id.card_upload_export)
	void exportClick() {
		Intent intent = new Intent(mActivity, CardExportActivity.class);
		intent.putExtra("intent_card_export_type", "intent_card_export_type_delete");
		intent.putExtra("intent_card_export_from", "card_export_from_upload");
		startActivity(intent);
	}

	@Override
	public void setPresenter(CardUploadContract.Presenter presenter) {
		mPresenter = presenter;
	}

	@Override
	public void stopRefresh(boolean success) {
		mSmartRefreshLayout.finishRefresh(success);
	}

	public void showCaptureAlertView() {
		// Opens the image picker for images only, with a camera option, numbered selection and no
		// practical limit on count. Camera shots are saved through the app's file provider, and
		// the result returns to onActivityResult under REQUEST_CODE_CHOOSE.
		Matisse.from(this)
				.choose(MimeType.ofImage())
				.countable(true)
				.capture(true)
				.maxSelectable(Integer.MAX_VALUE)
				.captureStrategy(new CaptureStrategy(true, "com.brisatia.qmppro.fileprovider"))
				.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
				.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
				.thumbnailScale(0.85f)
				.imageEngine(new GlideV4ImageEngine())
				.forResult(REQUEST_CODE_CHOOSE);
	}

	@Override
	public void startRefresh() {
		// The list moves to its first row before autoRefresh starts the refresh animation and
		// fires the refresh listener.
		mRecyclerView.scrollToPosition(0);
		mSmartRefreshLayout.autoRefresh();
	}

	@Override
	public RecyclerView getRecyclerView() {
		return mRecyclerView;
	}

	@Override
	public View getHeaderView() {
		// Builds a new search header on each call instead of returning a cached one.
		return createHeaderView();
	}

	@Override
	public View getEmptyView() {
		// Each call inflates a fresh empty view and repoints mNoValueTv and mNoValueRl at it, so
		// this must run before updateEmptyView, which uses those fields.
		View view = LayoutInflater.from(mActivity).inflate(R.layout.card_upload_no_value, null);
		mNoValueTv = view.findViewById(R.id.no_all_text);

		mNoValueRl = view.findViewById(R.id.card_upload_upload);
		// The upload area in the empty view opens the picker through the same permission check as
		// the title bar icon.
		mNoValueRl.setOnClickListener(v -> CardUploadFragmentPermissionsDispatcher.showCaptureAlertViewWithPermissionCheck(this));
		return view;
	}

	@Override
	public void updateAdapter(CardUploadAdapter adapter) {
		mRecyclerView.setAdapter(adapter);
	}

	@Override
	public void updateEmptyView() {
		// With no search text the upload area stays visible so the user can add cards; during a
		// search it is hidden and only the no-data text shows.
		if (TextUtils.isEmpty(afterText)) {
			mNoValueTv.setText("暂无上传的名片");
			mNoValueRl.setVisibility(View.VISIBLE);
		} else {
			mNoValueRl.setVisibility(View.GONE);
			mNoValueTv.setText("暂无数据");
		}
	}

	@Override
	public void updateBottomView(boolean show) {
		// GONE rather than INVISIBLE, so the bar takes no space when hidden.
		bottomLayout.setVisibility(show ? View.VISIBLE : View.GONE);
	}
}
