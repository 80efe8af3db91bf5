/*
 * Shows the selectable BP list inside BpSelectedActivity, wiring pull-to-refresh to the presenter
 * and handing back the chosen BP when the bottom button is tapped. Unlike the mine-BP fragment, it
 * does not create its presenter; the activity attaches one after creating or restoring it. Data
 * reloads on every onResume, so the list refreshes after returning from another screen such as the
 * upload flow. The search header keeps keywords in a field read by each refresh.
 */
package com.brisatia.qmppro.ui.bp_select;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.CreateHeadSearchView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BpSelectedFragment extends BaseFragment implements BpSelectedContract.View {
    @BindView(R.id.fragment_mine_swipe)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mine_bp_recycler)
    RecyclerView mRecyclerView;

    private BpSelectedContract.Presenter mPresenter;
    private String keywords;

    public static BpSelectedFragment newInstance(Bundle args) {
        BpSelectedFragment fragment = new BpSelectedFragment();
        fragment.setArguments(args);
        // No presenter is created here; BpSelectedActivity attaches one after this call or after a
        // restore.
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bp_selected, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setPresenter(BpSelectedContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only view setup happens here; the first load waits for onResume.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume triggers autoRefresh, so the list reloads whenever a screen on top of it
        // closes.
        initData();
    }

    private void initData(){
        startRefresh();
    }

    private void initView(){
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // Every refresh reloads with the keywords stored at that moment, which are null if nothing
        // has been entered.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(keywords));
    }

    @OnClick(R.id.bp_bottom_text)
    void onBottomClick(){
        Intent intent = mPresenter.getIntent();
        // A null intent means no BP has been chosen yet.
        if(intent == null){
            Toast.makeText(mActivity, "请选择BP", Toast.LENGTH_SHORT).show();
        } else {
            // The intent is handed back to the calling activity with result code 0, then the
            // screen closes.
            mActivity.setResult(0, intent);
            mActivity.finish();
        }
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isEnable) {
        mSmartRefreshLayout.finishRefresh(isEnable);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(BpSelectedAdapter adapter){
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public android.view.View getHeaderView() {
        return new CreateHeadSearchView(mActivity)
                .setHint("搜索BP")
                .setOnSearchClickListener(keywords -> {
                    // Submitting a search stores the keywords and reloads; typing alone only
                    // stores them.
                    this.keywords = keywords;
                    startRefresh();
                })
                .setOnCancelListener(() -> {
                    // No lambda parameter here, so this clears the fragment's keywords field to an
                    // empty string.
                    keywords = "";
                    startRefresh();
                })
                .setOnFocusChangeListener(hasFocus -> {
                    // Hides the soft keyboard when the search box loses focus.
                    if(!hasFocus) mActivity.hideInput(mRecyclerView);
                })
                .setOnAfterTextChangeListener(keywords -> this.keywords = keywords)
                .show();
    }
}
