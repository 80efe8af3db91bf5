/*
 * Hosts a pull-to-refresh list of economics rows whose loading is done entirely by its presenter.
 * The presenter is created in an instance initializer and registers itself through setPresenter,
 * so it exists before any view is built. On lazy init the refresh listener and layout manager are
 * installed, and an automatic refresh triggers the first getData call. The presenter sends its
 * results back through setAdapter and updateRefresh.
 */
package com.brisatia.qmppro.ui.new_industry.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class EconomicsMoreFragment extends CommonFragment<CommonToMeBuilder> implements EconomicsMoreContract.View {
    EconomicsMoreContract.Presenter presenter;
    @BindView(R.id.srf_economics_more)
    SmartRefreshLayout srf_economics_more;
    @BindView(R.id.rv_economics_more)
    RecyclerView rv_economics_more;

    {
        // The presenter's constructor calls setPresenter on this fragment, so the new object is
        // kept without being assigned here.
        new EconomicsMorePresenterImp(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_economics_more, container, false);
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
        srf_economics_more.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each pull restarts loading from the first page, passing this fragment's params
                // to the presenter.
                presenter.getData(params);
            }
        });
        rv_economics_more.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        // autoRefresh fires the listener set in initView, so initView must run before initData or
        // the first load would never start.
        srf_economics_more.autoRefresh();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(EconomicsMoreContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setAdapter(EconomicsMoreAdapter adapter) {
        rv_economics_more.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rv_economics_more;
    }

    @Override
    public void updateRefresh(boolean isRefresh) {
        // Passing false marks the refresh as failed. The presenter passes true only after a first
        // page has arrived.
        srf_economics_more.finishRefresh(isRefresh);
    }

}
