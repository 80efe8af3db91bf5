/*
 * Fills one row of the reused beneficiary layout with a controlled company. It relabels the column
 * headers and hides the company-count text. It then sets the logo, name and percentage. A nested
 * RecyclerView shows each chain of data.getChain_list() as one path, rendered by TouZiLianRender.
 */
package com.brisatia.qmppro.ui.project.tabData.actual_control_right;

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

public class ActualControlRender implements CommonHolderHelper.OnRenderListener<ActualControlBean.ListBean> {

    /**
     * Layout that rows using this renderer must be inflated from.
     */
    public static final int BeneficiaryLayoutId = R.layout.project_data_beneficiary;

    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, ActualControlBean.ListBean data) {
        CustomIconView ivLogo = holder.getView(R.id.iv_logo_beneficiary);
        AppCompatTextView tvName = holder.getView(R.id.tv_name_beneficiary);
        AppCompatTextView tvHasCompany = holder.getView(R.id.tv_has_company_beneficiary);
        AppCompatTextView tvGu = holder.getView(R.id.tv_has_gu_v_beneficiary);
        RecyclerView recyclerView = holder.getView(R.id.recycler_gu_l_beneficiary);
        AppCompatTextView tvGuName = holder.getView(R.id.tv_title_beneficiary);
        AppCompatTextView tvGuT = holder.getView(R.id.tv_has_gu_t_beneficiary);
        AppCompatTextView tvGuLT = holder.getView(R.id.tv_gu_l_t_beneficiary);

        // The layout is shared with the beneficiary screen, so its header texts are overwritten on
        // every bind.
        tvGuName.setText("控股企业名称");
        tvGuT.setText("投资比例");
        tvGuLT.setText("投资链");
        tvHasCompany.setVisibility(View.GONE);
        // The corner icon is drawn from the name text, not from an image.
        ivLogo.setIconType(CustomIconView.IconType.ICON_TYPE_CORNER).setText(data.getName()).show();
        tvName.setText(data.getName());
        tvName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.gray_444444));
        tvGu.setText(data.getPercent());
        // Disabling the animator avoids item animations inside the nested list.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        // A new adapter is created on each bind, so a recycled row never keeps the previous
        // company's chains.
        CommonRecyclerViewAdapter adapter1 = new CommonRecyclerViewAdapter();
        recyclerView.setAdapter(adapter1);
        // Each element of the chain list is itself a list of chain entries and becomes one row of
        // the nested list.
        adapter1.addListData(new CommonHolderHelper(1,
                R.layout.project_data_gu_quan_lian,
                data.getChain_list(), new TouZiLianRender()));

    }

}
