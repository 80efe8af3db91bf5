/*
 * Binds one section of the data tab: its title and a nested grid of cells drawn by
 * ProjectDataItemRender. Each bind builds a new grid layout manager with the bean's column count
 * and a new inner adapter, so rebinding a reused holder fully replaces the previous section's
 * cells.
 */
package com.brisatia.qmppro.ui.project.tabData;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class ProjectDataRender implements CommonHolderHelper.OnRenderListener<ProjectDataTabBean> {
    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, ProjectDataTabBean dataTabBean) {

        AppCompatTextView tv_title = (AppCompatTextView) holder.getView(R.id.tv_title_pdt);
        RecyclerView recycler_project_data = (RecyclerView) holder.getView(R.id.recycler_item_pdt);
        tv_title.setText(dataTabBean.getName());
        recycler_project_data.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), dataTabBean.getGridCount()));//列数
        recycler_project_data.setItemAnimator(null);
        CommonRecyclerViewAdapter da_tab_item = new CommonRecyclerViewAdapter();
        recycler_project_data.setAdapter(da_tab_item);
        // The bean's column count is passed to the cell renderer as well as to the grid.
        CommonHolderHelper commonHolderHelper = new CommonHolderHelper(2, R.layout.project_data_tab_item, dataTabBean.getItemDataList(), new ProjectDataItemRender(dataTabBean.getGridCount()));
        da_tab_item.addListData(commonHolderHelper);

    }
}
