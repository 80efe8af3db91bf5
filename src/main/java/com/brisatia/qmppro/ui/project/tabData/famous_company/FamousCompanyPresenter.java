/*
 * Loads one page of company-background entries for a recycler screen. The view and ticket are set
 * first, then getMoreData posts the ticket with page and num and hands the returned list to the
 * view. Both setters must run before getMoreData, because the request dereferences view and sends
 * whatever ticket currently holds.
 */
package com.brisatia.qmppro.ui.project.tabData.famous_company;

import com.brisatia.qmppro.common.bean.response.CompanyBackgroundsResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.sample_recycler.RecyclerContract;

import java.util.ArrayList;
import java.util.HashMap;

public class FamousCompanyPresenter implements RecyclerContract.IRecyclerPresenter {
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
        // On success the response's list is passed to the view through a raw ArrayList cast. On
        // failure the message is dropped and the view is only told that loading failed.
        RequestManager.getInstance().post("product/companyBackgrounds", hashMap, new ResponseManager.ResponseListener<CompanyBackgroundsResponseBean>(view.toString()) {

            @Override
            public void onSuccess(CompanyBackgroundsResponseBean bean) {
                view.setData((ArrayList) bean.getList());
            }

            @Override
            public void onFailed(String msg) {
                view.getDataError();
            }
        });
    }
}
