/*
 * Loads pages of competing listed entries for a recycler view. The host must call setView and
 * setTicket before paging. Each getMoreData call posts the ticket, page number and page size to
 * the competingInfoListed endpoint. The returned list is pushed to the view, or the view is told
 * of the error.
 */
package com.brisatia.qmppro.ui.project.competing_listed;

import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.sample_recycler.RecyclerContract;

import java.util.ArrayList;
import java.util.HashMap;

public class CompetingListedPresenter implements RecyclerContract.IRecyclerPresenter {
    RecyclerContract.IRecyclerView view;
    String ticket;
    String type;

    @Override
    public void setView(RecyclerContract.IRecyclerView view) {
        this.view = view;
    }


    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void setOtherParams(String type) {
        this.type = type;
    }

    @Override
    public void getMoreData(int currentPage, int count) {
        // The listener is tagged with view.toString(), so a null view throws NullPointerException
        // here; setView must come first.
        getData(currentPage, count, new ResponseManager.ResponseListener<CompetingListedBean>(view.toString()) {
            @Override
            public void onSuccess(CompetingListedBean bean) {
                view.setData((ArrayList) bean.getList());
            }

            @Override
            public void onFailed(String errMsg) {
                view.getDataError();
            }
        });
    }

    /**
     * Public so a caller can supply its own listener. Page and num pass straight through, so
     * paging rules such as a first page of 0 or 1 belong to the caller.
     */
    public void getData(int currentPage, int count, ResponseManager.ResponseListener listener) {
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("ticket", ticket);
        params.put("page", currentPage);
        params.put("num", count);
        RequestManager.getInstance().post("CompanyDetail/competingInfoListed", params, listener);
    }
}
