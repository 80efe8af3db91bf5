/*
 * Shows a pull-to-refresh news list for one product, with an AddNews panel placed above it.
 * newInstance creates the presenter, which registers itself through setPresenter, so mPresenter is
 * set before any lifecycle call. On lazy init it gives the presenter detailUrl, passes the parsed
 * ticket to the panel, and routes each pull to getFirstData. initData then starts an automatic
 * refresh, which triggers the first load. The presenter calls back to install the adapter and to
 * end the refresh.
 */
package com.brisatia.qmppro.ui.detail.project.child.news.child;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public class ProductNewsFragment extends BaseFragment implements ProductNewsContract.View {

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    private ProductNewsContract.Presenter mPresenter;

    @BindView(R.id.product_news_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.detail_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    AddNews addNews;
    private String detailUrl;
    private String name;

    public static ProductNewsFragment newInstance(String name, String detailUrl) {
        Bundle args = new Bundle();
        ProductNewsFragment fragment = new ProductNewsFragment();
        fragment.setArguments(args);
        // detailUrl and name live in fields, not in args, which stays empty.
        fragment.detailUrl = detailUrl;
        fragment.name = name;
        new ProductNewsPresenterImpl(fragment);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_news, container, false);
        LinearLayout root = view.findViewById(R.id.root);
        // Any callback from the panel, whatever its arguments, restarts the refresh and so reloads
        // the list from page one.
        addNews = new AddNews(getActivity(), getChildFragmentManager(), "", (k, url, v, val) -> startRefresh());
        // Index 0 puts the panel above the other children of root, at full width and its own
        // height.
        root.addView(addNews.getView(), 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        // Must precede getTicket, which only returns a value after setDetailUrl has parsed the
        // URL; a detailUrl with no '?' makes this call throw.
        mPresenter.setDetailUrl(detailUrl);

        addNews.setName(name, "product", mPresenter.getTicket());
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Both a manual pull and autoRefresh arrive here, so every refresh restarts from the first
        // page.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        // Starts the first load through the refresh listener set in initView.
        startRefresh();
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();//自动刷新
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public void setPresenter(ProductNewsContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void updateAdapter(ProductNewsAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

}
