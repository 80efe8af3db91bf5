/*
 * Loads recruitment trend data for the chart header of a list screen. Paging calls are passed back
 * to the view, whose getData builds the request parameters and then calls getData(hashMap) here.
 * That method adds the ticket and posts the request. It then hands the reply list to the view's
 * setData, or calls getDataError.
 */
package com.brisatia.qmppro.ui.project.tabData.recruit;

import com.brisatia.qmppro.common.bean.response.GetZhaopinTrendResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.sample_recycler.has_top.HasTopRecyclerContract;

import java.util.ArrayList;
import java.util.HashMap;

public class RecruitTopPresenter implements HasTopRecyclerContract.IHasTopRecyclerPresenter {
    HasTopRecyclerContract.IHasTopRecyclerView view;
    String ticket;
    String viewName;

    @Override
    public void setView(HasTopRecyclerContract.IHasTopRecyclerView view) {
        this.view = view;
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    /**
     * page and num are ignored; the header always reloads through the view.
     */
    @Override
    public void getMoreData(int page, int num) {
        view.getData();
    }

    @Override
    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    @Override
    public void getData(HashMap<String, Object> hashMap) {
        // The ticket is written into the caller's own map, replacing any earlier ticket entry.
        hashMap.put("ticket", ticket);
        RequestManager.getInstance().post("companyDetail/getZhaopinTrend",
                hashMap, new ResponseManager.ResponseListener<GetZhaopinTrendResponseBean>(viewName) {
                    @Override
                    public void onSuccess(GetZhaopinTrendResponseBean data) {
                        RecruitTopPresenter.this.view.setData((ArrayList) data.getList());
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        RecruitTopPresenter.this.view.getDataError();
                    }
                });
    }
}
