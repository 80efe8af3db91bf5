/*
 * Fills each fund list row from one response item, with part of the row chosen by the mode given
 * at construction. Mode 1 relabels the three captions and shows the legal person in the number
 * slot; mode 0 shows number, manager and custodian, reveals group_fund and makes the manager name
 * a child click target. Both modes then set the name, the two dates and a corner icon drawn from
 * the fund name.
 */
package com.brisatia.qmppro.ui.fund_library;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.FundListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;

public class FundLibraryAdapter extends BaseQuickAdapter<FundListResponseBean.ListBean, CommonViewHolder> {
    /**
     * Fixed at construction; values other than 0 and 1 fill only the shared fields.
     */
    int type = 0;

    public FundLibraryAdapter(int type) {
        super(R.layout.fund_library_item);
        this.type = type;
    }

    @Override
    protected void convert(CommonViewHolder helper, FundListResponseBean.ListBean item) {
        if(type == 1){
            helper.setText(R.id.tv_name_a,"委派代表")
                    .setText(R.id.tv_name_b,"成立时间")
                    .setText(R.id.tv_name_c,"登记时间")
            .setText(R.id.fund_number,item.getLegalPerson());
        }else if(type == 0){
            // The manager name is registered for child clicks, which the presenter's child click
            // listener handles.
            helper.setText(R.id.fund_number, item.getFundNum())//编号
                    .setText(R.id.manager_name_fund_item,item.getManage_name())//基金管理人
                    .setText(R.id.holds_name_fund_item,item.getTuoguan_name())//基金托管人
                    .addOnClickListener(R.id.manager_name_fund_item)//管理人 点击
                    .setVisible(R.id.group_fund,true);

        }

        helper.setText(R.id.fund_icon_title, item.getFundName())
                .setText(R.id.fund_create_time, item.getOpenTime())
                .setText(R.id.fund_filing_time, item.getBeianTime());

        CustomIconView iconView = helper.getView(R.id.fund_icon_view);
        iconView.setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setText(item.getFundName())
                .show();
    }
}
