/*
 * Shows the follow list in a pull-to-refresh recycler. It inflates and binds its views, sets a
 * refresh header and a vertical layout, and starts a refresh as soon as its view exists. Every
 * refresh calls the presenter's getFirstData, which installs the list through updateAdapter and
 * ends the animation through stopRefresh. The presenter comes from outside through setPresenter
 * and must be set before the first refresh fires.
 */
package com.brisatia.qmppro.ui.mine_follow;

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
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFollowFragment extends BaseFragment implements MineFollowContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.mine_follow_recycler)
    RecyclerView mRecyclerView;

    private MineFollowContract.Presenter mPresenter;

    /**
     * The arguments bundle is empty, but setting it means getArguments returns a bundle and not
     * null.
     */
    public static MineFollowFragment newInstance() {
        Bundle args = new Bundle();
        MineFollowFragment fragment = new MineFollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_follow, container, false);
        // The unbinder is kept in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

        // Every pull reloads the whole list, because the presenter has no paging.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
        // autoRefresh plays the header animation and calls the listener set above, so the first
        // load takes the same path as a manual pull.
        startRefresh();
    }

    @Override
    public void setPresenter(MineFollowContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        // isSuccess decides whether the header ends in its success state or its failure state.
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public void updateAdapter(MineFollowAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
