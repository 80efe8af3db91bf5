/*
 * Shows a user's tracked items in a pull-to-refresh RecyclerView whose content and loading are
 * driven by a presenter through the TrackAllContract interfaces. Setup is deferred to
 * onLazyInitView: initView hands the launch arguments to the presenter and wires the refresh
 * listener, then initData picks the product or agency filter from the "track_all_from" argument
 * and starts a load. Every load goes through getFirstData(type, isHome). The presenter answers by
 * installing either the normal list adapter or an empty-state grid adapter. Later behaviour
 * branches on which adapter is installed, and the filter view changes type and restarts the
 * refresh.
 */
package com.brisatia.qmppro.ui.track_all;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.filterview.NewFilterView;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.FilterUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrackAllFragment extends BaseFragment implements TrackAllContract.View {

    /**
     * Assigned only through setPresenter and null until then; getPresenter returns it to the base
     * class.
     */
    TrackAllContract.Presenter mPresenter;
    @BindView(R.id.track_all_smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private TextView mTrackTv;
    private NewFilterView mNewFilterView;
    /**
     * Value of the "track_all_from" argument. It selects the product or agency filter and is
     * forwarded when the footer opens a new TrackAllActivity.
     */
    private String from;
    /**
     * Current filter value sent with every getFirstData call. It is set only by initData's
     * non-home paths and by the filter listeners, so on the home path it stays null unless the
     * filter view changes it.
     */
    private String type;

    public static TrackAllFragment newInstance(Bundle bundle, boolean fromHome) {
        TrackAllFragment trackAllFragment = new TrackAllFragment();
        trackAllFragment.setArguments(bundle);
        trackAllFragment.isHome = fromHome;
        // The presenter is built with this fragment but its reference is not kept here, so
        // mPresenter is filled only when setPresenter is called.
        new TrackAllPresenterImpl(trackAllFragment);
        return trackAllFragment;
    }

    private boolean isHome;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_track_all, container, false);
        // The Unbinder is kept in the base-class field mUnbinder.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView must run first, because initData switches on the from value that initView
        // reads.
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the empty-state grid is installed, each resume reloads the first page with a
        // progress indicator; when the normal list is installed nothing is reloaded here.
        if (mRecyclerView.getAdapter() instanceof TrackAllEmptyAdapter) {
            AppEventBus.showProgress();
            mPresenter.getFirstData(type, isHome);
        }
    }

    private void initView() {
        // requireArguments throws IllegalStateException when no bundle was set. On the non-home
        // path this value must not be null, since switching on a null String throws
        // NullPointerException.
        from = this.requireArguments().getString("track_all_from");
        mPresenter.setArgs(from,
                this.requireArguments().getString("track_all_date"),
                this.requireArguments().getString("track_all_ticket"));

        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Both a manual pull and startRefresh's autoRefresh end here, loading with whatever type
        // holds at that moment.
        mSmartRefreshLayout.setOnRefreshListener((refresh) -> mPresenter.getFirstData(type, isHome));
        // Starting layout manager; updateAdapter and updateEmptyAdapter each install their own
        // layout manager later.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    public void refreshData(boolean isShowProgress) {
        // Acts only when the normal list adapter is installed; with the empty grid or no adapter
        // the call does nothing.
        if (!(mRecyclerView.getAdapter() instanceof TrackAllAdapter)) {
            return;
        }

        if (isShowProgress) AppEventBus.showProgress();
        mPresenter.getFirstData(type, isHome);
    }

    private void initData() {
        // The home path disables pull-to-refresh and loads directly with a progress indicator
        // instead of going through autoRefresh.
        if (isHome) {
            enableRefresh(false);
            AppEventBus.showProgress();
            mPresenter.getFirstData(type, isHome);
            return;
        }

        // The argument string is mapped to a code, e.g. "track_all_from_agency_detail" gives 3,
        // which selects the agency filter below. An unmatched string leaves -1, so neither case
        // runs and no load starts.
        int typeFrom = -1;
        switch (from) {
            case "track_all_from_product":
                typeFrom = 0;
                break;
            case "track_all_from_product_detail":
                typeFrom = 1;
                break;
            case "track_all_from_agency":
                typeFrom = 2;
                break;
            case "track_all_from_agency_detail":
                typeFrom = 3;
                break;
        }

        switch (typeFrom) {
            case 0:
            case 1:
                // Loads the filter options from the string array under that key, then reads the
                // currently selected value into type. The host's indicator is updated only when it
                // is a TrackAllActivity.
                FilterUtils.setData(mActivity, "track_all_product_type", R.array.track_all_product_type);
                type = FilterUtils.getFilter("track_all_product_type");
                if (mActivity instanceof TrackAllActivity) {
                    ((TrackAllActivity) mActivity).updateLastIv(FilterUtils.hasFilter("track_all_product_type"));
                }
                // autoRefresh fires the refresh listener, which performs the actual load.
                startRefresh();
                break;
            case 2:
            case 3:
                FilterUtils.setData(mActivity, "track_all_agency_type", R.array.track_all_agency_type);
                type = FilterUtils.getFilter("track_all_agency_type");
                if (mActivity instanceof TrackAllActivity) {
                    ((TrackAllActivity) mActivity).updateLastIv(FilterUtils.hasFilter("track_all_agency_type"));
                }
                startRefresh();
                break;
        }
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean enable) {
        // The flag is passed as SmartRefreshLayout's success argument to finishRefresh.
        mSmartRefreshLayout.finishRefresh(enable);
    }

    @Override
    public void enableRefresh(boolean enabled) {
        mSmartRefreshLayout.setEnableRefresh(enabled);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(TrackAllAdapter adapter) {
        // The layout manager is replaced because the empty-state adapter uses a three-column grid.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View getEmptyHeaderView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.track_empty_header, null);
        TextView trackTitleTv = view.findViewById(R.id.track_empty_header_title);
        TextView trackContentTv = view.findViewById(R.id.track_empty_header_content);

        trackTitleTv.setText("优质项目");
        // The title text is filled but hidden, so only the content line shows.
        trackTitleTv.setVisibility(View.GONE);
        trackContentTv.setText("您还没有开始追踪，试着追踪感兴趣的吧");

        return view;
    }

    @Override
    public View getEmptyFooterView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.track_empty_footer, null);
        LinearLayout changeLl = view.findViewById(R.id.track_footer_change);
        TextView trackTv = view.findViewById(R.id.track_footer_track);

        // "Change" asks the presenter for more recommendations, and "track" asks it to track the
        // current selection.
        changeLl.setOnClickListener((v) -> mPresenter.getRecommendMoreData());
        trackTv.setOnClickListener((v) -> mPresenter.trackData());

        return view;
    }

    @Override
    public void updateEmptyAdapter(TrackAllEmptyAdapter adapter) {
        // Grid of three columns on a white background; setPadding takes raw pixels, so 13 is
        // pixels, not dp.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_white));
        mRecyclerView.setPadding(13, 0, 13, 0);
    }

    @Override
    public View getFooterView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_footer, null);
        ((CustomTextView) view.findViewById(R.id.include_bottom_footer)).setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Opens a new TrackAllActivity with the same from value but without the date or
                // ticket extras.
                Intent intent = new Intent(mActivity, TrackAllActivity.class);
                intent.putExtra("track_all_from", from);
                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public View getEmptyView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.report_subscribe_empty, null);
        // The button is kept in a field so updateEmptyView can toggle it later. getEmptyView must
        // therefore run before updateEmptyView, or mTrackTv is still null.
        mTrackTv = view.findViewById(R.id.report_subscribe_button);
        mTrackTv.setText("追踪更多");
        mTrackTv.setOnClickListener(new SingleClickListener() {
            @CheckLogin
            @Override
            protected void onSingleClick(View view) {
                mPresenter.showEmptyView();
            }
        });
        return view;
    }

    @Override
    public void updateEmptyView(boolean isShow) {
        mTrackTv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void checkPermission() {
        // A stored permission value is checked by the base-class checkPermission(int); when that
        // check fails, the host activity is finished.
        int permission = SPrefUtils.loadEnterProogeTrack(mActivity);
        if (!this.checkPermission(permission)) {
            this.getActivity().finish();
        }
    }

    @Override
    public void setPresenter(TrackAllContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    void showFilterView() {
        // The filter view is built once and then reused, so its kind is fixed by from at the first
        // call. This method relies on from matching one of the four values, or nothing is built
        // before the show call.
        if (mNewFilterView == null) {
            int typeFrom = -1;
            switch (from) {
                case "track_all_from_product":
                    typeFrom = 0;
                    break;
                case "track_all_from_product_detail":
                    typeFrom = 1;
                    break;
                case "track_all_from_agency":
                    typeFrom = 2;
                    break;
                case "track_all_from_agency_detail":
                    typeFrom = 3;
                    break;
            }

            switch (typeFrom) {
                case 0:
                case 1:
                    mNewFilterView = new NewFilterView(mActivity, 3, true, new String[]{"类型", "track_all_product_type"});
                    mNewFilterView.setOnFilterViewListener(result -> {
                        if (result) {
                            ((TrackAllActivity) mActivity).updateLastIv(FilterUtils.hasFilter("track_all_product_type"));
                            type = FilterUtils.getFilter("track_all_product_type");
                            // Returns to the top before reloading, since the new filter restarts
                            // from the first page.
                            mRecyclerView.scrollToPosition(0);
                            startRefresh();
                        }
                    });
                    break;
                case 2:
                case 3:
                    mNewFilterView = new NewFilterView(mActivity, 3, true, new String[]{"类型", "track_all_agency_type"});
                    mNewFilterView.setOnFilterViewListener(result -> {
                        if (result) {
                            ((TrackAllActivity) mActivity).updateLastIv(FilterUtils.hasFilter("track_all_agency_type"));
                            type = FilterUtils.getFilter("track_all_agency_type");
                            mRecyclerView.scrollToPosition(0);
                            startRefresh();
                        }
                    });
                    break;
            }
        }
        // show is skipped when the view is already on screen.
        if (!mNewFilterView.isShowing()) mNewFilterView.show();
    }
}
