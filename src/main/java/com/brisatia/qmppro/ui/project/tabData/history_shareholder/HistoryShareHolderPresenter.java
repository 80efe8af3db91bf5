/*
 * Fetches historical shareholders for one ticket and gives them to a recycler view as a single
 * item. getMoreData sends ticket, page and num. The whole response object, not an inner list,
 * becomes the only element of the list given to the view. The render side therefore receives one
 * bean per response and builds its table from that bean's list.
 */
package com.brisatia.qmppro.ui.project.tabData.history_shareholder;

import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.sample_recycler.RecyclerContract;

import java.util.ArrayList;
import java.util.HashMap;

public class HistoryShareHolderPresenter implements RecyclerContract.IRecyclerPresenter {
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
        HashMap<String, Object> hashMap = RequestParams.getInstance().getParams();
        hashMap.put("ticket", ticket);
        //分页的时候需要传
        hashMap.put("page", page);
        hashMap.put("num", num);
        RequestManager.getInstance().post("CompanyDetail/historyHolders", hashMap, new ResponseManager.ResponseListener<HistoryShareHolderBean>(view.toString()) {
            @Override
            public void onSuccess(HistoryShareHolderBean bean) {
                // Wrapping the response in a one-element list lets a single recycler row carry the
                // full response.
                ArrayList beans = new ArrayList<>();
                beans.add(bean);
                view.setData(beans);
            }

            @Override
            public void onFailed(String msg) {
                view.getDataError();
            }
        });
    }
}
