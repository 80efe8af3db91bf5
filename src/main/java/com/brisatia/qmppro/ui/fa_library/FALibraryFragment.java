/*
 * Shows the FA library as a pull-to-refresh list whose first row is a header with a filter button.
 * onLazyInitView seeds the round options, asks the presenter for fields, and starts a refresh;
 * each refresh reads the current picks from FilterUtils and passes them to getFaList. The
 * presenter creates its adapter once and hands it to updateAdapter, which attaches the header, so
 * the filter button and its state exist only after the first load. Closing the filter panel with a
 * change recolors the button and reloads from the top.
 */
package com.brisatia.qmppro.ui.fa_library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.filterview.NewFilterView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.utils.FilterUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * The list of all financial advisers (FA), pulled to refresh, with a field and round filter in
 * its header.
 */
public class FALibraryFragment extends BaseFragment implements FALibraryContract.View {

    /**
     * Keys under which the filter keeps its options and picks.
     */
    private static final String FILTER_TAG = "qmp_filter_fa_library";
    private static final String FILTER_LUNCI = "qmp_filter_fa_library_turn";

    private FALibraryContract.Presenter mPresenter;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Built on the first permitted filter click and reused for every later opening.
     */
    private NewFilterView mFilterView;
    /**
     * Both are set by createHeaderView. updateFilterState reads them, so it may run only once the
     * header exists.
     */
    private TextView mFilterText;
    private ImageView mFilterIcon;

    /**
     * The presenter registers itself through setPresenter.
     */
    public static FALibraryFragment newInstance() {
        FALibraryFragment fragment = new FALibraryFragment();
        new FALibraryPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fa_library, container, false);
        mRecyclerView = view.findViewById(R.id.fa_library_recycler);
        mSmartRefreshLayout = view.findViewById(R.id.fa_library_refresh);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // An installed adapter shows that setup already ran for this view.
        if (mRecyclerView.getAdapter() != null) {
            return;
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Picks are read when each refresh starts, not when the listener is set; city and agency
        // are always sent empty from here.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFaList(
                FilterUtils.getFilter(FILTER_TAG), FilterUtils.getFilter(FILTER_LUNCI), "", ""));
        // Rounds come from resources, fields from the server; both start unpicked.
        FilterUtils.setData(mActivity, FILTER_LUNCI, R.array.filter_turn);
        // The answer comes asynchronously through updateFilterView, which stores the field options
        // under FILTER_TAG.
        mPresenter.showUserHangye();
        // Refreshes without waiting for the fields; the first request carries whatever picks are
        // already stored.
        startRefresh();
    }

    @Override
    public void setPresenter(FALibraryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateFilterView(List<ShowUserHangyeResponseBean> responseBeanList) {
        FilterUtils.setData(FILTER_TAG, responseBeanList);
    }

    @Override
    public void updateAdapter(FaLibraryAdapter adapter) {
        // The header is added before the adapter is installed. This runs once per adapter, and the
        // presenter creates its adapter only once.
        adapter.addHeaderView(createHeaderView());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void stopRefresh(boolean onScroll) {
        // A reply that arrives after the view is gone is dropped.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh(onScroll);
        }
    }

    @Override
    public void startRefresh() {
        // Scrolling to the top first keeps the refresh header and the list's filter header in view
        // while reloading.
        mRecyclerView.scrollToPosition(0);
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * The list header: a title and the filter button, which opens the filter panel for users
     * allowed to filter the FA library.
     */
    private View createHeaderView() {
        View header = LayoutInflater.from(mActivity).inflate(R.layout.head_view_event_library, mRecyclerView, false);
        ((TextView) header.findViewById(R.id.event_library_title)).setText("全部FA");
        mFilterText = header.findViewById(R.id.event_library_filter_text);
        mFilterIcon = header.findViewById(R.id.event_library_filter_icon);
        mFilterText.setText("筛选");
        View.OnClickListener filterClick = v -> {
            // Users without the FA filter function stop here; the panel is neither built nor
            // shown.
            if (!checkPermission(SPrefUtils.loadFuncFaLibFilte(mActivity))) {
                return;
            }
            if (mFilterView == null) {
                // Pairs each label with the key that holds its options and picks: fields first,
                // then rounds.
                mFilterView = new NewFilterView(mActivity, 3, new String[]{"领域", FILTER_TAG, "轮次", FILTER_LUNCI});
                mFilterView.setOnFilterViewListener(changed -> {
                    // Closing without a change keeps the list as it is and skips the reload.
                    if (changed) {
                        updateFilterState();
                        startRefresh();
                    }
                });
            }
            mFilterView.show();
        };
        mFilterText.setOnClickListener(filterClick);
        mFilterIcon.setOnClickListener(filterClick);
        // Colors the button from picks already stored, so a filter set earlier shows as active
        // from the start.
        updateFilterState();
        return header;
    }

    /**
     * Marks the filter button red while any field or round is picked.
     */
    private void updateFilterState() {
        boolean hasFilter = FilterUtils.hasFilter(FILTER_TAG) || FilterUtils.hasFilter(FILTER_LUNCI);
        mFilterIcon.setImageResource(hasFilter ? R.mipmap.filter_red : R.mipmap.filter_small);
        mFilterText.setTextColor(ContextCompat.getColor(mActivity, hasFilter ? R.color.text_color : R.color.text_level_3));
    }
}
