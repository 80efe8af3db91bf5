/*
 * Holds one page of reports; Gson parses each "list" entry straight into the adapter's ReportItem,
 * so that class's fields decide what every item reads.
 */
package com.brisatia.qmppro.common.bean.response;

import com.brisatia.qmppro.ui.report.adapter.ReportItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of Report/reportList520: one page of reports.
public class ReportList520ResponseBean implements Serializable {

    @SerializedName("list")
    private List<ReportItem> mList;

    public List<ReportItem> getList() {
        return mList;
    }

    public void setList(List<ReportItem> list) {
        mList = list;
    }
}
