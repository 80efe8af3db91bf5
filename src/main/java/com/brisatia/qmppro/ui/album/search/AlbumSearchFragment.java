/*
 * Shows a search box with clear and cancel buttons above a pull-to-refresh album list. After the
 * views are bound, `initView` builds the presenter, whose constructor registers itself through
 * `setPresenter` and attaches its adapter through `setAdapter`. Both the keyboard search action
 * and pull-to-refresh send the current text and the album type to `getData`; empty text is
 * rejected with a toast. The presenter then ends the refresh through `stopRefresh`.
 */
package com.brisatia.qmppro.ui.album.search;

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
import com.brisatia.qmppro.common.components.view.LastInputEditText;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.ui.album.AlbumAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlbumSearchFragment extends BaseFragment implements AlbumSearchContract.View {
    private AlbumSearchContract.Presenter mPresenter;
    /**
     * Album type sent with every search; it is assigned only by `newInstance`, while the arguments
     * bundle stays empty.
     */
    private String type;

    @BindView(R.id.album_search_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_edit)
    LastInputEditText edit;
    @BindView(R.id.search_clear)
    ImageView clear;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    public static AlbumSearchFragment newInstance(String type) {
        Bundle args = new Bundle();
        AlbumSearchFragment fragment = new AlbumSearchFragment();
        fragment.type = type;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_album_search, container, false);
        // The binder is kept so the views can be released later.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, because `initView` and the presenter it creates use the bound views.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts focus back on the search box each time the screen resumes.
        edit.requestFocus();
    }
    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick(R.id.search_clear)
    void onClearClick(){
        edit.setText("");
        edit.requestFocus();
        showInput(edit);
        clear.setVisibility(View.GONE);
    }

    @OnClick(R.id.search_cancel)
    void onCancelClick(){
        mActivity.finish();
    }

    @OnEditorAction(R.id.search_edit)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //回车键值ACTION_DOWN = 0;ACTION_UP = 1;判断点击的是否是回车键
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if(!TextUtils.isEmpty(edit.getEditableText().toString())) {
                edit.clearFocus();
                hideSoftInput();
                mPresenter.getData(edit.getEditableText().toString(), type);
                return true;
            }else {
                Toast.makeText(mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    @OnTextChanged(R.id.search_edit)
    void onTextChanged(Editable editable){
        // Keeps the clear button visible exactly while the box holds text.
        if (editable.length() > 0){
            clear.setVisibility(View.VISIBLE);
        }else {
            clear.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after binding: the presenter built here calls `getRecyclerView` and `setAdapter` in
     * its constructor.
     */
    private void initView(){
        CommonClassicsHeader mClassicsHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(mClassicsHeader);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The instance is not assigned here; it stays reachable only through `mPresenter`, which
        // its constructor sets via `setPresenter`.
        new AlbumSearchPresenterImpl(this);


        mSmartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // Pull-to-refresh reruns the current text. Empty text shows the toast, ends the
            // refresh and sends no request.
            if(TextUtils.isEmpty(edit.getEditableText().toString())) {
                Toast.makeText(mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show();
                mSmartRefreshLayout.finishRefresh(false);
            }else{
                // Focus is dropped and the keyboard hidden before the search so the refreshed list
                // is fully visible.
                edit.clearFocus();
                hideSoftInput();
                mPresenter.getData(edit.getEditableText().toString(), type);
            }

        });
    }

    @Override
    public void startRefresh() {
        // Lets the presenter start the refresh animation from code.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // Ends the pull-to-refresh animation and marks it as a success or a failure.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void setAdapter(AlbumAdapter mAlbumAdapter) {
        mRecyclerView.setAdapter(mAlbumAdapter);
    }

    @Override
    public void setPresenter(AlbumSearchContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
