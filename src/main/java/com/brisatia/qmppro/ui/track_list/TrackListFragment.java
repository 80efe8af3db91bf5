/*
 * Shows one tracked list inside a pull-to-refresh layout and serves as the view half of the
 * contract. newInstance stores the list type in the arguments and creates a presenter, which
 * registers itself through setPresenter. Once the view exists, initView wires the refresh listener
 * to getFirstData with that type, and initData starts an automatic refresh. The first page
 * therefore loads through the same path as a manual pull.
 */
package com.brisatia.qmppro.ui.track_list;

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

public class TrackListFragment extends BaseFragment implements TrackListContract.View {
    @BindView(R.id.track_list_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.track_list_smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    private TrackListContract.Presenter mPresenter;

    private static final String TRACK_LIST_TYPE = "track_list_type";

    public static TrackListFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString(TRACK_LIST_TYPE, type);
        TrackListFragment fragment = new TrackListFragment();
        fragment.setArguments(args);

        // The presenter isn't stored here: its constructor calls setPresenter on this fragment,
        // and that call is what sets mPresenter.
        new TrackListPresenterImpl(fragment);

        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_track_list, container, false);
        // The returned Unbinder is kept in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();

        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        // The type is read once and captured by the listener below, so every refresh reloads the
        // same list type.
        String type = requireArguments().getString(TRACK_LIST_TYPE);
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));

        LinearLayoutManager manager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);

        // Refresh always goes through getFirstData, which resets the request and page, so a pull
        // reloads from page 1.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(type));
    }

    @Override
    public void setPresenter(TrackListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        // autoRefresh shows the header and fires the refresh listener set in initView, which
        // starts the first-page load.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean b) {
        // Passing false marks the refresh as failed; the presenter passes true only when page 1
        // arrives.
        mSmartRefreshLayout.finishRefresh(b);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(TrackListAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void trackSuccess() {
        // Sets result code 1213 on the host activity after every successful toggle; the activity's
        // caller receives it when the activity finishes.
        mActivity.setResult(1213);
    }
}
