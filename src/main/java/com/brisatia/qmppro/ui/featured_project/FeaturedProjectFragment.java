/*
 * Shows the featured-project list in a pull-to-refresh RecyclerView and holds the current filter
 * state as tag and grade strings read from FilterUtils. Every refresh, whether pulled, started on
 * load or triggered by a changed filter, calls the presenter's getFirstData with those two fields,
 * so they must be updated before startRefresh. The presenter pushes back the adapter, the refresh
 * result and the filter options through the View interface. The host activity is cast to
 * FeaturedProjectActivity so its filter icon can be updated.
 */
package com.brisatia.qmppro.ui.featured_project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class FeaturedProjectFragment extends BaseFragment implements FeaturedProjectContract.View {
    private NewFilterView mNewFilterView;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    private FeaturedProjectContract.Presenter mPresenter;

    /**
     * Values passed to getFirstData: tag is the raw featured_project_lingyu filter, and grade is
     * the digit list built by updateGrade.
     */
    private String tag;
    private String grade;

    public static FeaturedProjectFragment newInstance() {
        Bundle args = new Bundle();
        FeaturedProjectFragment fragment = new FeaturedProjectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_featured_project, container, false);
        mUnbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        // 设置下拉刷新标题
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(tag, grade));
    }

    private void initData() {
        // If the stored permission check fails, the host activity is closed and no data or filter
        // setup happens.
        if (!checkPermission(SPrefUtils.loadEnterGoodChoicePrp(mActivity))) {
            getActivity().finish();
            return;
        }

        // 首次数据加载
        FilterUtils.setData(mActivity, "featured_project_grade", R.array.featured_project_grade);
        updateGrade();
        tag = FilterUtils.getFilter("featured_project_lingyu");
        ((FeaturedProjectActivity)mActivity).updateFilter(FilterUtils.hasFilter("featured_project_grade")
            || FilterUtils.hasFilter("featured_project_lingyu"));
        mPresenter.showUserHangye();
        startRefresh();
    }

    @Override
    public void setPresenter(FeaturedProjectContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        // autoRefresh shows the header and fires the listener set in initView, which reloads from
        // page 1; the list is also scrolled back to the top.
        mSmartRefreshLayout.autoRefresh();
        mRecyclerView.scrollToPosition(0);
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
    public void updateAdapter(FeaturedProjectAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateFilterData(List<ShowUserHangyeResponseBean> data) {
        FilterUtils.setData("featured_project_lingyu", data);
    }

    public void onFilterClick() {
        if(mNewFilterView == null) {
            // The filter view is built once and reused; each label is paired with the FilterUtils
            // key it edits.
            mNewFilterView = new NewFilterView(mActivity, 3,
                new String[]{"领域", "featured_project_lingyu",
                             "星级", "featured_project_grade"});

            mNewFilterView.setOnFilterViewListener(changed -> {
                // Nothing reloads when the filter view closes without a change.
                if(changed) {
                    updateGrade();
                    tag = FilterUtils.getFilter("featured_project_lingyu");
                    startRefresh();
                    ((FeaturedProjectActivity)mActivity).updateFilter(FilterUtils.hasFilter("featured_project_grade")
                            || FilterUtils.hasFilter("featured_project_lingyu"));
                }
            });
        }
        if(!mNewFilterView.isShowing()) {
            mNewFilterView.show();
        }
    }

    private void updateGrade() {
        String gradeString = FilterUtils.getFilter("featured_project_grade");
        StringBuilder gradePs = new StringBuilder();
        // Each numeral found in the selected text adds its digit and a bar, always in ascending
        // order. A selection containing 三 and 五 gives "3|5|", and no selection gives an empty
        // string.
        if(gradeString.contains("一")) {
            gradePs.append("1");
            gradePs.append("|");
        }
        if(gradeString.contains("两")) {
            gradePs.append("2");
            gradePs.append("|");
        }
        if(gradeString.contains("三")) {
            gradePs.append("3");
            gradePs.append("|");
        }
        if(gradeString.contains("四")) {
            gradePs.append("4");
            gradePs.append("|");
        }
        if(gradeString.contains("五")) {
            gradePs.append("5");
            gradePs.append("|");
        }
        grade = gradePs.toString();
    }
}
