/*
 * Shows the FA event list inside a pull-to-refresh layout and serves as the view for a presenter
 * that supplies the adapter, header and footer. Each pull, filter confirmation and refreshData
 * call sends the current lunci and tag plus isHome to getFirstData. Filter selections live in
 * FilterUtils under the fa_event_hangye and fa_event_lunci keys: the header's filter panel writes
 * them and the fragment reads them back. The header text and icon exist only after getHeaderView
 * has run, so updateHeader depends on that order.
 */
package com.brisatia.qmppro.ui.fa_event;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.filterview.NewFilterView;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.FilterUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.events.EventLibraryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * @function FA事件库
 */
public class FaEventFragment extends BaseFragment implements FaEventContract.View {
    @BindView(R.id.sr_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.fa_event_recycler)
    RecyclerView mRecyclerView;

    private FaEventContract.Presenter mPresenter;

    /**
     * Decides in initData whether to load at once or to fetch filter data first, and is passed to
     * every getFirstData call.
     */
    private boolean isHome;

    private NewFilterView mNewFilterView;

    private TextView mHeaderTv;
    private ImageView mHeaderIv;

    /**
     * Current filter selections; null until they are read from FilterUtils in getHeaderView or
     * when a filter is confirmed.
     */
    private String lunci;
    private String tag;

    public static FaEventFragment newInstance(boolean isHome) {
        Bundle args = new Bundle();
        FaEventFragment fragment = new FaEventFragment();
        fragment.setArguments(args);
        fragment.isHome = isHome;
        // No reference to this presenter is kept here; mPresenter is filled only if its
        // constructor calls setPresenter on the fragment.
        new FaEventPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fa_event, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reads the fields at the moment of the pull, so each refresh uses the latest
                // confirmed filters.
                mPresenter.getFirstData(lunci, tag, isHome);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        // Home mode loads straight away. Otherwise the refresh animation starts, which also fires
        // the refresh listener, and the presenter fetches the showUserHangye data.
        if (isHome) {
            mPresenter.getFirstData(lunci, tag, isHome);
        } else {
            startRefresh();
            mPresenter.showUserHangye();
        }
    }

    public void refreshData(boolean showProgress) {
        // Does nothing until updateAdapter has set an FaEventAdapter, so calls made before the
        // first load are ignored.
        if (mRecyclerView.getAdapter() instanceof FaEventAdapter) {
            if (showProgress) {
                AppEventBus.showProgress();
            }
            mPresenter.getFirstData(lunci, tag, isHome);
        }
    }

    @Override
    public void setPresenter(FaEventContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isFinish) {
        mSmartRefreshLayout.finishRefresh(isFinish);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(FaEventAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View getHeaderView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fa_event_header, null);
        mHeaderTv = view.findViewById(R.id.fa_event_header_text);
        mHeaderIv = view.findViewById(R.id.fa_event_header_filter);
        // The filter panel is built on first tap and reused afterwards; only a confirmed close
        // copies the stored selections back and restarts the refresh.
        mHeaderIv.setOnClickListener(v -> {
            if (mNewFilterView == null) {
                mNewFilterView = new NewFilterView(getContext(), 4, new String[]{"领域", "fa_event_hangye", "轮次", "fa_event_lunci"});
                mNewFilterView.setOnFilterViewListener(isConfirm -> {
                    if (isConfirm) {
                        lunci = FilterUtils.getFilter("fa_event_lunci");
                        tag = FilterUtils.getFilter("fa_event_hangye");
                        updateFilterView();
                        startRefresh();
                    }
                });
            }
            mNewFilterView.show();
        });
        // Loads stored selections when the header is built, so later loads use them.
        tag = FilterUtils.getFilter("fa_event_hangye");
        lunci = FilterUtils.getFilter("fa_event_lunci");
        updateFilterView();
        return view;
    }

    private void updateFilterView() {
        // The icon changes only once the filter panel exists, so the first call from getHeaderView
        // leaves the layout's default icon. After that, the red icon shows whenever either filter
        // is non-empty.
        if (mNewFilterView != null) {
            if (mHeaderIv != null) {
                mHeaderIv.setImageResource(TextUtils.isEmpty(tag) && TextUtils.isEmpty(lunci) ? R.mipmap.filter_small : R.mipmap.filter_red);
            }
        }
    }

    @Override
    public void updateHeader(String lunci) {
        // Throws a NullPointerException if getHeaderView has not run first, since mHeaderTv is set
        // only there.
        mHeaderTv.setText(lunci);
    }

    @Override
    public void updateFilterData(List<ShowUserHangyeResponseBean> data) {
        // The hangye options come from the presenter, while the lunci options come from the
        // filter_turn string array.
        FilterUtils.setData("fa_event_hangye", data);
        FilterUtils.setData(mActivity, "fa_event_lunci", R.array.filter_turn);
    }

    @Override
    public View getFooterView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_footer, null);
        CustomTextView customTextView = view.findViewById(R.id.include_bottom_footer);
        customTextView.setOnClickListener(new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(View v) {
                // Runs only when the CheckLogin annotation lets the click through and
                // checkPermission accepts the stored event-library entry value; position 6 goes to
                // EventLibraryActivity as event_library_position.
                if (checkPermission(SPrefUtils.loadEnterEventLib(mActivity))) {
                    startActivity(new Intent(mActivity, EventLibraryActivity.class).putExtra("event_library_position", 6));
                }
            }
        });
        return view;
    }

    public void onRightClick() {
        // Only forwards to the presenter's getUserStatus; the fragment does nothing else on this
        // click.
        mPresenter.getUserStatus();
    }
}
