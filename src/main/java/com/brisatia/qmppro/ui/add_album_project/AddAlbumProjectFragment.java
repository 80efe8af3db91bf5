/*
 * Search screen for adding projects: the user types a keyword, submits it from the keyboard, and
 * the presenter fills the list below. The fragment keeps widgets bound through ButterKnife and
 * passes the tag id and tickets arguments to the presenter in onViewCreated. Through the View
 * contract it lends the RecyclerView, builds the header whose title it later colors, installs the
 * adapter and sets the activity result after an add. setPresenter must run before onViewCreated,
 * because initData calls the presenter.
 */
package com.brisatia.qmppro.ui.add_album_project;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.LastInputEditText;

public class AddAlbumProjectFragment extends BaseFragment implements AddAlbumProjectContract.View {
    private AddAlbumProjectContract.Presenter mPresenter;
    /**
     * Set only in getHeaderView; updateTitle needs that call to have happened first, which the
     * presenter ensures by building its adapter and header before the first search.
     */
    private TextView mTitleView;

    @BindView(R.id.search_cancel)
    TextView cancel;
    @BindView(R.id.search_edit)
    LastInputEditText edit;
    @BindView(R.id.search_clear)
    ImageView clear;
    @BindView(R.id.add_album_recycler)
    RecyclerView mRecyclerView;

    /**
     * The bundle must carry the two string keys read in initData.
     */
    public static AddAlbumProjectFragment newInstance(Bundle bundle) {
        AddAlbumProjectFragment fragment = new AddAlbumProjectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_add_album_project, container, false);

        // Fills the @BindView fields and attaches the listeners; they are null until this runs, so
        // initView cannot run earlier.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        // The list stays hidden until a search is submitted.
        mRecyclerView.setVisibility(android.view.View.GONE);
        edit.setHint("添加项目");
    }

    private void initData() {
        // requireArguments throws when no bundle was set; a missing key passes null on.
        mPresenter.setTagId(requireArguments().getString("add_album_product_tag_id"));
        mPresenter.setTickets(requireArguments().getString("add_album_product_tickets"));
    }

    @OnClick(R.id.search_cancel)
    void onCancelClick() {
        mActivity.finish();

        hideSoftInput();
    }

    @OnClick(R.id.search_clear)
    void onClearClick() {
        // Setting empty text fires onTextChanged, which already hides the clear icon; the list is
        // hidden and the keyboard reopened so the user can type a new search.
        edit.setText("");

        mRecyclerView.setVisibility(android.view.View.GONE);

        edit.requestFocus();

        showInput(edit);

        clear.setVisibility(android.view.View.GONE);
    }

    @OnEditorAction(R.id.search_edit)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the send, search and done actions, and a hardware Enter counted only on key
        // down, so one press does not search twice.
        if ((actionId == EditorInfo.IME_ACTION_SEND) || (actionId == EditorInfo.IME_ACTION_SEARCH)
                || actionId == EditorInfo.IME_ACTION_DONE ||
                ((event != null) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode())
                        && (event.getAction() == KeyEvent.ACTION_DOWN))) {
            // Only a non-empty search returns true and consumes the action; empty input shows a
            // toast and returns false, leaving the default handling in place.
            if (!TextUtils.isEmpty(edit.getEditableText().toString())) {
                edit.clearFocus();
                hideSoftInput();
                mRecyclerView.setVisibility(android.view.View.VISIBLE);
                searchData();
                return true;
            } else {
                Toast.makeText(mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show();
            }
        }

        return false;
    }

    @OnTextChanged(R.id.search_edit)
    void onTextChanged(Editable s) {
        // The clear icon is visible exactly while the field holds text.
        if (s.length() > 0) {
            clear.setVisibility(android.view.View.VISIBLE);
        } else {
            clear.setVisibility(android.view.View.GONE);
        }
    }

    private void searchData() {
        mPresenter.searchData(edit.getText().toString());
    }

    @Override
    public void setPresenter(AddAlbumProjectContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateTitle(String text) {
        // Colors the text from index 1 up to the last three characters: for "共20个结果" (length 6)
        // the span is [1, 3), covering "20". The text needs at least four characters, or the end
        // falls before the start.
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_color));
        ss.setSpan(span, 1, text.length() - 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mTitleView.setText(ss);
    }

    @Override
    public android.view.View getHeaderView() {
        // Inflated against the list for its layout params but not attached; the adapter adds it as
        // its header.
        android.view.View headerView = LayoutInflater.from(mActivity).inflate(R.layout.add_album_project_header, mRecyclerView, false);
        mTitleView = headerView.findViewById(R.id.add_album_project_header_title);
        return headerView;
    }

    @Override
    public void updateAdapter(AddAlbumProjectAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateResult() {
        // Sets result code 1211 after each successful add; finishing through cancel leaves it in
        // place, so the caller receives it.
        mActivity.setResult(1211);
    }
}
