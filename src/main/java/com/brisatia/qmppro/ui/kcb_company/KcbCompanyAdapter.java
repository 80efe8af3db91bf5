/*
 * Fills one row per company entry by writing its name, current status, update date, province and
 * creation date into five text views looked up by id.
 */
package com.brisatia.qmppro.ui.kcb_company;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.CompanySimpleList520ResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class KcbCompanyAdapter extends BaseQuickAdapter<CompanySimpleList520ResponseBean.ListBean, CommonViewHolder> {

    /**
     * The layout passed in must contain all five view ids that `convert` writes to.
     */
    public KcbCompanyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(CommonViewHolder helper, CompanySimpleList520ResponseBean.ListBean listBean) {
        helper.setText(R.id.tv_title_kcb_c_adapter, listBean.getCompany())
                .setText(R.id.tv_state_kcb_c_adapter, listBean.getCurrentStatus())
                .setText(R.id.tv_v_update_time, listBean.getUpdateDate())
                .setText(R.id.tv_v_address, listBean.getProvince())
                .setText(R.id.tv_v_accept_time, listBean.getCreateDate());
    }
}
