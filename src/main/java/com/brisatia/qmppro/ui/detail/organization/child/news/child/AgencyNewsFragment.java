/*
 * Shows a pull-to-refresh list of agency news, with an AddNews panel placed above it. Loading
 * starts through startRefresh. SmartRefreshLayout's autoRefresh then runs the refresh listener,
 * which calls the presenter's getFirstData. The presenter reports back through updateAdapter and
 * stopRefresh. A callback from the AddNews panel also calls startRefresh, so the list reloads
 * after that panel's action. The presenter must receive detailUrl before getTicket is read, and
 * initView keeps that order.
 */
package com.brisatia.qmppro.ui.detail.organization.child.news.child;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.ui.detail.AddNews;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgencyNewsFragment extends BaseFragment implements AgencyNewsContract.View{

    private AgencyNewsContract.Presenter mPresenter;
    private String detailUrl;
    private String name;

    @BindView(R.id.agency_news_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.agency_news_smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    AddNews addNews;

    /**
     * The arguments bundle stays empty; name and detailUrl are kept only in fields. Constructing
     * the presenter registers it through setPresenter, so mPresenter is set before the fragment is
     * returned.
     */
    public static AgencyNewsFragment newInstance(String name, String detailUrl) {
        Bundle args = new Bundle();
        AgencyNewsFragment fragment = new AgencyNewsFragment();
        fragment.setArguments(args);
        fragment.detailUrl = detailUrl;
        fragment.name = name;
        new AgencyNewsPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agency_news, container, false);
        LinearLayout root = view.findViewById(R.id.root);
        // Any callback from the AddNews panel triggers a full list reload, whatever its four
        // arguments carry.
        addNews = new AddNews(getActivity(),getChildFragmentManager(),"", (first, second, third, fourth) -> {
            startRefresh();
        });
        // Index 0 places the AddNews view above the existing children of root, at full width and
        // its own height.
        root.addView(addNews.getView(), 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        // Must run before getTicket on the next line, since the ticket is parsed out of this URL.
        mPresenter.setDetailUrl(detailUrl);
        addNews.setName(name,"agency",mPresenter.getTicket());
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // A user pull-to-refresh restarts from page 1 through getFirstData.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        // The first load goes through autoRefresh, which shows the header and fires the refresh
        // listener, so the list is loaded by getFirstData.
        startRefresh();
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean result) {
        // A result of false ends the refresh in its failed state; the presenter passes false when
        // the first page request fails.
        mSmartRefreshLayout.finishRefresh(result);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(AgencyNewsAdapter roadShowAdapter) {
        mRecyclerView.setAdapter(roadShowAdapter);
    }

    @Override
    public void setPresenter(AgencyNewsContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
