/*
 * Lets the user type a search term, run it, and return a project to the calling activity. Text
 * changes are mirrored into searchValue. Submitting from the keyboard starts the pull-to-refresh,
 * and its listener passes searchValue to the presenter's getFirstData. The presenter fills the
 * list through updateAdapter and ends the indicator with stopRefresh. A choice comes back through
 * selectedItem or the sure button, and both finish the activity with result code 1. setPresenter
 * must run before any refresh fires, because the listener calls mPresenter directly.
 */
package com.brisatia.qmppro.ui.choose_project;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.LastInputEditText;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseProjectFragment extends BaseFragment implements ChooseProjectContract.View {
    private ChooseProjectContract.Presenter mPresenter;
    /**
     * Updated after every text change, so it tracks the edit field's current text.
     */
    private String searchValue = "";
    @BindView(R.id.search_edit)
    LastInputEditText editText;
    @BindView(R.id.search_clear)
    ImageView clear;
    @BindView(R.id.choose_project_sure)
    TextView sureView;
    @BindView(R.id.refresh_smart)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.choose_project_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.choose_project_bottom)
    LinearLayout bottomLl;

    /**
     * The activity passes its intent extras here, and setArguments keeps them across recreation.
     */
    public static ChooseProjectFragment newInstance(Bundle args) {
        ChooseProjectFragment mFragment = new ChooseProjectFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return this.mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_project, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        // Every refresh, whether the user pulls it or startRefresh triggers it, searches with the
        // current searchValue through getFirstData.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(searchValue));

        // The bottom bar holding the sure button stays hidden until a non-empty search is
        // submitted.
        bottomLl.setVisibility(View.GONE);
    }

    private void initData() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    clear.setVisibility(View.GONE);
                } else {
                    clear.setVisibility(View.VISIBLE);
                }
                searchValue = editText.getText().toString();
            }
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Done, search and send actions count as a submit, and so does an Enter key-down. The
            // key-up of the same Enter press has ACTION_UP, so it falls through and returns false.
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                // An empty term only shows a toast, so no request is made and the bottom bar is
                // left as it was.
                if (TextUtils.isEmpty(searchValue)) {
                    Toast.makeText(mActivity, "请输入关键词", Toast.LENGTH_SHORT).show();
                } else {
                    hideInput(editText);
                    editText.clearFocus();

                    // autoRefresh animates the header and fires the refresh listener, and that
                    // listener is what calls getFirstData.
                    startRefresh();
                    bottomLl.setVisibility(View.VISIBLE);
                }
                // Returning true consumes the action, so the default handling for it does not run.
                return true;
            }
            return false;
        });
    }

    @OnClick(R.id.search_clear)
    void onClearClick() {
        // setText with an empty string also fires afterTextChanged, which hides the clear icon and
        // resets searchValue to empty.
        editText.setText("");
        clear.setVisibility(View.GONE);
    }

    @OnClick(R.id.choose_project_sure)
    void onSureClick() {
        // Returns the typed text itself as the name with an empty ticket. For example, typing abc
        // and tapping sure yields the name abc and the ticket "".
        Intent intent = new Intent();
        intent.putExtra("choose_project_name", searchValue);
        intent.putExtra("choose_project_ticket", "");
        mActivity.setResult(1, intent);
        mActivity.finish();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isEnd) {
        // Passes the flag straight to finishRefresh(boolean).
        mSmartRefreshLayout.finishRefresh(isEnd);
    }

    @Override
    public void updateAdapter(ChooseProjectAdapter mAdapter) {
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Unlike the sure button, this returns the picked item's own name and ticket.
     */
    @Override
    public void selectedItem(String projectName, String projectTicket) {
        Intent intent = new Intent();
        intent.putExtra("choose_project_name", projectName);
        intent.putExtra("choose_project_ticket", projectTicket);
        mActivity.setResult(1, intent);
        mActivity.finish();
    }

    @Override
    public void setPresenter(ChooseProjectContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    public String getSearchValue() {
        return searchValue;
    }
}
