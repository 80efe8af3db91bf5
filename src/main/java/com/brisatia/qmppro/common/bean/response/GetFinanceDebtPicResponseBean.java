/*
 * Wraps the list key of the response as SecuritiesChartBean entries read by Gson; the list is null
 * when the key is absent.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.qmppro.ui.detail.securities.SecuritiesChartBean;

import java.io.Serializable;
import java.util.List;

public class GetFinanceDebtPicResponseBean implements Serializable {

    @SerializedName("list")
    private List<SecuritiesChartBean> mList;

    public List<SecuritiesChartBean> getList() {
        return mList;
    }

    public void setList(List<SecuritiesChartBean> list) {
        mList = list;
    }
}
