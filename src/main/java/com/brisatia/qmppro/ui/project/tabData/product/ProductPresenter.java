/*
 * Loads one page of a company's products and passes it to the list view. getMoreData posts the
 * stored ticket, the page number and the page size (as "num") to the company product endpoint. On
 * success the response list goes to view.setData; on failure view.getDataError is called. setView
 * must come before getMoreData, because view is used while the request is built.
 */
package com.brisatia.qmppro.ui.project.tabData.product;

import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.sample_recycler.RecyclerContract;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductPresenter implements RecyclerContract.IRecyclerPresenter {
    /**
     * Set by setTicket and sent with every page request; if it was never set, null is sent.
     */
    String ticket;
    RecyclerContract.IRecyclerView view;

    @Override
    public void setView(RecyclerContract.IRecyclerView view) {
        this.view = view;
    }

    @Override
    public void getMoreData(int page, int page_size) {
        HashMap<String, Object> params = RequestParams
                .getInstance()
                .getParams();
        params.put("ticket", ticket);
        params.put("page", page);
        // The page size goes out under the key "num", not "page_size".
        params.put("num", page_size);
        RequestManager.getInstance()
                .post("CompanyDetail/companyProductInfo", params, new ResponseManager.ResponseListener<ProductBean>(view.toString()) {
                    @Override
                    public void onSuccess(ProductBean response) {
                        // The typed product list is handed over as a raw ArrayList, which is the
                        // type the view interface takes.
                        view.setData((ArrayList) response.getList());
                    }

                    @Override
                    public void onFailed(String reason) {
                        view.getDataError();
                    }
                });
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
