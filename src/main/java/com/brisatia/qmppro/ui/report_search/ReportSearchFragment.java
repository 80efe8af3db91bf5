/*
 * Shows the report search screen: a search box with clear and cancel buttons above a
 * pull-to-refresh list. Submitting non-empty text from the keyboard stores it in value and
 * triggers an automatic refresh, whose listener asks the presenter to search for that value;
 * pulling down repeats the last search. The presenter supplies the adapter, stops the refresh when
 * results arrive and opens a tapped report through toDetail.
 */
package com.brisatia.qmppro.ui.report_search;

import android.content.Intent;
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
import com.brisatia.qmppro.ui.pdf.PdfActivity;
import com.brisatia.qmppro.ui.report.adapter.ReportAdapter;
import com.brisatia.qmppro.ui.report.adapter.ReportItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportSearchFragment extends BaseFragment implements ReportSearchContract.View{

    @BindView(R.id.search_cancel)
    TextView cancel;
    @BindView(R.id.search_edit)
    LastInputEditText edit;
    @BindView(R.id.search_clear)
    ImageView clear;

    @BindView(R.id.report_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private ReportSearchContract.Presenter mPresenter;

    /**
     * Last submitted keyword; it is null until the first submission, so a pull before that passes
     * null to the presenter.
     */
    private String value;

    public static ReportSearchFragment newInstance() {
        Bundle args = new Bundle();
        ReportSearchFragment fragment = new ReportSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns the presenter set through setPresenter, or null before it is called.
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_search, container, false);
        // Binds the annotated views and handlers and keeps the handle in the inherited mUnbinder.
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
        edit.setHint("搜索报告");
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Every refresh, automatic or by pulling, sends the current value to the presenter.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(value));
    }

    @OnClick(R.id.search_cancel)
    void onCancelClick(){
        mActivity.finish();
        hideSoftInput();
    }

    @OnClick(R.id.search_clear)
    void onClearClick(){
        // Clearing also refocuses the box and reopens the keyboard for a new query.
        edit.setText("");
        edit.requestFocus();
        showInput(edit);
        clear.setVisibility(View.GONE);
    }

    @OnEditorAction(R.id.search_edit)
    boolean onEditorAction(TextView ev, int action, KeyEvent key){
        // Accepts the send, search or done actions, or an Enter key on key down; the && group
        // binds before the ||.
        if (action == EditorInfo.IME_ACTION_SEND
                || action == EditorInfo.IME_ACTION_SEARCH
                || action == EditorInfo.IME_ACTION_DONE
                || key != null && KeyEvent.KEYCODE_ENTER == key.getKeyCode() && key.getAction() == KeyEvent.ACTION_DOWN) {
            // 回车或完成
            if (!TextUtils.isEmpty(edit.getEditableText().toString()))
            {
                edit.clearFocus();
                hideSoftInput();

                // value is set before startRefresh so that the refresh listener searches for the
                // new text.
                value = edit.getText().toString();
                startRefresh();
                // Returning true marks the action as consumed; empty text shows a toast and falls
                // through to false.
                return true;
            }else {
                Toast.makeText(mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show();
            }
        }

        return false;
    }

    @OnTextChanged(R.id.search_edit)
    void onTextChanged(Editable str){
        // The clear button is shown only while the box holds text.
        if (str.length() > 0)
            clear.setVisibility(View.VISIBLE);
        else
            clear.setVisibility(View.GONE);
    }

    private void initData() {
    }

    @Override
    public void setPresenter(ReportSearchContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        // Fires the refresh listener set in initView, which starts the search.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean result) {
        mSmartRefreshLayout.finishRefresh(result);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void toDetail(ReportItem item) {
        // Passes the report id, URL, name and a share line built from the app name to PdfActivity,
        // with request code 0.
        Intent i = new Intent(mActivity, PdfActivity.class);
        i.putExtra("pdf_id", item.getId());
        i.putExtra("pdf_url", item.getUrl());
        i.putExtra("pdf_title", item.getName());
        i.putExtra("pdf_detail", "看行研报告就用@" + getString(R.string.app_name));
        startActivityForResult(i, 0);
    }

    @Override
    public void updateAdapter(ReportAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }
}
