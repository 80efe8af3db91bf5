/*
 * Shows the project data tab as a pull-to-refresh list of sections, each drawn by
 * ProjectDataRender. When the view is created the fragment builds its presenter with the caller's
 * DataTabBuilder and starts a refresh at once, so initData runs on first display and on every
 * later pull. The presenter answers through setData, which replaces all sections, or update, which
 * swaps one in place; both end the refresh animation.
 */
package com.brisatia.qmppro.ui.project.tabData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class ProjectDataTabFragment extends CommonFragment<ProjectDataTabFragment.DataTabBuilder> implements ProjectDataTabContract.View {
    ProjectDataTabContract.Presenter presenter;
    RecyclerView recycler_data;
    SmartRefreshLayout refresh_data;
    CommonRecyclerViewAdapter adapter;
    List<ProjectDataTabBean> dataTabBeanList;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_project_data_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created here, with params, each time the view is created.
        presenter = new ProjectDataTabPresenter(this, params);
        recycler_data = view.findViewById(R.id.recycler_data);
        refresh_data = view.findViewById(R.id.refresh_data);

        adapter = new CommonRecyclerViewAdapter();
        recycler_data.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_data.setItemAnimator(null);
        recycler_data.setAdapter(adapter);
        // Only pull-down refresh is used; setData replaces the whole list, so there is no page to
        // load more of.
        refresh_data.setEnableLoadMore(false);
        refresh_data.setOnRefreshListener(refreshLayout -> {
            presenter.initData();
        });
        refresh_data.autoRefresh();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(ProjectDataTabContract.Presenter presenter) {

    }

    @Override
    public void setData(List<ProjectDataTabBean> dataTabBeanList) {
        refresh_data.finishRefresh();//关闭刷新动画
        this.dataTabBeanList = dataTabBeanList;
        // Clearing first keeps sections from an earlier refresh from piling up with the new ones.
        adapter.clear();
        CommonHolderHelper commonHolderHelper = new CommonHolderHelper(1, R.layout.project_data_tab_adapter, this.dataTabBeanList, new ProjectDataRender());
        adapter.addListData(commonHolderHelper);
    }

    @Override
    public void update(int position, ProjectDataTabBean dataTabBean) {
        refresh_data.finishRefresh();
        // position must index the adapter's current data; only that row is rebound.
        adapter.getAllData().set(position, dataTabBean);
        adapter.notifyItemChanged(position);
    }

    /**
     * Caller options handed to the presenter; isCn defaults to true.
     */
    public static class DataTabBuilder extends CommonToMeBuilder {
        private boolean isCn = true;//中国项目数据还是海外项目数据
        public boolean isCn() {
            return isCn;
        }

        public void setCn(boolean cn) {
            isCn = cn;
        }
    }
}
