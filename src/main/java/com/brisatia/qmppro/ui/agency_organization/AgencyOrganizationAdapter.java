/*
 * Binds each agency row for a BaseQuickAdapter list: logo, name, product text and three service
 * counts. Taps on the count labels, their values and the project area are registered as child
 * clicks, so they reach whatever item-child click listener the host sets rather than the item
 * click listener. Rows are inflated from layout_agency_organization_adapter.
 */
package com.brisatia.qmppro.ui.agency_organization;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.AgencyOrganizationResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;

/**
 * 机构信息 adapter
 */
public class AgencyOrganizationAdapter extends BaseQuickAdapter<AgencyOrganizationResponseBean.ListBean, CommonViewHolder> {

    public AgencyOrganizationAdapter() {
        super(R.layout.layout_agency_organization_adapter);
    }

    @Override
    protected void convert(CommonViewHolder helper, AgencyOrganizationResponseBean.ListBean item) {
        CustomIconView logoView = helper.getView(R.id.iv_logo);
        TextView nameView = helper.getView(R.id.tv_title);
        // Child click registration must be repeated for each bound row, since convert runs for
        // every row that is shown or recycled.
        helper.addOnClickListener(R.id.tv_a).addOnClickListener(R.id.tv_a_value).addOnClickListener(R.id.tv_b)
                .addOnClickListener(R.id.tv_b_value).addOnClickListener(R.id.tv_c).addOnClickListener(R.id.tv_c_value)
                .addOnClickListener(R.id.ll_project);
        TextView projectView = helper.getView(R.id.tv_project);
        //logo信息
        logoView.setIconType(CustomIconView.IconType.ICON_TYPE_CORNER).setIconIv(item.getIcon())
                .setText(item.getAbbreviation()).show();
        //名称
        nameView.setText(item.getBroker_name());
        //项目
        if (TextUtils.isEmpty(item.getProduct())) {
            projectView.setText("-");
        } else {
            projectView.setText(item.getProduct());
        }
        TextView tvAValue = helper.getView(R.id.tv_a_value);
        TextView tvBValue = helper.getView(R.id.tv_b_value);
        TextView tvCValue = helper.getView(R.id.tv_c_value);

        //A股数目
        tvAValue.setText(item.getStock_a_num() + "起");
        //科创板数目
        tvBValue.setText(item.getStock_kc_num() + "起");
        //新三板数目
        tvCValue.setText(item.getStock_new_num() + "起");
    }
}
