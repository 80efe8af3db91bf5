/*
 * Loads pages of companies linked to an agency for a recycler view, with the same
 * setter-then-getMoreData order as the other list presenters. getMoreData posts a paging request
 * to AgencyDetail/showAgencyZhutiList and passes the view either the returned list or a failure
 * signal.
 */
package com.brisatia.qmppro.ui.agency.company;

import com.brisatia.qmppro.common.bean.request.RequestAboutFile;
import com.brisatia.qmppro.common.bean.response.CompanyOfAgencyBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.sample_recycler.RecyclerContract;

import java.util.ArrayList;

public class CompanyOfAgencyPresenter implements RecyclerContract.IRecyclerPresenter {

    RecyclerContract.IRecyclerView view;

    String ticket;
    String type;
    @Override
    public void setView(RecyclerContract.IRecyclerView view) {
        CompanyOfAgencyPresenter.this.view = view;
    }

    @Override
    public void setTicket(String ticket) {
        CompanyOfAgencyPresenter.this.ticket = ticket;

    }

    @Override
    public void setOtherParams(String type) {
        CompanyOfAgencyPresenter.this.type = type;
    }

    @Override
    public void getMoreData(int page, int num) {
        // view.toString() is evaluated here, so setView must already have been called or this
        // throws NullPointerException.
        getData(page, num, new ResponseManager.ResponseListener<CompanyOfAgencyBean>(view.toString()) {
            @Override
            public void onSuccess(CompanyOfAgencyBean companyOfAgencyBean) {
                view.setData((ArrayList) companyOfAgencyBean.getList());
            }

            @Override
            public void onFailed(String s) {
                view.getDataError();
            }
        });
    }

    public void getData(int page, int num, ResponseManager.ResponseListener responseListener){
        // Reuses the file-list request bean, filled from the stored ticket and the page and page
        // size passed in; the ticket is read at call time.
        RequestAboutFile requestAboutFile = new RequestAboutFile();
        requestAboutFile.setTicket(ticket);
        requestAboutFile.setPage(page);
        requestAboutFile.setNum(num);

        RequestManager.getInstance().post("AgencyDetail/showAgencyZhutiList", requestAboutFile, responseListener);
    }
}
