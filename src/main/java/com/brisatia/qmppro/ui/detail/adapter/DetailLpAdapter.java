/*
 * Adapter that reuses the fund child layout for LP entries, writing each entry's getLp into
 * fund_child_title; the list and load-more switch go unchanged to CommonBaseAdapter.
 */
package com.brisatia.qmppro.ui.detail.adapter;

import android.content.Context;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.AgencyLpInfoResponseBean;

import java.util.List;

public class DetailLpAdapter extends CommonBaseAdapter<AgencyLpInfoResponseBean.ListBean.LpListBean> {
    public DetailLpAdapter(Context context, List<AgencyLpInfoResponseBean.ListBean.LpListBean> datas, boolean isOpenLoadMore) {
        super(context, datas, isOpenLoadMore);
    }

    @Override
    protected void convert(ViewHolder holder, AgencyLpInfoResponseBean.ListBean.LpListBean listBean, int itemPosition) {
        // Same view id as the fund adapter, since both adapters inflate detail_fund_child.
        holder.setText(R.id.fund_child_title, listBean.getLp());
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.detail_fund_child;
    }
}
