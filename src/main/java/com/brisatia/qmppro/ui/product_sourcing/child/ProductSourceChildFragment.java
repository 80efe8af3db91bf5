/*
 * A lazily initialised fragment that shows a refreshable product list for one tag, with a filter
 * panel for round and region and a sort popup. Every refresh, whether from a pull, a filter change
 * or a sort change, reads the current filters and calls the presenter's getFirstData with the tag,
 * filters and sort code. The presenter created in newInstance registers itself through
 * setPresenter and then pushes its adapter back through updateAdapter. The filter panel and the
 * sort popup are built on first use and dismiss each other, so only one is open at a time.
 */
package com.brisatia.qmppro.ui.product_sourcing.child;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.brisatia.qmppro.ui.product_scout.ScoutSortAdapter;
import com.brisatia.qmppro.ui.product_scout.ScoutSortBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ProductSourceChildFragment extends BaseFragment implements ProductSourceChildContract.View {
    private ProductSourceChildContract.Presenter mPresenter;
    @BindView(R.id.product_source_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.source_header)
    LinearLayout sourceHeaderLl;

    @BindView(R.id.source_title)
    TextView titleView;

    @BindView(R.id.source_filter_icon)
    ImageView filterIv;

    @BindView(R.id.source_filter_text)
    TextView filterTv;

    @BindView(R.id.source_sort_tv)
    TextView sortTv;

    @BindView(R.id.source_sort_icon)
    ImageView sortIv;

    private String mTag;

    private String region;

    private String lunci;

    /**
     * Sort code sent with each request; "0" matches the default row that is preselected in the
     * sort popup.
     */
    private String sort = "0";

    private NewHideFilterView filterView;

    private PopupWindow popupWindow;
    private List<ScoutSortBean> mList;

    /**
     * The tag is kept in a field rather than in the arguments bundle, which is left empty.
     * Creating the presenter here wires it in through setPresenter before the fragment is shown.
     */
    public static ProductSourceChildFragment newInstance(String tag) {
        Bundle args = new Bundle();

        ProductSourceChildFragment fragment = new ProductSourceChildFragment();
        fragment.mTag = tag;
        fragment.setArguments(args);
        new ProductSourceChildPresenterImpl(fragment);

        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_source_child, container, false);
        // Stores the binder so the base class can release the bound views later.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        initData();
    }

    @OnClick(R.id.source_filter)
    void onFilterClick() {
        showFilterView();
    }

    @OnClick(R.id.source_sort)
    void onSortClick() {
        showSortView();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        // Registers the option arrays under the two filter keys. The same keys are read back on
        // refresh and given to the filter panel.
        FilterUtils.setData(mActivity, "product_sourcing_filter_area", R.array.filter_project_area);
        FilterUtils.setData(mActivity, "product_sourcing_filter_turn", R.array.filter_turn2);
        // Filters are re-read on every refresh, so any refresh trigger uses the latest round and
        // region selection together with the current sort.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            region = FilterUtils.getFilter("product_sourcing_filter_area");
            lunci = FilterUtils.getFilter("product_sourcing_filter_turn");
            mPresenter.getFirstData(mTag, region, lunci, sort);
        });
        // autoRefresh fires the listener above, which performs the first load.
        startRefresh();
    }

    @Override
    public void setPresenter(ProductSourceChildContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * 显示筛选框
     */
    private void showFilterView() {
        // Closes the sort popup so it does not overlap the filter panel.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The panel is created once. Its top margin is the header's on-screen y minus 23dp; for
        // example, a header at y = 400px on a 3x screen gives 400 - 69 = 331px.
        if (filterView == null) {
            filterView = new NewHideFilterView(mActivity, 4,
                    new FilterBean("轮次", "product_sourcing_filter_turn"),
                    new FilterBean("地区", "product_sourcing_filter_area"));
            int[] location = new int[2];
            sourceHeaderLl.getLocationOnScreen(location);
            filterView.setMarginTop(location[1] - BasicUtils.getBasicUtils().convertDpToPixel(23));
            filterView.setOnFilterViewListener(isCompleted -> {
                // Only a completed selection reloads. The filter icon and text turn highlighted
                // when either the round or the region filter has a value.
                if (isCompleted) {
                    startRefresh();
                    boolean haveFilter = FilterUtils.hasFilter("product_sourcing_filter_area")
                            || FilterUtils.hasFilter("product_sourcing_filter_turn");
                    filterIv.setImageResource(haveFilter ?
                            R.mipmap.filter_red : R.mipmap.filter_small);
                    filterTv.setTextColor(ContextCompat.getColor(mActivity, haveFilter ?
                            R.color.text_color : R.color.text_level_3));
                }
            });
        }
        if (!filterView.isShowing()) {
            filterView.show();
        }
    }

    /**
     * 显示排序
     */
    private void showSortView() {
        // Closes the filter panel so it does not overlap the sort popup.
        if (filterView != null && filterView.isShowing()) {
            filterView.dismiss();
        }
        // The popup and its list are built once and reused. The selection state lives in mList
        // across openings.
        if (popupWindow == null) {
            LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.product_scout_sort_pop, null);
            RecyclerView recyclerView = layout.findViewById(R.id.scout_sort_recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            ScoutSortAdapter adapter = new ScoutSortAdapter();
            // Clears the previously selected row, marks the tapped one, and maps the position to a
            // sort code: 0→"0", 1→"20", 2→"6", 3→"21". Non-default choices also highlight the sort
            // label.
            adapter.setOnItemClickListener((ad, view, position) -> {
                for (ScoutSortBean temp : mList) {
                    if (temp.isSelected()) {
                        temp.setSelected(false);
                        break;
                    }
                }
                mList.get(position).setSelected(true);
                switch (position) {
                    case 1:
                        sort = "20";
                        sortIv.setImageResource(R.drawable.sort_selected);
                        sortTv.setText("项目星级");
                        sortTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                        break;
                    case 2:
                        sort = "6";
                        sortIv.setImageResource(R.drawable.sort_selected);
                        sortTv.setText("融资时间");
                        sortTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                        break;
                    case 3:
                        sort = "21";
                        sortIv.setImageResource(R.drawable.sort_selected);
                        sortTv.setText("成立时间");
                        sortTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                        break;
                    case 0:
                        sort = "0";
                        sortIv.setImageResource(R.drawable.sort_normal);
                        sortTv.setText("排序");
                        sortTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
                        break;
                }
                // Redraws the selection marks, reloads with the new sort code, then closes the
                // popup.
                adapter.notifyDataSetChanged();
                startRefresh();
                popupWindow.dismiss();
            });
            // Row order must match the position switch above: the default sort first, then star
            // rating, financing time and founding time.
            mList = new ArrayList<>();
            mList.add(new ScoutSortBean("按默认排序", true));
            mList.add(new ScoutSortBean("按项目星级", false));
            mList.add(new ScoutSortBean("按融资时间", false));
            mList.add(new ScoutSortBean("按成立时间", false));

            adapter.setNewData(mList);
            recyclerView.setAdapter(adapter);

            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A focusable popup with a background drawable lets a touch outside close it.
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        }
        if (!popupWindow.isShowing()) {
            // Drops the popup down directly under the header row.
            popupWindow.showAsDropDown(sourceHeaderLl);
        }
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
        // Shows the refresh animation and invokes the refresh listener set in initData.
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

    @Override
    public void updateAdapter(ProductSourceAdapter productSourceAdapter) {
        // Called once by the presenter when it creates its adapter.
        mRecyclerView.setAdapter(productSourceAdapter);
    }
}
