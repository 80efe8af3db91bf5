/*
 * Hosts the collected-news list, a vertical RecyclerView wrapped in a pull-to-refresh layout where
 * every refresh asks the presenter to reload from page one. newInstance builds the presenter,
 * whose constructor calls back setPresenter, so mPresenter is set before any view exists.
 * onCreateView binds the views, then onViewCreated configures the list and triggers an automatic
 * refresh that starts the first load. A long press ends in a confirmation dialog whose positive
 * button tells the presenter to remove the pressed item.
 */
package com.brisatia.qmppro.ui.mine_collection.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsCollectionFragment extends BaseFragment implements NewsCollectionContract.View {
    @BindView(R.id.news_collection_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    private NewsCollectionContract.Presenter mPresenter;

    public static NewsCollectionFragment newInstance() {
        Bundle args = new Bundle();
        NewsCollectionFragment fragment = new NewsCollectionFragment();
        fragment.setArguments(args);
        // The presenter is not kept here; it registers itself through setPresenter, and the
        // fragment holds it from then on.
        new NewsCollectionPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_collection, container, false);
        // Binding must happen here, before initView touches mRecyclerView or mSmartRefreshLayout.
        // The result goes into the inherited mUnbinder field.
        this.mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        CommonClassicsHeader refreshHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(refreshHeader);
        // Both manual pulls and autoRefresh land here, so getFirstData is the single entry point
        // for loading page one.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
    }

    private void initData() {
        startRefresh();
    }

    @Override
    public void setPresenter(NewsCollectionContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        // autoRefresh plays the header animation and fires the refresh listener set in initView,
        // which is how the first load begins.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean b) {
        mSmartRefreshLayout.finishRefresh(b);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(NewsCollectionAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showItemLongClick() {
        new MaterialDialog.Builder(mActivity)
                .title("取消收藏")
                .content("您确定要取消收藏吗")
                .positiveText("确定")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    // The dialog closes first; the presenter then acts on the row it recorded from
                    // the latest long press.
                    mPresenter.unCollectionNews();
                })
                .negativeText("取消")
                .onNegative((dialog, which) -> dialog.dismiss())
                .build()
                .show();
    }
}
