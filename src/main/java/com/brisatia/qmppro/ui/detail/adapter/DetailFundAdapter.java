/*
 * Adapter that fills the detail_fund_child layout for each fund entry by writing the entry's
 * getTzName into fund_child_title; the list and load-more switch pass straight to
 * CommonBaseAdapter.
 */
package com.brisatia.qmppro.ui.detail.adapter;

import android.content.Context;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.AgencyInvestFundResponseBean;

import java.util.List;

public class DetailFundAdapter extends CommonBaseAdapter<AgencyInvestFundResponseBean.ListBeanX.ListBean> {
    public DetailFundAdapter(Context context, List<AgencyInvestFundResponseBean.ListBeanX.ListBean> datas, boolean isOpenLoadMore) {
        super(context, datas, isOpenLoadMore);
    }

    @Override
    protected void convert(ViewHolder holder, AgencyInvestFundResponseBean.ListBeanX.ListBean listBean, int itemPosition) {
        // Only the title is bound, so the other views in the layout keep whatever state the layout
        // gives them.
        holder.setText(R.id.fund_child_title, listBean.getTzName());
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.detail_fund_child;
    }
}
