/*
 * Renders each value column as its own vertical list: convert gives the row's nested RecyclerView
 * a vertical LinearLayoutManager and a fresh IndicatorChildVerAdapter that holds that column's
 * cells.
 */
package com.brisatia.qmppro.ui.all_indicators.child_child;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

/**
 * 描述：财务指标详情右侧列表内容Adapter
 */
public class IndicatorChildContentAdapter extends BaseQuickAdapter<SecurtiesBean.ListBeanX, CommonViewHolder> {


    public IndicatorChildContentAdapter() {
        super(R.layout.indicators_child_content);
    }

    @Override
    protected void convert(CommonViewHolder helper, SecurtiesBean.ListBeanX item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        IndicatorChildVerAdapter adapter = new IndicatorChildVerAdapter();
        adapter.setNewData(item.getList());
        // Nested scrolling is turned off so the inner list does not take vertical scrolling for
        // itself inside its scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }
}
