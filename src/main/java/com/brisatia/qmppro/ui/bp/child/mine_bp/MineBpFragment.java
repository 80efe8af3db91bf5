/*
 * Hosts the mine-BP list as a fragment: it inflates and binds the layout, wires pull-to-refresh to
 * the presenter, and starts the first refresh once the view exists. The presenter is attached in
 * newInstance, so it is set before any view callback runs; the presenter later asks this fragment
 * for its RecyclerView and search header to build the adapter. The search header keeps the current
 * keywords in a field that each refresh passes to the presenter.
 */
package com.brisatia.qmppro.ui.bp.child.mine_bp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.CreateHeadSearchView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineBpFragment extends BaseFragment implements MineBpContract.View {
    @BindView(R.id.fragment_mine_swipe)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mine_bp_recycler)
    RecyclerView mRecyclerView;

    private MineBpContract.Presenter mPresenter;
    /**
     * Current search text; null until the user types, searches or cancels, and read on every
     * refresh.
     */
    private String keywords;

    public static MineBpFragment newInstance(Bundle args) {
        MineBpFragment fragment = new MineBpFragment();
        fragment.setArguments(args);
        // The presenter's constructor calls setPresenter on this fragment, so no reference needs
        // to be kept here.
        new MineBpPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_bp, container, false);
        // mUnbinder is declared by BaseFragment; it holds this binding so the bound fields can be
        // cleared later.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first so the refresh listener is registered before initData's
        // autoRefresh fires it.
        initView();
        initData();
    }

    private void initData(){
        startRefresh();
    }

    private void initView(){
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // Every refresh, pulled or automatic, reloads with whatever keywords are stored at that
        // moment.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(keywords));
    }

    @Override
    public void setPresenter(MineBpContract.Presenter presenter) {
        mPresenter = presenter;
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
    public void updateAdapter(MineBpAdapter adapter){
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public android.view.View getHeaderView() {
        return new CreateHeadSearchView(mActivity)
                .setHint("搜索BP")
                .setOnSearchClickListener(keywords -> {
                    this.keywords = keywords;
                    startRefresh();
                })
                .setOnCancelListener(() -> {
                    // This lambda takes no parameter, so keywords here is the fragment field,
                    // cleared to an empty string rather than null.
                    keywords = "";
                    startRefresh();
                })
                .setOnFocusChangeListener(hasFocus -> {
                    // Hides the soft keyboard once the search box loses focus.
                    if(!hasFocus) mActivity.hideInput(mRecyclerView);
                })
                .setOnAfterTextChangeListener(keywords -> this.keywords = keywords)
                .show();
    }
}
