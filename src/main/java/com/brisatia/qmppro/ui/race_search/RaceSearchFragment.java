/*
 * Search input screen. The user types keywords and submits from the keyboard, and the fragment
 * passes the text, plus the entry-point value from its arguments, to the presenter, which later
 * installs its adapter here. Clicks and text events arrive through ButterKnife bindings, and the
 * clear button is visible only while the field has text. The presenter is not created here: it
 * arrives through setPresenter when the activity constructs it.
 */
package com.brisatia.qmppro.ui.race_search;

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

public class RaceSearchFragment extends BaseFragment
        implements RaceSearchContract.View {
    
    @BindView(R.id.search_cancel)
    TextView cancel;
    @BindView(R.id.search_edit)
    LastInputEditText edit;
    @BindView(R.id.search_clear)
    ImageView clear;
    @BindView(R.id.race_search_recycler)
    RecyclerView mRecyclerView;
    
    private RaceSearchContract.Presenter mPresenter;
    /**
     * Entry point read from the "mine_race_form" argument, which the presenter switches on to
     * choose endpoints.
     */
    private String from;
    
    public static RaceSearchFragment newInstance(Bundle args) {
        RaceSearchFragment fragment = new RaceSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_race_search, container, false);
        // Binding must happen here, before onViewCreated, because initView uses the bound views.
        mUnbinder = ButterKnife.bind(this, root);
        from = requireArguments().getString("mine_race_form");
        return root;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }
    
    private void initData() {
    }
    
    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        edit.setHint("请输入行业赛道关键字");
        // Focusing the field and opening the keyboard lets the user type as soon as the screen
        // appears.
        edit.requestFocus();
        showInput(edit);
    }
    
    @OnClick(R.id.search_cancel)
    void onCancelClick() {
        mActivity.finish();
        hideSoftInput();
    }
    
    @OnClick(R.id.search_clear)
    void onClearClick() {
        edit.setText("");
        edit.requestFocus();
        showInput(edit);
        // setText("") also fires onTextChanged, which would hide the button as well.
        clear.setVisibility(View.GONE);
    }
    
    @OnEditorAction(R.id.search_edit)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the send, search and done IME actions, or a hardware Enter key-down (action 0).
        // && binds tighter than ||, so the event checks apply only to the Enter case.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == 0) {
            // Empty input shows a toast and returns false, leaving the event to default handling.
            // Whitespace-only text is not empty and is submitted.
            if (!TextUtils.isEmpty(edit.getEditableText().toString())) {
                edit.clearFocus();
                hideSoftInput();
                // Each submission starts a new search, which the presenter restarts from page 1.
                mPresenter.searchSubscribeTag(edit.getText().toString(), from);
                return true;
            } else {
                Toast.makeText(mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show();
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
    
    @Override
    public void setPresenter(RaceSearchContract.Presenter presenter) {
        mPresenter = presenter;
    }
    
    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
    
    @Override
    public void updateAdapter(RaceSearchAdapter adapter) {
        // Called by the presenter only when it first creates its adapter. Later searches reuse
        // that adapter.
        mRecyclerView.setAdapter(adapter);
    }
    
}
