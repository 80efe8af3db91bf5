/*
 * Binds one beneficiary row: a cornered name icon, the name, the held share, and a nested vertical
 * list of the ownership paths behind that share. On every bind the nested list gets a fresh
 * adapter, filled from the item's chain list and drawn by GuQuanLianRender.
 */
package com.brisatia.qmppro.ui.project.tabData.beneficiary;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;

public class BeneficiaryRender implements CommonHolderHelper.OnRenderListener<BeneficiaryBean.ListBean> {

    public static final int BeneficiaryLayoutId = R.layout.project_data_beneficiary;

    @Override
    public void onRender(CommonRecyclerViewAdapter mAdapter, CommonViewHolder helper, BeneficiaryBean.ListBean bean) {
        //SubViews
        CustomIconView mIconView = (CustomIconView) helper.getView(R.id.iv_logo_beneficiary);
        AppCompatTextView mName = (AppCompatTextView) helper.getView(R.id.tv_name_beneficiary);
        AppCompatTextView mHasCompany = (AppCompatTextView) helper.getView(R.id.tv_has_company_beneficiary);
        AppCompatTextView mPercent = (AppCompatTextView) helper.getView(R.id.tv_has_gu_v_beneficiary);
        RecyclerView recycler_gu_quan = (RecyclerView) helper.getView(R.id.recycler_gu_l_beneficiary);

        //公共信息
        mIconView.setIconType(CustomIconView.IconType.ICON_TYPE_CORNER).setText(bean.getName()).show();
        mName.setText(bean.getName());
        mName.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.gray_444444));

        mHasCompany.setText("ta有0家公司");
        // The company-count line is filled with fixed text and then hidden, so it never shows in
        // this row.
        mHasCompany.setVisibility(View.GONE);

        mPercent.setText(bean.getPercent());

        //持有股权路径
        recycler_gu_quan.setItemAnimator(null);
        recycler_gu_quan.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        // Because each bind creates a new adapter, a recycled row drops the previous item's paths
        // instead of adding to them.
        CommonRecyclerViewAdapter adapter = new CommonRecyclerViewAdapter();
        recycler_gu_quan.setAdapter(adapter);
        adapter.addListData(new CommonHolderHelper(1, GuQuanLianRender.LAYOUT_ID, bean.getChain_list(), new GuQuanLianRender()));
    }
}
