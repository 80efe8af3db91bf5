/*
 * Shows the nearby project search list with pull-to-refresh and a two-tab header, as the view half
 * of a presenter pair. newInstance builds the fragment and its presenter, and the presenter's
 * constructor registers itself back through setPresenter. Every load starts from autoRefresh: the
 * refresh listener passes the stored city, keywords and selected tab to the presenter's first-page
 * load. The presenter then calls back for the header view, the recycler view and the adapter, and
 * to end the refresh. searchData and the tab clicks only change that stored state and then trigger
 * a refresh.
 */
package com.brisatia.qmppro.ui.near_search.project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 附近项目
 */

public class NearProjectFragment extends BaseFragment implements NearProjectContract.View {
    private NearProjectContract.Presenter mPresenter;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private String city;
    private String keywords;

    public static NearProjectFragment newInstance() {
        Bundle args = new Bundle();
        NearProjectFragment fragment = new NearProjectFragment();
        fragment.setArguments(args);
        // The presenter is not kept here; its constructor hands itself to setPresenter, which
        // stores it in mPresenter.
        new NearProjectPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_near_project, container, false);
        // The binding made here fills mSmartRefreshLayout and mRecyclerView, so both are null
        // until onCreateView has run.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * The query is stored first because the refresh listener reads city and keywords when the
     * refresh fires, not when the listener is registered.
     */
    public void searchData(String city, String keywords) {
        this.city = city;
        this.keywords = keywords;
        startRefresh();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
    }

    private void initData() {
        // The lambda reads city, keywords and selectedPosition at each refresh; before searchData
        // runs, city and keywords are still null and are passed on as null.
        mSmartRefreshLayout.setOnRefreshListener(refreshlayout -> mPresenter.getFirstData(city,keywords,selectedPosition));
    }

    @Override
    public void setPresenter(NearProjectContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * The header tab in use, 0 for the office tab and 1 for the register tab, sent as the type of
     * the presenter's first-page load; it starts at 0 to match the office tab being selected
     * initially.
     */
    int selectedPosition = 0;

    @Override
    public View getHeaderView() {
        // Called from the presenter's adapter setup; each call inflates a new header with its own
        // click listeners.
        View header = LayoutInflater.from(mActivity).inflate(R.layout.near_project_header, null);
        TextView titleTv = header.findViewById(R.id.near_header_title);
        TextView officeTv = header.findViewById(R.id.near_header_office);
        TextView registerTv = header.findViewById(R.id.near_header_register);
        // The initial selection matches selectedPosition 0; only the office tab's text colour is
        // set here, below the listeners.
        officeTv.setSelected(true);
        registerTv.setSelected(false);
        officeTv.setOnClickListener(new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(View v) {
                officeTv.setSelected(true);
                registerTv.setSelected(false);
                officeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                registerTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                selectedPosition = 0;
                titleTv.setText("已收录企业");
                // Refreshing after selectedPosition is updated makes the refresh listener reload
                // page 1 with type 0.
                startRefresh();
            }
        });
        registerTv.setOnClickListener(new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(View v) {
                officeTv.setSelected(false);
                registerTv.setSelected(true);
                officeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                registerTv.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                selectedPosition = 1;
                titleTv.setText("已注册工商企业");
                // Same as the office tab, but the reload uses type 1.
                startRefresh();
            }
        });
        officeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
        return header;
    }

    @Override
    public void updateAdapter(NearProjectAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }
}
