/*
 * Loads one page of rows for the current ticket by posting to its list endpoint, then passes the
 * rows to the view or signals an error. setView and setTicket must be called first, because
 * getMoreData dereferences view at once and sends whatever ticket currently holds.
 */
package com.brisatia.qmppro.ui.project.tabData.rongzi;

import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.sample_recycler.RecyclerContract;

import java.util.ArrayList;
import java.util.HashMap;

public class RongZiHistoryPresenter implements RecyclerContract.IRecyclerPresenter {
    public RongZiHistoryPresenter() {
    }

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
    public void getMoreData(int pageNo, int pageSize) {
        // Starts from the base parameters supplied by RequestParams, then adds ticket, page and
        // num; the page number is used exactly as the caller passes it.
        HashMap<String, Object> allParams = RequestParams.getInstance().getParams();
        allParams.put("ticket", ticket);
        allParams.put("page", pageNo);
        allParams.put("num", pageSize);
        RequestManager.getInstance().post("CompanyDetail/companyRongziList", allParams, new ResponseManager.ResponseListener<RongZiHistoryBean>(view.toString()) {
            @Override
            public void onSuccess(RongZiHistoryBean bean) {
                view.setData( (ArrayList) bean.getList());
            }

            @Override
            public void onFailed(String error) {
                view.getDataError();
            }
        });
    }
}
