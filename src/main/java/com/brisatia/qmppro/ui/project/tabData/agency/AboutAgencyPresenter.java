/*
 * Loads pages of financing-agency entries for a recycler list. Call setView and setTicket first.
 * Each getMoreData call then posts the ticket, page and page size to product/showRongziJigouList,
 * and either hands the returned list to the view or tells the view the request failed.
 */
package com.brisatia.qmppro.ui.project.tabData.agency;

import com.brisatia.qmppro.common.bean.response.ShowRongziJigouListResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.sample_recycler.RecyclerContract;

import java.util.ArrayList;
import java.util.HashMap;

public class AboutAgencyPresenter implements RecyclerContract.IRecyclerPresenter {
    RecyclerContract.IRecyclerView view;
    String ticket;

    @Override
    public void setView(RecyclerContract.IRecyclerView view) {
        this.view = view;
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void getMoreData(int page, int num) {
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        // setTicket must run before this, or the ticket field is still null here.
        params.put("ticket", ticket);
        params.put("page", page);
        params.put("num", num);
        RequestManager.getInstance().post("product/showRongziJigouList", params, new ResponseManager.ResponseListener<ShowRongziJigouListResponseBean>(view.toString()) {
            @Override
            public void onSuccess(ShowRongziJigouListResponseBean bean) {
                // The raw ArrayList cast hands the agency items to the view without a type check.
                view.setData((ArrayList) bean.getList());
            }

            @Override
            public void onFailed(String errorMessage) {
                view.getDataError();
            }
        });
    }
}
