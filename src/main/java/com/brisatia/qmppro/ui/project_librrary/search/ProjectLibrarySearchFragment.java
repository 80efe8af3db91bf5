/*
 * Draws the search screen and turns user input into presenter calls. newInstance builds the
 * fragment and its presenter, and the presenter hands itself back through setPresenter, so
 * mPresenter is set before any view event. A keyboard submit and a swipe-to-refresh both check the
 * text, drop focus and the keyboard, then call getData. The presenter answers through the View
 * methods at the bottom, which swap the list and empty views and stop the spinner.
 */
package com.brisatia.qmppro.ui.project_librrary.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.qmppro.common.components.view.LastInputEditText;
import com.brisatia.qmppro.ui.search.adapter.SearchResultAdapter;

public class ProjectLibrarySearchFragment extends BaseFragment implements ProjectLibrarySearchContract.View {

    @BindView(R.id.album_search_no_value)
    View noValueView;
    @BindView(R.id.search_edit)
    LastInputEditText edit;
    @BindView(R.id.search_clear)
    ImageView clear;
    @BindView(R.id.album_search_swipe)
    CustomSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.album_search_recycler)
    RecyclerView mRecyclerView;

    private ProjectLibrarySearchContract.Presenter mPresenter;

    /**
     * The Bundle is empty, and the presenter constructor is called only for its side effect of
     * wiring itself into the fragment.
     */
    public static ProjectLibrarySearchFragment newInstance() {
        Bundle args = new Bundle();
        ProjectLibrarySearchFragment fragment = new ProjectLibrarySearchFragment();
        fragment.setArguments(args);
        new ProjectLibrarySearchPresenter(fragment);
        return fragment;
    }

    @Override
    public void setPresenter(ProjectLibrarySearchContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_base_search, container, false);
        // Binding must happen before initView, which uses the bound fields, and the Unbinder is
        // kept in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        edit.requestFocus();
    }

    @OnClick(R.id.search_clear)
    void onClearClick() {
        // Setting empty text also fires onTextChanged, which already hides the button, so the GONE
        // below repeats that.
        edit.setText("");
        edit.requestFocus();
        showInput(edit);
        clear.setVisibility(View.GONE);
    }

    @OnClick(R.id.search_cancel)
    void onCancelClick() {
        mActivity.finish();
    }

    @OnEditorAction(R.id.search_edit)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the IME send, search or done actions, or a hardware Enter key on its down event
        // only, so one key press submits once rather than on both down and up.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                && event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (!TextUtils.isEmpty(edit.getEditableText().toString())) {
                edit.clearFocus();
                hideSoftInput();
                mPresenter.getData(edit.getEditableText().toString());
                // Returning true consumes the action; on empty text the method returns false after
                // the toast, so the editor's default handling still runs.
                return true;
            } else {
                Toast.makeText(mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return false;
    }

    @OnTextChanged(R.id.search_edit)
    void onTextChanged(Editable s) {
        if (s.length() > 0) {
            clear.setVisibility(View.VISIBLE);
        } else {
            clear.setVisibility(View.GONE);
        }
    }

    private void initView() {
        edit.setHint("输入关键词搜索");
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh reruns the current text as a new search from page one. With empty text
        // no request is sent, so the spinner must be stopped here; otherwise the presenter's
        // hideSwipe stops it.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (TextUtils.isEmpty(edit.getEditableText().toString())) {
                Toast.makeText(mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                edit.clearFocus();
                hideSoftInput();
                mPresenter.getData(edit.getEditableText().toString());
            }
        });
    }

    @Override
    public void setAdapter(SearchResultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showRecyclerView() {
        // The list and the empty view are kept mutually exclusive: each show method makes one
        // visible and hides the other.
        mRecyclerView.setVisibility(View.VISIBLE);
        noValueView.setVisibility(View.GONE);
    }

    @Override
    public void showNoValueView() {
        noValueView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showSwipe() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideSwipe() {
        swipeRefreshLayout.setRefreshing(false);
    }
}
