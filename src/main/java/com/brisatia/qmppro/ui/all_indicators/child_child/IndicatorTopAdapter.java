/*
 * Binds one header cell per column, showing the column's name in the indicators_title view of the
 * same single-cell layout that IndicatorChildVerAdapter inflates.
 */
package com.brisatia.qmppro.ui.all_indicators.child_child;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class IndicatorTopAdapter extends BaseQuickAdapter<SecurtiesBean.ListBeanX, CommonViewHolder> {


    public IndicatorTopAdapter() {
        super(R.layout.indicators_child_ver_content);
    }
    @Override
    protected void convert(CommonViewHolder helper, SecurtiesBean.ListBeanX item) {
        helper.setText(R.id.indicators_title, item.getName());
    }
}
