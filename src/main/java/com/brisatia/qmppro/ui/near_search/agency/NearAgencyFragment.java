/*
 * Hosts the nearby agency list inside a pull-to-refresh layout. newInstance builds the fragment
 * together with its presenter, which registers itself through setPresenter. A search runs from
 * searchData to autoRefresh, then to the refresh listener, then to the presenter's getFirstData
 * with the stored city and keywords. The presenter then hands back the adapter and ends the
 * refresh through this view's methods.
 */
package com.brisatia.qmppro.ui.near_search.agency;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearAgencyFragment extends BaseFragment implements NearAgencyContract.View {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    private String city;
    private String keywords;

    private NearAgencyContract.Presenter mPresenter;

    /**
     * Creating the presenter here is what fills mPresenter, because its constructor calls
     * setPresenter on this fragment.
     */
    public static NearAgencyFragment newInstance() {
        Bundle args = new Bundle();
        NearAgencyFragment fragment = new NearAgencyFragment();
        fragment.setArguments(args);
        new NearAgencyPresenterImpl(fragment);
        return fragment;
    }

    /**
     * Only stores the query and triggers a refresh, and the fetch itself starts from the refresh
     * listener. So this needs the view already created and bound, since mSmartRefreshLayout is
     * assigned only by ButterKnife in onCreateView.
     */
    public void searchData(String city, String keywords) {
        this.city = city;
        this.keywords = keywords;
        startRefresh();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_near_agency, container, false);
        // Fills mRecyclerView and mSmartRefreshLayout from the inflated layout; they stay null
        // until this runs.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        // Each pull or autoRefresh restarts from the first page using whatever city and keywords
        // were last stored by searchData.
        mSmartRefreshLayout.setOnRefreshListener(refresh ->
                mPresenter.getFirstData(city, keywords));
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    public void setPresenter(NearAgencyContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateAdapter(NearAgencyAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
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
    public void stopRefresh(boolean isSuccess) {
        // isSuccess tells the layout whether to finish the refresh as a success or a failure.
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }
}
