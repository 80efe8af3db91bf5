/*
 * Gson-mapped reply whose only content is a list of SecuritiesChartBean points read from the list
 * key. Any change to SecuritiesChartBean changes how this reply is parsed, and an absent list
 * stays null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.brisatia.qmppro.ui.detail.securities.SecuritiesChartBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Chart points under list, in the form of GetFinanceDebtPicResponseBean.
 */
public class GetCashFlowPicResponseBean implements Serializable {
    @SerializedName("list")
    private List<SecuritiesChartBean> mList;

    public List<SecuritiesChartBean> getList() {
        return mList;
    }

    public void setList(List<SecuritiesChartBean> list) {
        mList = list;
    }
}
