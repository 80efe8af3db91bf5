/*
 * Loads pages of project files for a recycler view. The setters store the view, ticket and project
 * type. Each getMoreData call builds a paging request from them, posts it to
 * Product/showProjectFile, and hands the returned list, or an error signal, to the view. setView
 * must run before getMoreData, and ticket and type are read when the request is built, so set them
 * first.
 */
package com.brisatia.qmppro.ui.agency.about_file;

import com.brisatia.qmppro.common.bean.request.RequestAboutFile;
import com.brisatia.qmppro.common.bean.response.ResponseAboutFile;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.sample_recycler.RecyclerContract;

import java.util.ArrayList;

public class AboutFilePresenter implements RecyclerContract.IRecyclerPresenter {

    /**
     * Receives results; it is dereferenced when getMoreData builds its listener, so it must not be
     * null by then.
     */
    RecyclerContract.IRecyclerView view;

    String ticket;
    String type;
    @Override
    public void setView(RecyclerContract.IRecyclerView view) {
        AboutFilePresenter.this.view = view;
    }

    @Override
    public void setTicket(String ticket) {
        AboutFilePresenter.this.ticket = ticket;

    }

    @Override
    public void setOtherParams(String type) {
        AboutFilePresenter.this.type = type;
    }

    @Override
    public void getMoreData(int page, int num) {
        getData(page, num, new ResponseManager.ResponseListener<ResponseAboutFile>(view.toString()) {
            @Override
            public void onSuccess(ResponseAboutFile responseAboutFile) {
                // The raw ArrayList cast requires getList to return an ArrayList; any other List
                // type throws ClassCastException here.
                view.setData((ArrayList) responseAboutFile.getList());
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
        requestAboutFile.setProject_type(type);
        requestAboutFile.setPage(page);
        requestAboutFile.setNum(num);
        RequestManager.getInstance().post("Product/showProjectFile", requestAboutFile, responseListener);
    }
}
