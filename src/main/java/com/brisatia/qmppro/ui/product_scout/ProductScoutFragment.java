/*
 * Shows the product scout list with pull-to-refresh, a region filter panel and a sort popup. Every
 * load goes through the refresh listener set in initView, which reads the saved region filter and
 * calls the presenter with the current sort key. startRefresh triggers that listener on first
 * display, after a filter change and after a sort choice. The filter panel and the sort popup are
 * built lazily on first use, only one of them is open at a time, and both close when the fragment
 * becomes invisible.
 */
package com.brisatia.qmppro.ui.product_scout;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.filterview.FilterBean;
import com.brisatia.qmppro.common.components.filterview.NewHideFilterView;
import com.brisatia.qmppro.common.utils.BasicUtils;
import com.brisatia.qmppro.common.utils.FilterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品侦察员
 */

public class ProductScoutFragment extends BaseFragment implements ProductScoutContract.View {

    @BindView(R.id.scout_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.scout_header)
    LinearLayout scoutHeaderLl;

    @BindView(R.id.scout_title)
    TextView titleView;
    @BindView(R.id.scout_filter_icon)
    ImageView filterIv;
    @BindView(R.id.scout_filter_text)
    TextView filterTv;
    @BindView(R.id.scout_sort_tv)
    TextView sortTv;
    @BindView(R.id.scout_sort_icon)
    ImageView sortIv;

    private ProductScoutContract.Presenter mPresenter;

    private NewHideFilterView filterView;
    private PopupWindow popupWindow;

    private List<ScoutSortBean> mList;

    /**
     * Sort key sent to the presenter. "1" to "4" match sort-list rows 0 to 3, and it starts at "1"
     * to agree with the row created as selected.
     */
    private String sort = "1";
    /**
     * Region filter value. It is read from FilterUtils on each refresh just before the request, so
     * it is null until the first refresh runs.
     */
    private String region;

    /**
     * ProductScoutPresenterImpl is constructed with the fragment here. mPresenter itself is
     * assigned only through setPresenter, and the refresh listener depends on it being set.
     */
    public static ProductScoutFragment newInstance() {
        Bundle args = new Bundle();
        ProductScoutFragment fragment = new ProductScoutFragment();
        fragment.setArguments(args);

        new ProductScoutPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_scout, container, false);
        // ButterKnife fills the @BindView fields and click handlers here, so they can be used only
        // after this line.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // initView must run before initData, because startRefresh relies on the refresh listener
        // already being registered to issue the request.
        initData();
    }

    @OnClick(R.id.scout_filter)
    void onFilterClick() {
        showFilterView();
    }

    @OnClick(R.id.scout_sort)
    void onSortClick() {
        showSortView();
    }

    private void initView() {
        // Registers the area choices from R.array.filter_project_area under the key
        // product_scout_filter_area. The refresh listener, the filter panel and the filter-icon
        // check all use this same key.
        FilterUtils.setData(mActivity, "product_scout_filter_area", R.array.filter_project_area);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            region = FilterUtils.getFilter("product_scout_filter_area");
            mPresenter.getFirstData(sort, region);
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        startRefresh();
    }

    private void showFilterView() {
        // Closing the sort popup first keeps only one overlay visible.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (filterView == null) {
            // Built once and then reused. Its top margin is the header height plus
            // convertDpToPixel(44), measured on first open, so later changes to the header size do
            // not move it.
            filterView = new NewHideFilterView(mActivity, 0,
                    new FilterBean("地区", "product_scout_filter_area"));
            filterView.setMarginTop(scoutHeaderLl.getHeight()
                    + BasicUtils.getBasicUtils().convertDpToPixel(44));
            filterView.setOnFilterViewListener(refresh -> {
                // Only a callback that reports a change reloads the list. The icon turns red and
                // the label takes text_color while an area filter is active; otherwise both return
                // to the plain look.
                if (refresh) {
                    startRefresh();
                    boolean hasFilter = FilterUtils.hasFilter("product_scout_filter_area");
                    filterIv.setImageResource(hasFilter ? R.mipmap.filter_red : R.mipmap.filter_small);
                    filterTv.setTextColor(ContextCompat.getColor(mActivity, hasFilter ? R.color.text_color : R.color.text_level_3));
                }
            });
        }

        if (!filterView.isShowing()) {
            filterView.show();
        }
    }

    private void showSortView() {
        // Mirrors showFilterView: the filter panel is closed before the sort popup opens.
        if (filterView != null && filterView.isShowing()) {
            filterView.dismiss();
        }
        if (popupWindow == null) {
            LinearLayout sortView = (LinearLayout) getLayoutInflater().inflate(R.layout.product_scout_sort_pop, null);
            RecyclerView recyclerView = sortView.findViewById(R.id.scout_sort_recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

            ScoutSortAdapter adapter = new ScoutSortAdapter();
            // The listener is attached before mList and popupWindow are assigned below. This works
            // because it reads them only when a row is tapped, after both exist.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // At most one bean is selected, so the loop stops at the first selected one. The
                // tapped row then becomes the only selection.
                for (ScoutSortBean bean : mList) {
                    if (bean.isSelected()) {
                        bean.setSelected(false);
                        break;
                    }
                }
                mList.get(position).setSelected(true);

                // Row position maps to sort key position + 1; for example, tapping the third row
                // (position 2) sets sort "3" and shows its label in the header. Row 0 restores the
                // neutral icon, text and color.
                switch (position) {
                    case 0: // 默认排序
                        sort = "1";
                        sortIv.setImageResource(R.drawable.sort_normal);
                        sortTv.setText("排序");
                        sortTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
                        break;
                    case 1: // 项目热度
                        sort = "2";
                        sortIv.setImageResource(R.drawable.sort_selected);
                        sortTv.setText("项目热度");
                        sortTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                        break;
                    case 2: // 融资时间
                        sort = "3";
                        sortIv.setImageResource(R.drawable.sort_selected);
                        sortTv.setText("融资时间");
                        sortTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                        break;
                    case 3: // 成立时间
                        sort = "4";
                        sortIv.setImageResource(R.drawable.sort_selected);
                        sortTv.setText("成立时间");
                        sortTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                        break;
                }
                // Redraws the selection marks, reloads with the new sort (which also scrolls to
                // the top), then closes the popup.
                adapter1.notifyDataSetChanged();
                startRefresh();
                popupWindow.dismiss();
            });
            mList = new ArrayList<>();
            mList.add(new ScoutSortBean("按默认排序", true));
            mList.add(new ScoutSortBean("按项目热度", false));
            mList.add(new ScoutSortBean("按融资时间", false));
            mList.add(new ScoutSortBean("按成立时间", false));
            adapter.setNewData(mList);
            recyclerView.setAdapter(adapter);

            // Full width and content height. Being focusable with a background drawable lets a
            // touch outside it or the back key dismiss it.
            popupWindow = new PopupWindow(sortView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        }

        // showAsDropDown anchors the popup just below the header.
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(scoutHeaderLl);
        }
    }

    @Override
    public void setPresenter(ProductScoutContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (filterView != null && filterView.isShowing()) {
            filterView.dismiss();
        }
    }

    @Override
    public void startRefresh() {
        // autoRefresh runs the refresh animation and fires the listener from initView, making this
        // the single entry point for loading. The list is also scrolled back to its first item.
        mSmartRefreshLayout.autoRefresh();
        mRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void stopRefresh(boolean getData) {
        mSmartRefreshLayout.finishRefresh(getData);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(ProductScoutAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

}
