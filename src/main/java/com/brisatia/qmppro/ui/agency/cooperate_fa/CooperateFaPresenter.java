/*
 * Loads pages of FAs that cooperated with an agency for a recycler view. After setView and
 * setTicket, each getMoreData call posts a paging request to AgencyDetail/cooperateFaList and
 * gives the view either the returned list or a failure signal.
 */
package com.brisatia.qmppro.ui.agency.cooperate_fa;

import com.brisatia.qmppro.common.bean.request.RequestAboutFile;
import com.brisatia.qmppro.common.bean.response.CooperateFaBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.sample_recycler.RecyclerContract;

import java.util.ArrayList;

public class CooperateFaPresenter implements RecyclerContract.IRecyclerPresenter {

    RecyclerContract.IRecyclerView view;

    String ticket;
    String type;
    @Override
    public void setView(RecyclerContract.IRecyclerView view) {
        CooperateFaPresenter.this.view = view;
    }

    @Override
    public void setTicket(String ticket) {
        CooperateFaPresenter.this.ticket = ticket;

    }

    @Override
    public void setOtherParams(String type) {
        CooperateFaPresenter.this.type = type;
    }

    @Override
    public void getMoreData(int page, int num) {
        // view is dereferenced here when the listener is built, and again in whichever callback
        // runs, so setView must come first.
        getData(page, num, new ResponseManager.ResponseListener<CooperateFaBean>(view.toString()) {
            @Override
            public void onSuccess(CooperateFaBean cooperateFaBean) {
                // The raw ArrayList cast requires getList to return an ArrayList; otherwise
                // ClassCastException is thrown inside the callback.
                view.setData((ArrayList) cooperateFaBean.getList());
            }

            @Override
            public void onFailed(String s) {
                view.getDataError();
            }
        });
    }

    public void getData(int page, int num, ResponseManager.ResponseListener responseListener){
        RequestAboutFile requestAboutFile = new RequestAboutFile();
        requestAboutFile.setTicket(ticket);
        requestAboutFile.setPage(page);
        requestAboutFile.setNum(num);
        RequestManager.getInstance().post("AgencyDetail/cooperateFaList", requestAboutFile, responseListener);
    }
}
