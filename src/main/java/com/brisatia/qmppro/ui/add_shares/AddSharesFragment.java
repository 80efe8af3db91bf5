/*
 * Runs the view side of the stock search. It reads the query from the text box, passes it to the
 * presenter and shows a loading overlay until the presenter calls stopRefresh. The presenter is
 * created in newInstance and registers itself through setPresenter, so mPresenter is set before
 * any view callback. The result list stays hidden until a search is submitted from the keyboard,
 * and the clear button follows whether the box has text.
 */
package com.brisatia.qmppro.ui.add_shares;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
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
import com.brisatia.qmppro.common.components.view.LastInputEditText;
import com.brisatia.qmppro.common.components.view.LoadingView;

public class AddSharesFragment extends BaseFragment implements AddSharesContract.View{
    @BindView(R.id.search_cancel)
    TextView cancel;
    @BindView(R.id.search_edit)
    LastInputEditText edit;
    @BindView(R.id.search_clear)
    ImageView clear;
    @BindView(R.id.add_shares_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.add_shares_frame)
    FrameLayout mFrameLayout;
    private AddSharesContract.Presenter mPresenter;

    /**
     * This overlay is drawn inside mFrameLayout and is created in initView, so searchData cannot
     * run before onViewCreated.
     */
    private LoadingView mLoadingView;

    public static AddSharesFragment newInstance() {
        Bundle args = new Bundle();
        AddSharesFragment fragment = new AddSharesFragment();
        fragment.setArguments(args);
        // The presenter's constructor calls setPresenter on this fragment, which is the only place
        // mPresenter gets its value. The object itself is not kept here.
        new AddSharesPresenterImpl(fragment);
        return fragment;
    }
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_shares, container, false);
        // Binding fills the @BindView fields before onViewCreated calls initView, and the Unbinder
        // is kept in mUnbinder.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView () {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity,
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // The list stays hidden until the first search is submitted from the keyboard.
        mRecyclerView.setVisibility(View.GONE);
        edit.setHint("股票代码、简称");

        mLoadingView = new LoadingView(mActivity, mFrameLayout);
    }

    private void initData() {
        edit.requestFocus();
        showInput(edit);
    }

    @Override
    public void onResume() {
        super.onResume();
        //输入框有内容时重新搜索
        if (!TextUtils.isEmpty(edit.getText())) {
            searchData();
        }
    }

    @OnClick(R.id.search_cancel)
    void onCancelClick(){
        mActivity.finish();
        hideSoftInput();
    }

    @OnClick(R.id.search_clear)
    void onClearClick(){
        // Setting empty text already fires onTextChanged, which hides the clear button, so the
        // hide below repeats that.
        edit.setText("");
        mRecyclerView.setVisibility(View.GONE);
        edit.requestFocus();
        showInput(edit);
        clear.setVisibility(View.GONE);
    }

    @OnEditorAction(R.id.search_edit)
    boolean onEditorAction(TextView view, int action, KeyEvent event) {
        // Accepts the send, search and done actions, or a hardware Enter key-down. The event may
        // be null, hence the null check.
        if (action == EditorInfo.IME_ACTION_SEND || action == EditorInfo.IME_ACTION_SEARCH
                || action == EditorInfo.IME_ACTION_DONE
                || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                && event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Returns true only when a search starts. An empty box shows a toast and returns
            // false, as any other action does, so the widget keeps its default handling.
            if (!TextUtils.isEmpty(edit.getEditableText().toString())) {
                edit.clearFocus();
                hideSoftInput();
                mRecyclerView.setVisibility(View.VISIBLE);
                searchData();
                return true;
            } else {
                Toast.makeText(mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    @OnTextChanged(R.id.search_edit)
    void onTextChanged(Editable str) {
        if (str.length() > 0) {
            clear.setVisibility(View.VISIBLE);
        } else {
            clear.setVisibility(View.GONE);
        }
    }

    private void searchData(){
        // The request goes out before the overlay shows. stopRefresh later dismisses the overlay
        // on a page-1 success or failure.
        mPresenter.searchCapital(edit.getText().toString());
        mLoadingView.show();
    }

    @Override
    public void setPresenter(AddSharesContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateAdapter(AddSharesAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void stopRefresh() {
        // Dismisses only an overlay that is showing, so a second call does nothing.
        if (mLoadingView.isShowing()) {
            mLoadingView.dismiss();
        }
    }
}
